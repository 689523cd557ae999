package eu.midnightdust.lib.util;

import java.nio.file.Path;

/**
 * Stand-in for MidnightLib's platform functions: the config folder is "config" in the game
 * directory, which the system property gameDir sets and the working directory is by default.
 */
public final class PlatformFunctions {
    public static Path getConfigDirectory() {
        return Path.of(System.getProperty("gameDir", "")).resolve("config");
    }
}
