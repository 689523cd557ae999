package net.minecraft.client;

import net.minecraft.client.resources.language.LanguageManager;

/**
 * Stand-in for Minecraft's client: its language manager, set to en_us.
 */
public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    private final LanguageManager languageManager = new LanguageManager("en_us");

    public static Minecraft getInstance() {
        return INSTANCE;
    }

    public LanguageManager getLanguageManager() {
        return languageManager;
    }
}
