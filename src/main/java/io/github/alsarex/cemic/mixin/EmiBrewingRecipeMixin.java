/*
 * Replaces EMI's built-in brewing recipe view with this mod's brewing stand layout. The shadowed
 * fields expose the recipe's own input, ingredient and outputs. The overwritten methods report the
 * input and output three times, once per bottle slot, and pass drawing and sizing to
 * BrewingStandDisplay.
 */
package io.github.alsarex.cemic.mixin;

import dev.emi.emi.api.stack.EmiIngredient;
import dev.emi.emi.api.stack.EmiStack;
import dev.emi.emi.api.widget.WidgetHolder;
import dev.emi.emi.recipe.EmiBrewingRecipe;

import io.github.alsarex.cemic.recipe.brewingstand.BrewingStandDisplay;

import java.util.List;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(value = EmiBrewingRecipe.class, remap = false)
public class EmiBrewingRecipeMixin {
    @Shadow
    @Final
    private EmiIngredient input;

    @Shadow
    @Final
    private EmiIngredient ingredient;

    @Shadow
    @Final
    private EmiStack output;

    @Shadow
    @Final
    private EmiStack output3;

    @Overwrite
    public List<EmiIngredient> getInputs() {
        // Four entries: the same input in three bottle slots, then the ingredient.
        return List.of(input, input, input, ingredient);
    }

    @Overwrite
    public List<EmiIngredient> getOutputs() {
        return List.of(output, output, output);
    }

    @Overwrite
    public void addWidgets(WidgetHolder widgets) {
        // Only output3 is drawn. The double cast lets the mixin hand over the real recipe object,
        // so the display can attach it as recipe context.
        BrewingStandDisplay.configureWidgets(widgets, ingredient, input, output3, (EmiBrewingRecipe)(Object)this);
    }

    @Overwrite
    public int getDisplayWidth() {
        return BrewingStandDisplay.DISPLAY_WIDTH;
    }

    @Overwrite
    public int getDisplayHeight() {
        return BrewingStandDisplay.DISPLAY_HEIGHT;
    }
}
