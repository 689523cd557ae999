package io.github.alsarex.cemic;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import eu.midnightdust.lib.config.MidnightConfig;
import eu.midnightdust.lib.util.PlatformFunctions;

import java.io.BufferedReader;
import java.nio.file.Files;
import java.nio.file.Path;

import org.jetbrains.annotations.NotNull;

public class CobblemonEmiConfig extends MidnightConfig{
    /**
     * Raise this to force one rewrite of every config file whose stored version is lower.
     */
    public static final int CURRENT_VERSION = 1;
    public static final String GENERAL = "general";

    /**
     * Kept in the file but hidden from the config screen; only the version updater changes it.
     */
    @Entry @Hidden public static int config_version = CURRENT_VERSION;

    @Entry(category = GENERAL) public static boolean enable_brewing_stand_recipe = true;
    /**
     * Stays visible but locked while brewing stand recipes are disabled.
     */
    @Entry(category = GENERAL) @Condition(requiredOption = "enable_brewing_stand_recipe", visibleButLocked = true, requiredValue = "true") public static boolean merge_cobblemon_brewing_stand = false;

    @Entry(category = GENERAL) public static boolean enable_cooking_pot_recipe = true;

    @Entry(category = GENERAL) public static boolean enable_berry_mutation_recipe = true;

    /**
     * A missing or unreadable file leaves the version at CURRENT_VERSION, so nothing is written. A
     * file without the key counts as version 0 and is rewritten.
     */
    public static void configVersionUpdater(@NotNull String modId) {
        Path path = PlatformFunctions.getConfigDirectory().resolve(modId + ".json");
        Gson gson = new GsonBuilder().create();
        int config_version = CURRENT_VERSION;
        try (BufferedReader reader = Files.newBufferedReader(path)) {
            JsonObject config = gson.fromJson(reader, JsonObject.class);
            config_version = config.has("config_version") ? config.get("config_version").getAsInt() : 0;
        } catch (Exception ignored) {}

        // if previous config_version is less than CURRENT_VERSION, update the config and write to file
        if(config_version < CURRENT_VERSION) {
            // Set the static field before writing, so the saved file holds the new version.
            CobblemonEmiConfig.config_version = CURRENT_VERSION;
            write(modId);
        }
    }
}
