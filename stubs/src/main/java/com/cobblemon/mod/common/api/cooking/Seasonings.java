package com.cobblemon.mod.common.api.cooking;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * Stand-in for Cobblemon's seasoning data: the items that the host registers as seasonings.
 */
public final class Seasonings {
    public static final Seasonings INSTANCE = new Seasonings();
    private final Set<Item> seasonings = new HashSet<>();

    public void register(Item item) {
        seasonings.add(item);
    }

    public boolean isSeasoning(ItemStack stack) {
        return seasonings.contains(stack.getItem());
    }
}
