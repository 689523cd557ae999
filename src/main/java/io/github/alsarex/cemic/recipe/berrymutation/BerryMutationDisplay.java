/*
 * Lays out one berry mutation row on the berry mutation background image: two parent slots, a
 * result slot and a hover tooltip in between. The recipe classes use DISPLAY_WIDTH and
 * DISPLAY_HEIGHT as their size, so 124 by 18 is also the region of the image that is drawn.
 */
package io.github.alsarex.cemic.recipe.berrymutation;

import dev.emi.emi.api.recipe.EmiRecipe;
import dev.emi.emi.api.stack.EmiIngredient;
import dev.emi.emi.api.stack.EmiStack;
import dev.emi.emi.api.widget.WidgetHolder;

import java.util.List;

import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipComponent;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public class BerryMutationDisplay {

    public static final int DISPLAY_WIDTH = 124;
    public static final int DISPLAY_HEIGHT = 18;
    private static final ResourceLocation BACKGROUND = ResourceLocation.fromNamespaceAndPath("cobblemon", "textures/gui/jei/berry_mutation.png");

    public static void configureWidgets(@NotNull WidgetHolder widgets,
                                        @NotNull EmiIngredient berryOne,
                                        @NotNull EmiIngredient berryTwo,
                                        @NotNull EmiStack berryResult,
                                        @NotNull EmiRecipe recipe) {
        widgets.addTexture(BACKGROUND, 0, 0, DISPLAY_WIDTH, DISPLAY_HEIGHT, 0, 0);
        // The tooltip area spans x 76 to 97 and y 2 to 16, which falls in the gap between the
        // second berry slot (49 to 67) and the result slot at 107.
        widgets.addTooltip(List.of(ClientTooltipComponent.create(Component
                .translatable("advancements.cobblemon.obtain_mutated_berry.description").getVisualOrderText())),
                76, 2, 21, 14);
        // Slots skip their own backs, so only the background image shows behind the items.
        widgets.addSlot(berryOne, 0, 0).drawBack(false);
        widgets.addSlot(berryTwo, 49, 0).drawBack(false);
        // Only the result slot carries the recipe context.
        widgets.addSlot(berryResult, 107, 0).drawBack(false).recipeContext(recipe);
    }
}
