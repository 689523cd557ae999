/*
 * Registers Cobblemon cooking pot recipes with EMI under one campfire pot category. The
 * cobblemon:campfire_pots item tag is passed with the category to registerCategory. The cooking
 * and shapeless recipe types are both wrapped in CookingPotRecipe with the matching flag, and a
 * handler is added for the cooking pot menu.
 */
package io.github.alsarex.cemic.recipe.cookingpot;

import com.cobblemon.mod.common.CobblemonItems;
import com.cobblemon.mod.common.CobblemonMenuType;
import com.cobblemon.mod.common.CobblemonRecipeTypes;

import dev.emi.emi.api.EmiRegistry;
import dev.emi.emi.api.stack.EmiIngredient;
import dev.emi.emi.api.stack.EmiStack;

import io.github.alsarex.cemic.CobblemonEmiCompat;
import io.github.alsarex.cemic.recipe.base.ICobblemonEmiRegister;
import io.github.alsarex.cemic.recipe.base.NamedEmiRecipeCategory;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.RecipeManager;

import org.jetbrains.annotations.NotNull;

public class CookingPotRegister implements ICobblemonEmiRegister {
    @Override
    public void init(@NotNull EmiRegistry registry, @NotNull RecipeManager manager) throws NoSuchFieldException {
        try {
            TagKey<Item> campfirePotsTag = TagKey.create(
                    Registries.ITEM,
                    ResourceLocation.fromNamespaceAndPath("cobblemon", "campfire_pots")
            );

            // The black campfire pot stack serves only as the category icon, while the tag above
            // is the stack passed to registerCategory.
            NamedEmiRecipeCategory recipeCategory = new NamedEmiRecipeCategory(
                    ResourceLocation.fromNamespaceAndPath("cobblemon", "campfire_pot_recipe"),
                    EmiStack.of(CobblemonItems.CAMPFIRE_POT_BLACK),
                    Component.translatable("cobblemon.container.campfire_pot")
            );

            // Both recipe types below share this one category, so a single handler serves shaped
            // and shapeless recipes alike; only the shapeless flag differs.
            registerCategory(registry, recipeCategory, EmiIngredient.of(campfirePotsTag));

            // cooking
            registerRecipeType(
                    manager,
                    recipe -> registry.addRecipe(new CookingPotRecipe(recipeCategory, recipe, false)),
                    CobblemonRecipeTypes.INSTANCE.getCOOKING_POT_COOKING()
            );

            // shapeless
            registerRecipeType(
                    manager,
                    recipe -> registry.addRecipe(new CookingPotRecipe(recipeCategory, recipe, true)),
                    CobblemonRecipeTypes.INSTANCE.getCOOKING_POT_SHAPELESS()
            );

            // The handler receives this same category instance, which its identity check in
            // supportsRecipe depends on.
            registry.addRecipeHandler(CobblemonMenuType.INSTANCE.getCOOKING_POT(), new CookingPotHandler(recipeCategory));
        } catch (NoSuchFieldError | NoSuchFieldException | ClassNotFoundException e) {
            // Missing Cobblemon fields or classes are logged by their message alone and the rest
            // of the registration is skipped, keeping whatever was registered before the failure.
            CobblemonEmiCompat.LOGGER.error(e.getMessage());
        }
    }
}
