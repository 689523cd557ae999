/*
 * Registers Cobblemon brewing stand recipes with EMI. A config flag decides whether they join the
 * vanilla brewing category or get a category of their own. Each recipe of the Cobblemon brewing
 * stand type is wrapped in BrewingStandRecipe under that category, and recipe handlers are added
 * for the brewing stand menu.
 */
package io.github.alsarex.cemic.recipe.brewingstand;

import com.cobblemon.mod.common.CobblemonRecipeTypes;

import dev.emi.emi.api.EmiRegistry;
import dev.emi.emi.api.recipe.EmiRecipeCategory;
import dev.emi.emi.api.recipe.VanillaEmiRecipeCategories;
import dev.emi.emi.api.stack.EmiStack;

import io.github.alsarex.cemic.CobblemonEmiCompat;
import io.github.alsarex.cemic.CobblemonEmiConfig;
import io.github.alsarex.cemic.recipe.base.ICobblemonEmiRegister;
import io.github.alsarex.cemic.recipe.base.NamedEmiRecipeCategory;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.RecipeManager;

import org.jetbrains.annotations.NotNull;

public class BrewingStandRegister implements ICobblemonEmiRegister {
    @Override
    public void init(@NotNull EmiRegistry registry, @NotNull RecipeManager manager) throws NoSuchFieldException {
        try {
            EmiRecipeCategory recipeCategory;
            // When merging is on, no new category is registered; the separate category reuses the
            // vanilla brewing title but has its own id in the cobblemon namespace.
            if (CobblemonEmiConfig.merge_cobblemon_brewing_stand) {
                recipeCategory = VanillaEmiRecipeCategories.BREWING;
            } else {
                recipeCategory = new NamedEmiRecipeCategory(
                        ResourceLocation.fromNamespaceAndPath("cobblemon", "brewing_stand"),
                        EmiStack.of(Items.BREWING_STAND),
                        Component.translatable("emi.category.minecraft.brewing")
                );
                registerCategory(registry, recipeCategory, EmiStack.of(Items.BREWING_STAND));
            }

            registerRecipeType(
                    manager,
                    recipe -> registry.addRecipe(new BrewingStandRecipe(recipeCategory, recipe)),
                    CobblemonRecipeTypes.INSTANCE.getBREWING_STAND()
            );

            // Two handlers cover the menu, one for the chosen category and one for vanilla
            // brewing; with merging on, both refer to the same vanilla category.
            registry.addRecipeHandler(MenuType.BREWING_STAND, new BrewingStandHandler(recipeCategory));
            registry.addRecipeHandler(MenuType.BREWING_STAND, new BrewingStandHandler(VanillaEmiRecipeCategories.BREWING));
        } catch (NoSuchFieldError | NoSuchFieldException | ClassNotFoundException e) {
            // A missing Cobblemon field or class is logged by its message alone and the rest of
            // this registration is skipped; anything registered before the failure stays.
            CobblemonEmiCompat.LOGGER.error(e.getMessage());
        }
    }
}
