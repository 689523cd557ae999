package dev.emi.emi.recipe;

import dev.emi.emi.api.recipe.EmiRecipe;
import dev.emi.emi.api.recipe.EmiRecipeCategory;
import dev.emi.emi.api.recipe.VanillaEmiRecipeCategories;
import dev.emi.emi.api.stack.EmiIngredient;
import dev.emi.emi.api.stack.EmiStack;
import dev.emi.emi.api.widget.WidgetHolder;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

/**
 * Stand-in for EMI's vanilla brewing recipe: a potion, an ingredient and the brewed potion, in a
 * small one-bottle layout of its own.
 */
public class EmiBrewingRecipe implements EmiRecipe {
    private final EmiIngredient input;
    private final EmiIngredient ingredient;
    private final EmiStack output;
    private final EmiStack output3;
    private final ResourceLocation id;

    public EmiBrewingRecipe(EmiIngredient input, EmiIngredient ingredient, EmiStack output, ResourceLocation id) {
        this.input = input;
        this.ingredient = ingredient;
        this.output = output;
        this.output3 = EmiStack.of(new ItemStack(output.getItemStack().getItem(), 3));
        this.id = id;
    }

    @Override
    public EmiRecipeCategory getCategory() {
        return VanillaEmiRecipeCategories.BREWING;
    }

    @Override
    public ResourceLocation getId() {
        return id;
    }

    @Override
    public List<EmiIngredient> getInputs() {
        return List.of(input, ingredient);
    }

    @Override
    public List<EmiStack> getOutputs() {
        return List.of(output);
    }

    @Override
    public int getDisplayWidth() {
        return 76;
    }

    @Override
    public int getDisplayHeight() {
        return 18;
    }

    /**
     * Lays out three slots in one row, 76 by 18, where EMI's own brewing recipe draws the brewing
     * stand's background around its slots.
     */
    @Override
    public void addWidgets(WidgetHolder widgets) {
        widgets.addSlot(input, 0, 0);
        widgets.addSlot(ingredient, 29, 0);
        widgets.addSlot(output, 58, 0).recipeContext(this);
    }
}
