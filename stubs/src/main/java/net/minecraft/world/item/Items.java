package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

/**
 * Stand-in for Minecraft's item list: the three items that the mod names.
 */
public final class Items {
    public static final Item FARMLAND = register("farmland");
    public static final Item BREWING_STAND = register("brewing_stand");
    public static final Item BLAZE_POWDER = register("blaze_powder");

    private static Item register(String path) {
        return BuiltInRegistries.ITEM.register(ResourceLocation.fromNamespaceAndPath("minecraft", path), new Item());
    }
}
