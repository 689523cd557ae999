package com.cobblemon.mod.common.item.crafting;

import net.minecraft.world.item.ItemStack;

/**
 * Stand-in for Cobblemon's seasoning processor: tells whether it uses up a seasoning item.
 */
public interface SeasoningProcessor {
    boolean consumesItem(ItemStack stack);
}
