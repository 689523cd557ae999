/*
 * Lays out the brewing stand view for one recipe in EMI. Slices of the vanilla brewing stand
 * texture form the background, animated bars show brewing progress and bubbles, and slots hold
 * blaze powder, the ingredient, three copies of the bottle and the large result.
 * BrewingStandRecipe calls configureWidgets from addWidgets and reports DISPLAY_WIDTH and
 * DISPLAY_HEIGHT as its size, so the drawn area and the reported size stay in step.
 */
package io.github.alsarex.cemic.recipe.brewingstand;

import dev.emi.emi.api.recipe.EmiRecipe;
import dev.emi.emi.api.render.EmiTexture;
import dev.emi.emi.api.stack.EmiIngredient;
import dev.emi.emi.api.stack.EmiStack;
import dev.emi.emi.api.widget.WidgetHolder;

import io.github.alsarex.cemic.recipe.base.CobblemonEmiTexture;

import java.util.List;

import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipComponent;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Items;

import org.jetbrains.annotations.NotNull;

public final class BrewingStandDisplay {
    public static final int DISPLAY_WIDTH = 130;
    public static final int DISPLAY_HEIGHT = 62;

    private static final ResourceLocation BACKGROUND = ResourceLocation.fromNamespaceAndPath("minecraft", "textures/gui/container/brewing_stand.png");
    private static final ResourceLocation BREWING_FUEL_FULL = ResourceLocation.fromNamespaceAndPath("minecraft", "textures/gui/sprites/container/brewing_stand/fuel_length.png");
    private static final ResourceLocation BREWING_BUBBLES_FULL = ResourceLocation.fromNamespaceAndPath("minecraft", "textures/gui/sprites/container/brewing_stand/bubbles.png");

    private static final EmiStack BLAZE_POWDER = EmiStack.of(Items.BLAZE_POWDER);
    /**
     * Shown only in the time tooltip; the progress animations run for 20000 ms, so a change here
     * must be matched there to keep the text and the animation in agreement.
     */
    private static final int COOKING_TIME_SECONDS = 20;

    public static void configureWidgets(@NotNull WidgetHolder widgets, @NotNull EmiIngredient ingredient,
                                        @NotNull EmiIngredient bottle, @NotNull EmiStack output, @NotNull EmiRecipe recipe)
    {
        widgets.addTexture(BACKGROUND, 0, 0, DISPLAY_WIDTH, DISPLAY_HEIGHT, 16, 14);

        widgets.addTexture(BACKGROUND, 82, 3, 8, 26, 18, 36);
        widgets.addTexture(CobblemonEmiTexture.BREWING_PROGRESS_EMPTY, 84, 2);
        // Both progress bars fill once over 20000 ms, or 20 seconds, vertically here and
        // horizontally on the next line.
        widgets.addAnimatedTexture(CobblemonEmiTexture.BREWING_PROGRESS_FULL_VERTICAL, 84, 2, 20000, false, false, false);
        widgets.addAnimatedTexture(CobblemonEmiTexture.BREWING_PROGRESS_FULL_HORIZONTAL, 64, 20, 20000, true, false, false);
        widgets.addTooltip(List.of(ClientTooltipComponent.create(Component.translatable("emi.cooking.time", COOKING_TIME_SECONDS).getVisualOrderText())), 84, 2, 15, 26);

        // The bubbles cycle every 1000 ms and fill from the end toward the start, while the fuel
        // bar below is drawn static at full length.
        widgets.addAnimatedTexture(BREWING_BUBBLES_FULL, 47, 0, 12, 29, 0, 0, 12, 29, 12, 29, 1000, false, true, false);
        widgets.addTexture(BREWING_FUEL_FULL, 44, 30, 18, 4, 0, 0, 18, 4, 18, 4);

        // Each slot turns off its own backdrop because the background texture already shows the
        // slot frames; the output has no frame there, so its large frame is drawn as a separate
        // texture just before the output slot.
        widgets.addSlot(BLAZE_POWDER, 0, 2).drawBack(false);
        widgets.addSlot(ingredient, 62, 2).drawBack(false);
        widgets.addSlot(bottle, 39, 36).drawBack(false);
        widgets.addSlot(bottle, 62, 43).drawBack(false);
        widgets.addSlot(bottle, 85, 36).drawBack(false);
        widgets.addTexture(EmiTexture.LARGE_SLOT, 104, 2);
        // recipeContext links the output slot to the recipe being shown.
        widgets.addSlot(output, 104, 2).large(true).drawBack(false).recipeContext(recipe);
    }
}
