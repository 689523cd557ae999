package com.cobblemon.mod.common.block.entity;

import kotlin.ranges.IntRange;

/**
 * Stand-in for Cobblemon's campfire block entity: the cooking pot menu's slot ranges, both ends
 * included, on its Kotlin companion. Slot 0 is the result.
 */
public class CampfireBlockEntity {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public IntRange getCRAFTING_GRID_SLOTS() {
            return new IntRange(1, 9);
        }

        public IntRange getSEASONING_SLOTS() {
            return new IntRange(10, 12);
        }

        public IntRange getPLAYER_INVENTORY_SLOTS() {
            return new IntRange(13, 39);
        }

        public IntRange getPLAYER_HOTBAR_SLOTS() {
            return new IntRange(40, 48);
        }
    }
}
