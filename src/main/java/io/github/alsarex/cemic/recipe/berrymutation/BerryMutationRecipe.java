/*
 * EMI recipe for a single berry mutation, built from the mutation record of the berry JEI
 * integration. The constructor turns the three berry items into default stacks once. After that,
 * each of EMI's queries is answered from those fields. The two parents are the inputs, the mutated
 * berry is the sole output, and sizing and drawing go to BerryMutationDisplay.
 */
package io.github.alsarex.cemic.recipe.berrymutation;

import dev.emi.emi.api.recipe.EmiRecipe;
import dev.emi.emi.api.recipe.EmiRecipeCategory;
import dev.emi.emi.api.stack.EmiIngredient;
import dev.emi.emi.api.stack.EmiStack;
import dev.emi.emi.api.widget.WidgetHolder;

import io.github.alsarex.cemic.util.TagUtils;

import java.util.List;

import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BerryMutationRecipe implements EmiRecipe {
    private final EmiRecipeCategory category;
    private final EmiIngredient berryOne;
    private final EmiIngredient berryTwo;
    private final EmiStack berryResult;
    private final ResourceLocation id;

    public BerryMutationRecipe(EmiRecipeCategory category, com.cobblemon.mod.common.integration.jei.berry.BerryMutationRecipe recipe) {
        // The id is generated from the berry_mutation label alone; the berries take no part in it.
        this.id = TagUtils.generateRecipeId("berry_mutation");
        this.category = category;
        // getDefaultInstance gives a one-item stack, so each slot shows a single berry.
        this.berryOne = EmiStack.of(recipe.getBerryOne().getDefaultInstance());
        this.berryTwo = EmiStack.of(recipe.getBerryTwo().getDefaultInstance());
        this.berryResult = EmiStack.of(recipe.getBerryResult().getDefaultInstance());
    }

    @Override
    public @NotNull EmiRecipeCategory getCategory() {
        return this.category;
    }

    @Override
    public @Nullable ResourceLocation getId() {
        return this.id;
    }

    @Override
    public @NotNull List<EmiIngredient> getInputs() {
        // Same order as the slots drawn by addWidgets: berryOne on the left, berryTwo in the
        // middle.
        return List.of(berryOne, berryTwo);
    }

    @Override
    public @NotNull List<EmiStack> getOutputs() {
        return List.of(berryResult);
    }

    @Override
    public int getDisplayWidth() {
        return BerryMutationDisplay.DISPLAY_WIDTH;
    }

    @Override
    public int getDisplayHeight() {
        return BerryMutationDisplay.DISPLAY_HEIGHT;
    }

    @Override
    public void addWidgets(@NotNull WidgetHolder widgets) {
        // Passing this lets the result slot link back to this recipe.
        BerryMutationDisplay.configureWidgets(widgets, berryOne, berryTwo, berryResult, this);
    }
}
