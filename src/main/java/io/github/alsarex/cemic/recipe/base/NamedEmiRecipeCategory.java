package io.github.alsarex.cemic.recipe.base;

import dev.emi.emi.api.recipe.EmiRecipeCategory;
import dev.emi.emi.api.stack.EmiStack;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

/**
 * A recipe category whose name is given, instead of the one EMI derives from its id.
 */
public class NamedEmiRecipeCategory extends EmiRecipeCategory {
    private final Component name;

    public NamedEmiRecipeCategory(@NotNull ResourceLocation id, @NotNull EmiStack icon, @NotNull Component name) {
        super(id, icon);
        this.name = name;
    }

    @Override
    public Component getName() {
        return this.name;
    }
}
