package net.minecraft.network.chat;

import net.minecraft.util.FormattedCharSequence;

/**
 * Stand-in for Minecraft's text Component: literal or translated text.
 */
public interface Component {
    static MutableComponent translatable(String key, Object... args) {
        return new MutableComponent(key, args, true);
    }

    static MutableComponent literal(String text) {
        return new MutableComponent(text, new Object[0], false);
    }

    String getString();

    Style getStyle();

    /**
     * Drops the style, where Minecraft's version keeps it.
     */
    default FormattedCharSequence getVisualOrderText() {
        return new FormattedCharSequence(getString());
    }
}
