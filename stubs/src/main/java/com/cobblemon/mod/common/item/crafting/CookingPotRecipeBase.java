/*
 * Keeps the recipe's data only and does no matching or crafting, both of which Minecraft's Recipe
 * interface requires of a real recipe.
 */
package com.cobblemon.mod.common.item.crafting;

import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeInput;

/**
 * Stand-in for what Cobblemon's cooking pot recipes share: ingredients, the seasoning tag and its
 * processors, and the result.
 */
public abstract class CookingPotRecipeBase implements Recipe<RecipeInput> {
    private final NonNullList<Ingredient> ingredients = NonNullList.create();
    private final TagKey<Item> seasoningTag;
    private final List<SeasoningProcessor> seasoningProcessors;
    private final ItemStack result;

    protected CookingPotRecipeBase(List<Ingredient> ingredients, TagKey<Item> seasoningTag, List<SeasoningProcessor> seasoningProcessors, ItemStack result) {
        this.ingredients.addAll(ingredients);
        this.seasoningTag = seasoningTag;
        this.seasoningProcessors = seasoningProcessors;
        this.result = result;
    }

    public NonNullList<Ingredient> getIngredients() {
        return ingredients;
    }

    public TagKey<Item> getSeasoningTag() {
        return seasoningTag;
    }

    public List<SeasoningProcessor> getSeasoningProcessors() {
        return seasoningProcessors;
    }

    public ItemStack getResult() {
        return result;
    }
}
