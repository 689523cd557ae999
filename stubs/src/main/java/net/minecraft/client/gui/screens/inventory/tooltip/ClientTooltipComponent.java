/*
 * A record here, while Minecraft's is an interface.
 */
package net.minecraft.client.gui.screens.inventory.tooltip;

import net.minecraft.util.FormattedCharSequence;

/**
 * Stand-in for Minecraft's tooltip line.
 */
public record ClientTooltipComponent(FormattedCharSequence text) {
    public static ClientTooltipComponent create(FormattedCharSequence text) {
        return new ClientTooltipComponent(text);
    }

    @Override
    public String toString() {
        return text.text();
    }
}
