package io.github.alsarex.cemic.recipe.brewingstand;

import dev.emi.emi.api.recipe.EmiRecipe;
import dev.emi.emi.api.recipe.EmiRecipeCategory;
import dev.emi.emi.api.recipe.handler.StandardRecipeHandler;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.inventory.BrewingStandMenu;
import net.minecraft.world.inventory.Slot;

import org.jetbrains.annotations.NotNull;

/**
 * Lets EMI move items between the player inventory and the brewing stand menu for recipes in one
 * category. Slots follow vanilla's order: 0-2 bottles, 3 ingredient, 4 fuel, 5-31 player inventory,
 * 32-40 hotbar.
 */
public class BrewingStandHandler implements StandardRecipeHandler<BrewingStandMenu> {
    private static final int INGREDIENT_SLOT = 3;
    private static final int FIRST_INVENTORY_SLOT = 5;
    private static final int LAST_HOTBAR_SLOT = 40;

    private final EmiRecipeCategory category;

    public BrewingStandHandler(EmiRecipeCategory category) {
        this.category = category;
    }

    /**
     * The stand's bottle and ingredient slots, then the player's inventory and hotbar. The fuel slot
     * is left out.
     */
    @Override
    public @NotNull List<Slot> getInputSources(BrewingStandMenu handler) {
        List<Slot> list = getCraftingSlots(handler);
        for (int i = FIRST_INVENTORY_SLOT; i <= LAST_HOTBAR_SLOT; i++) {
            list.add(handler.getSlot(i));
        }
        return list;
    }

    /**
     * The three bottle slots, then the ingredient slot, in the order of the recipe's getInputs().
     */
    @Override
    public @NotNull List<Slot> getCraftingSlots(BrewingStandMenu handler) {
        List<Slot> list = new ArrayList<>();
        for (int i = 0; i <= INGREDIENT_SLOT; i++) {
            list.add(handler.getSlot(i));
        }
        return list;
    }

    @Override
    public boolean supportsRecipe(@NotNull EmiRecipe recipe) {
        return recipe.getCategory() == category && recipe.supportsRecipeTree();
    }
}
