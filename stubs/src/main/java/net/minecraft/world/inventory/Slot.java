package net.minecraft.world.inventory;

/**
 * Stand-in for Minecraft's Slot, known by its index in the menu.
 */
public class Slot {
    public final int index;

    public Slot(int index) {
        this.index = index;
    }

    @Override
    public String toString() {
        return String.valueOf(index);
    }
}
