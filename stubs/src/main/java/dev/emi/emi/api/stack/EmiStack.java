package dev.emi.emi.api.stack;

import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

/**
 * Stand-in for EMI's stack: one item stack, or none for EMPTY.
 */
public final class EmiStack implements EmiIngredient {
    public static final EmiStack EMPTY = new EmiStack(null);
    private final ItemStack stack;

    private EmiStack(ItemStack stack) {
        this.stack = stack;
    }

    public static EmiStack of(ItemLike item) {
        return of(new ItemStack(item));
    }

    public static EmiStack of(ItemStack stack) {
        // Unlike EMI, which gives EMPTY for an empty ItemStack, this wraps any stack it is given,
        // and only EMPTY counts as empty.
        return new EmiStack(stack);
    }

    public ItemStack getItemStack() {
        return stack;
    }

    @Override
    public List<EmiStack> getEmiStacks() {
        return List.of(this);
    }

    @Override
    public boolean isEmpty() {
        return stack == null;
    }

    @Override
    public String toString() {
        return isEmpty() ? "empty" : stack.toString();
    }
}
