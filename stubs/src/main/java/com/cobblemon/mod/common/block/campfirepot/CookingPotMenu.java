package com.cobblemon.mod.common.block.campfirepot;

import com.cobblemon.mod.common.block.entity.CampfireBlockEntity;

import net.minecraft.world.inventory.AbstractContainerMenu;

/**
 * Stand-in for Cobblemon's cooking pot menu, with every slot that CampfireBlockEntity's ranges name.
 */
public class CookingPotMenu extends AbstractContainerMenu {
    public CookingPotMenu() {
        super(CampfireBlockEntity.Companion.getPLAYER_HOTBAR_SLOTS().getLast() + 1);
    }
}
