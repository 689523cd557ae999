package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.ItemLike;

/**
 * Stand-in for Minecraft's ItemStack: an item and a count.
 */
public final class ItemStack {
    private final Item item;
    private final int count;

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item.asItem();
        this.count = count;
    }

    public Item getItem() {
        return item;
    }

    public boolean is(TagKey<Item> tag) {
        return BuiltInRegistries.ITEM.wrapAsHolder(item).tags().anyMatch(tag::equals);
    }

    /**
     * Unlike Minecraft, which always prints the count, this leaves out a count of one.
     */
    @Override
    public String toString() {
        return count == 1 ? item.toString() : count + "x " + item;
    }
}
