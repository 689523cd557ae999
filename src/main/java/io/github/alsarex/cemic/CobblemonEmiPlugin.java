/*
 * EMI plugin that adds recipe views for three kinds of content, each switched on by its own config
 * flag. For each enabled kind, it first looks up the needed class by name and then runs that
 * kind's register. A missing class or field is logged and skips only that kind, so the other kinds
 * still load.
 */
package io.github.alsarex.cemic;

import dev.emi.emi.api.EmiEntrypoint;
import dev.emi.emi.api.EmiPlugin;
import dev.emi.emi.api.EmiRegistry;

import io.github.alsarex.cemic.recipe.berrymutation.BerryMutationRegister;
import io.github.alsarex.cemic.recipe.brewingstand.BrewingStandRegister;
import io.github.alsarex.cemic.recipe.cookingpot.CookingPotRegister;

import net.minecraft.world.item.crafting.RecipeManager;

import org.jetbrains.annotations.NotNull;

@EmiEntrypoint
public class CobblemonEmiPlugin implements EmiPlugin {
    @Override
    public void register(@NotNull EmiRegistry registry) {
        // The same recipe manager is passed to every register, so each one reads from the one set
        // of loaded recipes.
        RecipeManager manager = registry.getRecipeManager();
        if (CobblemonEmiConfig.enable_brewing_stand_recipe) {
            try {
                // Loading by name throws ClassNotFoundException here, before the register code
                // runs, when the class is absent.
                Class.forName("com.cobblemon.mod.common.item.crafting.brewingstand.BrewingStandRecipe");
                new BrewingStandRegister().init(registry, manager);
            } catch (ClassNotFoundException | NoSuchFieldException | NoSuchFieldError e) {
                CobblemonEmiCompat.LOGGER.error("Class not found trying to enable brewing stand recipes");
            }
        }
        if (CobblemonEmiConfig.enable_cooking_pot_recipe) {
            try {
                // Both cooking pot classes must load, or no cooking pot recipes are added.
                Class.forName("com.cobblemon.mod.common.item.crafting.CookingPotRecipe");
                Class.forName("com.cobblemon.mod.common.item.crafting.CookingPotShapelessRecipe");
                new CookingPotRegister().init(registry, manager);
            } catch (ClassNotFoundException | NoSuchFieldException | NoSuchFieldError e) {
                CobblemonEmiCompat.LOGGER.error("Class not found trying to enable cooking pot recipes");
            }
        }
        if (CobblemonEmiConfig.enable_berry_mutation_recipe) {
            try {
                // Berry mutations are built from the berry items rather than from recipes, so this
                // probe checks the item class.
                Class.forName("com.cobblemon.mod.common.item.berry.BerryItem");
                new BerryMutationRegister().init(registry, manager);
            } catch (ClassNotFoundException | NoSuchFieldException | NoSuchFieldError e) {
                CobblemonEmiCompat.LOGGER.error("Class not found trying to enable berry mutation recipes");
            }
        }
    }
}
