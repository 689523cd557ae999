package net.minecraft.world.item.crafting;

/**
 * Stand-in for Minecraft's Recipe.
 */
public interface Recipe<T extends RecipeInput> {
}
