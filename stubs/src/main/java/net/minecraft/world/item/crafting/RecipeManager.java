package net.minecraft.world.item.crafting;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Minecraft's RecipeManager: the recipes of each type, in the order added.
 */
public class RecipeManager {
    private final Map<RecipeType<?>, List<RecipeHolder<?>>> byType = new HashMap<>();

    /**
     * Not in Minecraft's RecipeManager, which loads its recipes from data packs.
     */
    public <T extends Recipe<?>> void addRecipe(RecipeType<T> type, RecipeHolder<T> recipe) {
        byType.computeIfAbsent(type, key -> new ArrayList<>()).add(recipe);
    }

    @SuppressWarnings("unchecked")
    public <I extends RecipeInput, T extends Recipe<I>> List<RecipeHolder<T>> getAllRecipesFor(RecipeType<T> type) {
        return (List<RecipeHolder<T>>) (List<?>) byType.getOrDefault(type, List.of());
    }
}
