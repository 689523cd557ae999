package net.minecraft.world.item.crafting;

import net.minecraft.resources.ResourceLocation;

/**
 * Stand-in for Minecraft's RecipeType, named by its id.
 */
public record RecipeType<T extends Recipe<?>>(ResourceLocation id) {
}
