package net.minecraft.world.inventory;

import net.minecraft.core.NonNullList;

/**
 * Stand-in for Minecraft's container menu: its slots, numbered from 0.
 */
public abstract class AbstractContainerMenu {
    public final NonNullList<Slot> slots = NonNullList.create();

    /**
     * Makes every slot from a count, whereas Minecraft's constructor takes a menu type and
     * container id, and slots are added one at a time.
     */
    protected AbstractContainerMenu(int slotCount) {
        for (int i = 0; i < slotCount; i++) {
            slots.add(new Slot(i));
        }
    }

    public Slot getSlot(int index) {
        return slots.get(index);
    }
}
