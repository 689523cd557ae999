/*
 * Contract shared by the recipe registers. init builds one kind's category and recipes, and may
 * throw NoSuchFieldException, which the plugin catches. registerCategory adds a category together
 * with its workstation. registerRecipeType walks every loaded recipe of one type and hands each
 * unwrapped recipe to a callback.
 */
package io.github.alsarex.cemic.recipe.base;

import dev.emi.emi.api.EmiRegistry;
import dev.emi.emi.api.recipe.EmiRecipeCategory;
import dev.emi.emi.api.stack.EmiIngredient;

import java.util.function.Consumer;

import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeInput;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.item.crafting.RecipeType;

import org.jetbrains.annotations.NotNull;

public interface ICobblemonEmiRegister {
    void init(@NotNull EmiRegistry registry, @NotNull RecipeManager manager) throws NoSuchFieldException;

    default void registerCategory(@NotNull EmiRegistry registry,
                                  @NotNull EmiRecipeCategory category,
                                  @NotNull EmiIngredient workstation) {
        registry.addCategory(category);
        registry.addWorkstation(category, workstation);
    }

    default <I extends RecipeInput, T extends Recipe<I>> void registerRecipeType(@NotNull RecipeManager manager,
                                                                                 @NotNull Consumer<T> onRecipe,
                                                                                 @NotNull RecipeType<T> recipeType) throws NoSuchFieldException, NoSuchFieldError, ClassNotFoundException {
        // getAllRecipesFor yields holders, and value() gives the recipe inside so callbacks never
        // see the id. If the type has no recipes, the callback is never called.
        for (RecipeHolder<T> recipe : manager.getAllRecipesFor(recipeType)) onRecipe.accept(recipe.value());
    }
}
