/*
 * Only stores the three given berry items and returns them unchanged.
 */
package com.cobblemon.mod.common.integration.jei.berry;

import com.cobblemon.mod.common.item.berry.BerryItem;

/**
 * Stand-in for Cobblemon's JEI berry mutation recipe: two berries and the berry they make.
 */
public class BerryMutationRecipe {
    private final BerryItem berryOne;
    private final BerryItem berryTwo;
    private final BerryItem berryResult;

    public BerryMutationRecipe(BerryItem berryOne, BerryItem berryTwo, BerryItem berryResult) {
        this.berryOne = berryOne;
        this.berryTwo = berryTwo;
        this.berryResult = berryResult;
    }

    public BerryItem getBerryOne() {
        return berryOne;
    }

    public BerryItem getBerryTwo() {
        return berryTwo;
    }

    public BerryItem getBerryResult() {
        return berryResult;
    }
}
