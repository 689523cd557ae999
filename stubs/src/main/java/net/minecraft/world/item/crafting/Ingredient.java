package net.minecraft.world.item.crafting;

import net.minecraft.world.item.ItemStack;

/**
 * Stand-in for Minecraft's Ingredient: the stacks it accepts; none for an empty one.
 */
public final class Ingredient {
    private final ItemStack[] items;

    private Ingredient(ItemStack[] items) {
        this.items = items;
    }

    public static Ingredient of(ItemStack... items) {
        return new Ingredient(items);
    }

    public ItemStack[] getItems() {
        return items;
    }
}
