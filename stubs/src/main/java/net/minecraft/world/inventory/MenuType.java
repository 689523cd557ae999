package net.minecraft.world.inventory;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

/**
 * Stand-in for Minecraft's MenuType: an id and the menu it opens.
 */
public record MenuType<T extends AbstractContainerMenu>(ResourceLocation id, Supplier<T> factory) {
    public static final MenuType<BrewingStandMenu> BREWING_STAND = new MenuType<>(ResourceLocation.fromNamespaceAndPath("minecraft", "brewing_stand"), BrewingStandMenu::new);

    /**
     * Needs no container id or player inventory, unlike Minecraft's create.
     */
    public T create() {
        return factory.get();
    }

    @Override
    public String toString() {
        return id.toString();
    }
}
