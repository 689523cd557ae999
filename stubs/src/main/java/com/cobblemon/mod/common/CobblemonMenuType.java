package com.cobblemon.mod.common;

import com.cobblemon.mod.common.block.campfirepot.CookingPotMenu;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.MenuType;

/**
 * Stand-in for Cobblemon's menu types, in the shape Kotlin gives them to Java.
 */
public final class CobblemonMenuType {
    public static final CobblemonMenuType INSTANCE = new CobblemonMenuType();
    private final MenuType<CookingPotMenu> COOKING_POT = new MenuType<>(ResourceLocation.fromNamespaceAndPath("cobblemon", "cooking_pot"), CookingPotMenu::new);

    public MenuType<CookingPotMenu> getCOOKING_POT() {
        return COOKING_POT;
    }
}
