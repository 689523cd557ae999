package dev.emi.emi.api.recipe;

import dev.emi.emi.api.stack.EmiStack;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Items;

/**
 * Stand-in for EMI's vanilla categories: brewing alone.
 */
public final class VanillaEmiRecipeCategories {
    public static final EmiRecipeCategory BREWING = new EmiRecipeCategory(ResourceLocation.fromNamespaceAndPath("minecraft", "brewing"), EmiStack.of(Items.BREWING_STAND));
}
