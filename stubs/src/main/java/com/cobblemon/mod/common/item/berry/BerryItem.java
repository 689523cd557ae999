package com.cobblemon.mod.common.item.berry;

import com.cobblemon.mod.common.api.berry.Berry;

import net.minecraft.world.item.Item;

/**
 * Stand-in for Cobblemon's berry item: an item with its berry data, which may be missing.
 */
public class BerryItem extends Item {
    private final Berry berry;

    public BerryItem(Berry berry) {
        this.berry = berry;
    }

    public Berry berry() {
        return berry;
    }
}
