package net.minecraft.world.item.crafting;

/**
 * Stand-in for Minecraft's RecipeInput.
 */
public interface RecipeInput {
}
