/*
 * NeoForge entry point; the loader finds it by its @Mod id, and construction runs the shared
 * startup.
 */
package io.github.alsarex.cemic.neoforge;

import io.github.alsarex.cemic.CobblemonEmiCompat;

import net.neoforged.fml.common.Mod;

@Mod(value = "cobblemon_emi_compat")
public final class CobblemonEmiCompatNeoForge {
    public CobblemonEmiCompatNeoForge() {
        CobblemonEmiCompat.init();
    }
}
