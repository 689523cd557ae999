package dev.emi.emi.api.recipe.handler;

import dev.emi.emi.api.recipe.EmiRecipe;

import net.minecraft.world.inventory.AbstractContainerMenu;

/**
 * Stand-in for EMI's recipe handler: lets EMI fill a menu for the recipes it supports.
 */
public interface EmiRecipeHandler<T extends AbstractContainerMenu> {
    boolean supportsRecipe(EmiRecipe recipe);
}
