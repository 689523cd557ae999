package net.minecraft.world.inventory;

/**
 * Stand-in for Minecraft's brewing stand menu, in vanilla's slot order: 0-2 bottles, 3 ingredient,
 * 4 fuel, 5-31 player inventory, 32-40 hotbar.
 */
public class BrewingStandMenu extends AbstractContainerMenu {
    public BrewingStandMenu() {
        super(41);
    }
}
