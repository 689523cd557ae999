package dev.emi.emi.api.stack;

import java.util.Arrays;
import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * Stand-in for EMI's ingredient: one or more stacks, any of which fits.
 */
public interface EmiIngredient {
    List<EmiStack> getEmiStacks();

    default boolean isEmpty() {
        return getEmiStacks().stream().allMatch(EmiStack::isEmpty);
    }

    /**
     * The items in the tag when this is called.
     */
    static EmiIngredient of(TagKey<Item> tag) {
        return new ListEmiIngredient(tag.toString(), BuiltInRegistries.ITEM.getTagOrEmpty(tag).stream().map(EmiStack::of).toList());
    }

    static EmiIngredient of(Ingredient ingredient) {
        return of(Arrays.stream(ingredient.getItems()).map(EmiStack::of).toList());
    }

    static EmiIngredient of(List<? extends EmiIngredient> list) {
        if (list.size() < 2) {
            return list.isEmpty() ? EmiStack.EMPTY : list.get(0);
        }
        return new ListEmiIngredient(list.toString(), list.stream().flatMap(ingredient -> ingredient.getEmiStacks().stream()).toList());
    }

    record ListEmiIngredient(String name, List<EmiStack> getEmiStacks) implements EmiIngredient {
        @Override
        public String toString() {
            return name;
        }
    }
}
