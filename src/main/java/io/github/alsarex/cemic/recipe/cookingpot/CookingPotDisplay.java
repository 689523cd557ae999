/*
 * Draws the campfire pot view for one cooking pot recipe in EMI. It shows a full background from
 * the Cobblemon texture, a progress arrow whose shape marks shaped or shapeless recipes, and a
 * three-wide ingredient grid. It then adds three seasoning slots, or an error mark when there is
 * no seasoning, a tooltip naming the seasoning, and a large result slot. CookingPotRecipe supplies
 * the padded ingredient list and the other values.
 */
package io.github.alsarex.cemic.recipe.cookingpot;

import dev.emi.emi.api.recipe.EmiRecipe;
import dev.emi.emi.api.stack.EmiIngredient;
import dev.emi.emi.api.stack.EmiStack;
import dev.emi.emi.api.widget.WidgetHolder;

import io.github.alsarex.cemic.recipe.base.CobblemonEmiTexture;
import io.github.alsarex.cemic.util.ListUtils;
import io.github.alsarex.cemic.util.TextUtils;

import java.util.List;

import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipComponent;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public class CookingPotDisplay {
    public static final int DISPLAY_WIDTH = 146;

    public static final int DISPLAY_HEIGHT = 59;

    private static final ResourceLocation BACKGROUND = ResourceLocation.fromNamespaceAndPath("cobblemon", "textures/gui/jei/campfire_pot.png");

    /**
     * Matches the 5000 ms animations below, which show this time in their tooltips.
     */
    private static final int COOKING_TIME_SECONDS = 5;

    /**
     * Serves both as the width of the ingredient grid and as the number of seasoning slots.
     */
    private static final int SEASONING_SLOTS_SIZE = 3;

    public static void configureWidgets(@NotNull WidgetHolder widgets, @NotNull List<EmiIngredient> ingredients,
                                        @NotNull EmiIngredient seasoning, @NotNull EmiStack result, @NotNull String seasoningTooltip,
                                        boolean shapeless, @NotNull EmiRecipe context) {
        widgets.addTexture(BACKGROUND, 0, 0, DISPLAY_WIDTH, DISPLAY_HEIGHT, 0, 0, DISPLAY_WIDTH, DISPLAY_HEIGHT, DISPLAY_WIDTH, DISPLAY_HEIGHT);
        // Copies the 22 by 11 patch at 79,39 of the same sheet up to 79,23, covering that part of
        // the background.
        widgets.addTexture(BACKGROUND, 79, 23, 22, 11, 79, 39, 22, 11, DISPLAY_WIDTH, DISPLAY_HEIGHT);


        if (shapeless) {
            widgets.addTexture(CobblemonEmiTexture.SHAPELESS_EMPTY, 82, 40);
            widgets.addAnimatedTexture(CobblemonEmiTexture.SHAPELESS_FULL, 82, 39, 5000, true, false, false)
                    .tooltip((mx, my) -> List.of(ClientTooltipComponent.create(Component.translatable("emi.cooking.time", COOKING_TIME_SECONDS).getVisualOrderText())));
        } else {
            widgets
                    .addTexture(CobblemonEmiTexture.RIGHT_ARROW_EMPTY, 79, 39);
            widgets.addAnimatedTexture(CobblemonEmiTexture.RIGHT_ARROW_FULL, 79, 38, 5000, true, false, false)
                    .tooltip((mx, my) -> List.of(ClientTooltipComponent.create(Component.translatable("emi.cooking.time", COOKING_TIME_SECONDS).getVisualOrderText())));
        }

        // Slots go row by row, three per row, 18 pixels apart starting at x 15; index 4 gives row
        // 1 and column 1, so x 33 and y 18.
        ListUtils.forEachIndexed(ingredients, (index, ingredient) -> {
            int row = index / SEASONING_SLOTS_SIZE;
            int column = index % SEASONING_SLOTS_SIZE;
            int x = 15 + (column * 18);
            int y = row * 18;
            widgets.addSlot(ingredient, x, y).drawBack(false);
        });

        widgets.addTexture(CobblemonEmiTexture.DOWN_ARROWHEAD_EMPTY, 112, 22);

        // An empty seasoning leaves the arrowhead unfilled and shows only the error icon, with no
        // seasoning slots.
        if (seasoning.isEmpty()) {
            widgets.addTexture(CobblemonEmiTexture.ERROR_SMALL, 114, 21);
        } else {
            widgets.addAnimatedTexture(CobblemonEmiTexture.DOWN_ARROWHEAD_FULL, 112, 22, 5000, false, false, false);

            for (int i = 0; i < SEASONING_SLOTS_SIZE; i++) {
                int x = 92 + (i * 18);
                int y = 0;
                widgets.addSlot(seasoning, x, y).drawBack(false);
            }
        }

        // The seasoning tooltip covers the arrowhead area in both cases, so a recipe without
        // seasoning still shows text from its translation key.
        widgets.addTooltip(
                List.of(ClientTooltipComponent.create(TextUtils.normalizeCapitalization(Component.translatable(seasoningTooltip)).getVisualOrderText())),
                112, 22, 14, 7
        );


        widgets.addSlot(result, 106, 33).large(true).drawBack(false).recipeContext(context);
    }
}
