/*
 * Shared startup for the mod. It logs, registers CobblemonEmiConfig with the config library under
 * MOD_ID, and then runs the version check, which may rewrite the config file.
 */
package io.github.alsarex.cemic;

import eu.midnightdust.lib.config.MidnightConfig;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class CobblemonEmiCompat {
    public static final String MOD_ID = "cobblemon_emi_compat";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    public static void init() {
        LOGGER.info("Initializing Cobblemon EMI Compat");
        MidnightConfig.init(MOD_ID, CobblemonEmiConfig.class);
        CobblemonEmiConfig.configVersionUpdater(MOD_ID);
    }
}
