/*
 * Lets EMI fill a Cobblemon cooking pot menu from a recipe. Slots are gathered by index ranges
 * taken from CampfireBlockEntity. The crafting grid and seasoning slots are the crafting target,
 * and those slots plus the player inventory and hotbar are the sources.
 */
package io.github.alsarex.cemic.recipe.cookingpot;

import com.cobblemon.mod.common.block.campfirepot.CookingPotMenu;
import com.cobblemon.mod.common.block.entity.CampfireBlockEntity;

import dev.emi.emi.api.recipe.EmiRecipe;
import dev.emi.emi.api.recipe.EmiRecipeCategory;
import dev.emi.emi.api.recipe.handler.StandardRecipeHandler;

import java.util.ArrayList;
import java.util.List;

import kotlin.ranges.IntRange;

import net.minecraft.world.inventory.Slot;

import org.jetbrains.annotations.NotNull;

public class CookingPotHandler implements StandardRecipeHandler<CookingPotMenu> {
    private final EmiRecipeCategory category;

    public CookingPotHandler(EmiRecipeCategory category) {
        this.category = category;
    }

    @Override
    public @NotNull List<Slot> getInputSources(CookingPotMenu handler) {
        List<Slot> list = new ArrayList<>();

        this.processInventory(handler, list, CampfireBlockEntity.Companion.getCRAFTING_GRID_SLOTS());
        this.processInventory(handler, list, CampfireBlockEntity.Companion.getSEASONING_SLOTS());
        this.processInventory(handler, list, CampfireBlockEntity.Companion.getPLAYER_INVENTORY_SLOTS());
        this.processInventory(handler, list, CampfireBlockEntity.Companion.getPLAYER_HOTBAR_SLOTS());

        return list;
    }

    /**
     * A Kotlin IntRange includes both ends, so the slot at the last index is added too; each index
     * is unboxed before the menu lookup.
     */
    private void processInventory(CookingPotMenu handler, List<Slot> list, IntRange range) {
        for (Integer i: range) {
            list.add(handler.getSlot(i));
        }
    }

    @Override
    public @NotNull List<Slot> getCraftingSlots(CookingPotMenu handler) {
        List<Slot> list = new ArrayList<>();

        // The grid comes before the seasoning, the same order in which CookingPotRecipe.getInputs
        // lists ingredients and then seasoning.
        this.processInventory(handler, list, CampfireBlockEntity.Companion.getCRAFTING_GRID_SLOTS());
        this.processInventory(handler, list, CampfireBlockEntity.Companion.getSEASONING_SLOTS());

        return list;
    }

    @Override
    public boolean supportsRecipe(@NotNull EmiRecipe recipe) {
        // Categories are compared by identity, so only recipes built with this handler's own
        // category instance are accepted.
        return recipe.getCategory() == category && recipe.supportsRecipeTree();
    }
}
