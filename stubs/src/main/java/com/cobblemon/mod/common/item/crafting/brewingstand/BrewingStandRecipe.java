/*
 * Only holds its three values; nothing here matches or brews, unlike a real Minecraft recipe.
 */
package com.cobblemon.mod.common.item.crafting.brewingstand;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeInput;

/**
 * Stand-in for Cobblemon's brewing stand recipe: an ingredient brews a bottle into the result.
 */
public class BrewingStandRecipe implements Recipe<RecipeInput> {
    private final Ingredient input;
    private final Ingredient bottle;
    private final ItemStack result;

    public BrewingStandRecipe(Ingredient input, Ingredient bottle, ItemStack result) {
        this.input = input;
        this.bottle = bottle;
        this.result = result;
    }

    public Ingredient getInput() {
        return input;
    }

    public Ingredient getBottle() {
        return bottle;
    }

    public ItemStack getResult() {
        return result;
    }
}
