/*
 * Holds one shared instance whose getters return three fixed recipe types, each with a cobblemon
 * id.
 */
package com.cobblemon.mod.common;

import com.cobblemon.mod.common.item.crafting.CookingPotRecipe;
import com.cobblemon.mod.common.item.crafting.CookingPotShapelessRecipe;
import com.cobblemon.mod.common.item.crafting.brewingstand.BrewingStandRecipe;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeType;

/**
 * Stand-in for Cobblemon's recipe types, in the shape Kotlin gives them to Java.
 */
public final class CobblemonRecipeTypes {
    public static final CobblemonRecipeTypes INSTANCE = new CobblemonRecipeTypes();
    private final RecipeType<CookingPotRecipe> COOKING_POT_COOKING = new RecipeType<>(ResourceLocation.fromNamespaceAndPath("cobblemon", "cooking_pot"));
    private final RecipeType<CookingPotShapelessRecipe> COOKING_POT_SHAPELESS = new RecipeType<>(ResourceLocation.fromNamespaceAndPath("cobblemon", "cooking_pot_shapeless"));
    private final RecipeType<BrewingStandRecipe> BREWING_STAND = new RecipeType<>(ResourceLocation.fromNamespaceAndPath("cobblemon", "brewing_stand"));

    public RecipeType<CookingPotRecipe> getCOOKING_POT_COOKING() {
        return COOKING_POT_COOKING;
    }

    public RecipeType<CookingPotShapelessRecipe> getCOOKING_POT_SHAPELESS() {
        return COOKING_POT_SHAPELESS;
    }

    public RecipeType<BrewingStandRecipe> getBREWING_STAND() {
        return BREWING_STAND;
    }
}
