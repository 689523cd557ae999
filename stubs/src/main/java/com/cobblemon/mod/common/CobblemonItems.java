package com.cobblemon.mod.common;

import com.cobblemon.mod.common.item.berry.BerryItem;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

/**
 * Stand-in for Cobblemon's item object, in the shape Kotlin gives it to Java: the two items that the
 * mod names, and the berry items that the host adds, keyed by berry id.
 */
public final class CobblemonItems {
    public static final CobblemonItems INSTANCE = new CobblemonItems();
    public static final Item CAMPFIRE_POT_BLACK = register("campfire_pot_black");
    public static final Item SURPRISE_MULCH = register("surprise_mulch");
    private final Map<ResourceLocation, BerryItem> berries = new HashMap<>();

    public Map<ResourceLocation, BerryItem> berries() {
        return berries;
    }

    private static Item register(String path) {
        return BuiltInRegistries.ITEM.register(ResourceLocation.fromNamespaceAndPath("cobblemon", path), new Item());
    }
}
