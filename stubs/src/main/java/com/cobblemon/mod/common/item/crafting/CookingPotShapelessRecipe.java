package com.cobblemon.mod.common.item.crafting;

import java.util.List;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * Stand-in for Cobblemon's shapeless cooking pot recipe.
 */
public class CookingPotShapelessRecipe extends CookingPotRecipeBase {
    public CookingPotShapelessRecipe(List<Ingredient> ingredients, TagKey<Item> seasoningTag, List<SeasoningProcessor> seasoningProcessors, ItemStack result) {
        super(ingredients, seasoningTag, seasoningProcessors, result);
    }
}
