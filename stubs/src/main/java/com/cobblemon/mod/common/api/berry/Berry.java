package com.cobblemon.mod.common.api.berry;

import java.util.Map;

import net.minecraft.resources.ResourceLocation;

/**
 * Stand-in for Cobblemon's berry data: its mutations, partner berry id to result berry id.
 */
public class Berry {
    private final Map<ResourceLocation, ResourceLocation> mutations;

    public Berry(Map<ResourceLocation, ResourceLocation> mutations) {
        this.mutations = mutations;
    }

    public Map<ResourceLocation, ResourceLocation> getMutations() {
        return mutations;
    }
}
