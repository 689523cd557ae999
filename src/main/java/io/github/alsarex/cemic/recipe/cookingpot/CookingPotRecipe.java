/*
 * Turns one Cobblemon cooking pot recipe into an EMI recipe. The constructor works everything out
 * up front: ingredients padded to a fixed grid, one combined seasoning ingredient built from
 * example items, the result, and a translation key for the seasoning tooltip. addWidgets passes
 * these values to CookingPotDisplay. The same class serves shaped and shapeless recipes, which
 * differ only by the flag passed in.
 */
package io.github.alsarex.cemic.recipe.cookingpot;

import com.cobblemon.mod.common.api.cooking.Seasonings;
import com.cobblemon.mod.common.item.crafting.CookingPotRecipeBase;
import com.cobblemon.mod.common.item.crafting.SeasoningProcessor;

import dev.emi.emi.api.recipe.EmiRecipe;
import dev.emi.emi.api.recipe.EmiRecipeCategory;
import dev.emi.emi.api.stack.EmiIngredient;
import dev.emi.emi.api.stack.EmiStack;
import dev.emi.emi.api.widget.WidgetHolder;

import io.github.alsarex.cemic.util.TagUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.core.NonNullList;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CookingPotRecipe implements EmiRecipe {
    /**
     * Default stacks of every registered item that Seasonings counts as a seasoning, computed once
     * when this class is first initialised and shared by all instances; items registered later are
     * not in the list.
     */
    private static final List<ItemStack> EXAMPLE_SEASONINGS = BuiltInRegistries.ITEM.stream()
            .map(Item::getDefaultInstance)
            .filter(Seasonings.INSTANCE::isSeasoning)
            .toList();
    private final ResourceLocation id;
    private final EmiRecipeCategory category;
    private final boolean shapeless;
    private final List<EmiIngredient> ingredients;
    private final EmiIngredient seasoning;
    private final EmiStack result;
    private final String seasoningTooltip;

    public CookingPotRecipe(EmiRecipeCategory category, CookingPotRecipeBase recipe, boolean shapeless) {
        this.id = TagUtils.generateRecipeId("campfire_pot");
        this.category = category;
        this.shapeless = shapeless;
        this.ingredients = processIngredients(recipe.getIngredients());
        this.seasoning = processSeasonings(recipe.getSeasoningProcessors(), recipe.getSeasoningTag());
        this.result = EmiStack.of(recipe.getResult());
        this.seasoningTooltip = processSeasoningTooltip(recipe.getSeasoningTag());
    }

    private @NotNull EmiIngredient processSeasonings(@NotNull List<SeasoningProcessor> seasoningProcessors, @NotNull TagKey<Item> seasoningTag) {
        // Without processors the recipe takes no seasoning and EMPTY is returned; the tag is
        // checked only when processors exist.
        if (!seasoningProcessors.isEmpty()) {
            List<EmiIngredient> processedSeasonings = CookingPotRecipe.EXAMPLE_SEASONINGS.stream()
                    .filter(item -> {
                        // An item qualifies only if it is in the recipe's seasoning tag and every
                        // processor consumes it.
                        if (!item.is(seasoningTag)) return false;

                        for (SeasoningProcessor processor : seasoningProcessors) {
                            if (!processor.consumesItem(item)) return false;
                        }

                        return true;
                    })
                    .map(Ingredient::of)
                    .map(EmiIngredient::of)
                    .collect(Collectors.toList());

            // Each qualifying item becomes its own ingredient, and the list is merged into one
            // EmiIngredient that fills all three seasoning slots.
            return EmiIngredient.of(processedSeasonings);
        } else {
            return EmiStack.EMPTY;
        }
    }

    private @NotNull List<EmiIngredient> processIngredients(@NotNull NonNullList<Ingredient> recipeIngredients) {
        List<EmiIngredient> ingredients = new ArrayList<>();

        for (Ingredient ingredient : recipeIngredients) {
            ingredients.add(EmiIngredient.of(ingredient));
        }

        // Pads with EMPTY up to nine so the display grid keeps fixed positions; four ingredients,
        // for example, gain five empty entries, and lists of nine or more are left as they are.
        while (ingredients.size() < 9) {
            ingredients.add(EmiStack.EMPTY);
        }

        return ingredients;
    }

    private @NotNull String processSeasoningTooltip(@NotNull TagKey<Item> seasoningTag) {
        String path = seasoningTag.location().getPath();
        // Only the tag path is used and the namespace is dropped, so a path like a/b yields
        // tag.item.cobblemon.a.b.
        if (path.equals("empty")) {
            return "cobblemon_emi_compat.gui.cooking_pot.no_seasoning";
        }
        return "tag.item.cobblemon." + path.replace("/", ".");
    }

    @Override
    public void addWidgets(@NotNull WidgetHolder widgets) {
        CookingPotDisplay.configureWidgets(widgets, this.ingredients, this.seasoning, this.result, this.seasoningTooltip, this.shapeless, this);
    }

    @Override
    public @NotNull EmiRecipeCategory getCategory() {
        return this.category;
    }

    @Override
    public @Nullable ResourceLocation getId() {
        return this.id;
    }

    @Override
    public @NotNull List<EmiIngredient> getInputs() {
        // Ingredients come first, then the seasoning three times, matching the three seasoning
        // slots of the display and the slot order of CookingPotHandler.getCraftingSlots.
        return Stream.of(this.ingredients, List.of(this.seasoning, this.seasoning, this.seasoning))
                .flatMap(Collection::stream)
                .collect(Collectors.toList());
    }

    @Override
    public @NotNull List<EmiStack> getOutputs() {
        return List.of(this.result);
    }

    @Override
    public int getDisplayWidth() {
        return CookingPotDisplay.DISPLAY_WIDTH;
    }

    @Override
    public int getDisplayHeight() {
        return CookingPotDisplay.DISPLAY_HEIGHT;
    }
}
