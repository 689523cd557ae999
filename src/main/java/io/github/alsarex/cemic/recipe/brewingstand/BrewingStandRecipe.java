/*
 * Wraps one Cobblemon brewing stand recipe as an EMI recipe. The constructor converts the recipe's
 * input, bottle and result into EMI stacks once, and addWidgets hands them to BrewingStandDisplay
 * for layout.
 */
package io.github.alsarex.cemic.recipe.brewingstand;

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

public class BrewingStandRecipe implements EmiRecipe {
    private final EmiRecipeCategory category;
    private final EmiIngredient bottle;
    private final EmiIngredient ingredient;
    private final EmiStack output;
    /**
     * Initialised before the constructor body runs, so each instance gets its own id from
     * TagUtils.generateRecipeId.
     */
    private final ResourceLocation id = TagUtils.generateRecipeId("brewing_stand");

    /**
     * The parameter type is written in full because its simple name clashes with this class.
     */
    public BrewingStandRecipe(EmiRecipeCategory category, com.cobblemon.mod.common.item.crafting.brewingstand.BrewingStandRecipe recipe) {
        this.category = category;
        this.ingredient = EmiIngredient.of(recipe.getInput());
        this.bottle = EmiIngredient.of(recipe.getBottle());
        this.output = EmiStack.of(recipe.getResult());
    }

    @Override
    public void addWidgets(@NotNull WidgetHolder widgets) {
        BrewingStandDisplay.configureWidgets(widgets, ingredient, bottle, output, this);
    }

    @Override
    public @NotNull EmiRecipeCategory getCategory() {
        return category;
    }

    @Override
    public @Nullable ResourceLocation getId() {
        return id;
    }

    @Override
    public @NotNull List<EmiIngredient> getInputs() {
        // The bottle is listed three times, once for each bottle slot, and the ingredient comes
        // last.
        return List.of(bottle, bottle, bottle, ingredient);
    }

    @Override
    public @NotNull List<EmiStack> getOutputs() {
        // One result per bottle, so the output is listed three times.
        return List.of(output, output, output);
    }

    @Override
    public int getDisplayWidth() {
        return BrewingStandDisplay.DISPLAY_WIDTH;
    }

    @Override
    public int getDisplayHeight() {
        return BrewingStandDisplay.DISPLAY_HEIGHT;
    }
}
