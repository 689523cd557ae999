package dev.emi.emi.api.widget;

import dev.emi.emi.api.recipe.EmiRecipe;

import java.util.List;
import java.util.function.BiFunction;

import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipComponent;

/**
 * Stand-in for EMI's widgets: records what a recipe placed, where, at what size, with which
 * options, and prints it as one line.
 */
public class Widget {
    private final String description;
    private final int x;
    private final int y;
    private int width;
    private int height;
    private String options = "";

    public Widget(String description, int x, int y, int width, int height) {
        this.description = description;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public Widget drawBack(boolean drawBack) {
        options += " drawBack=" + drawBack;
        return this;
    }

    /**
     * A large slot is 26 pixels square.
     */
    public Widget large(boolean large) {
        if (large) {
            width = height = 26;
        }
        options += " large=" + large;
        return this;
    }

    public Widget recipeContext(EmiRecipe recipe) {
        options += " context=" + recipe.getId();
        return this;
    }

    public Widget tooltip(BiFunction<Integer, Integer, List<ClientTooltipComponent>> tooltip) {
        // EMI calls this function with the mouse position each time the tooltip shows; this stub
        // calls it once, with the widget's corner, and records the result.
        options += " tooltip=" + tooltip.apply(x, y);
        return this;
    }

    @Override
    public String toString() {
        return "%s at %d,%d %dx%d%s".formatted(description, x, y, width, height, options);
    }
}
