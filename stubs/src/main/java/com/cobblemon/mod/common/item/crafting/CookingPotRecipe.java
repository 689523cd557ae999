package com.cobblemon.mod.common.item.crafting;

import java.util.List;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * Stand-in for Cobblemon's shaped cooking pot recipe; its ingredients are the grid, row by row.
 */
public class CookingPotRecipe extends CookingPotRecipeBase {
    public CookingPotRecipe(List<Ingredient> grid, TagKey<Item> seasoningTag, List<SeasoningProcessor> seasoningProcessors, ItemStack result) {
        super(grid, seasoningTag, seasoningProcessors, result);
    }
}
