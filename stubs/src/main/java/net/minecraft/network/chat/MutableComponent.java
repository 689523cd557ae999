package net.minecraft.network.chat;

import net.minecraft.client.Minecraft;

/**
 * Stand-in for Minecraft's MutableComponent. A translated one reads its key in the selected
 * language, or shows the key where no lang file has it, and formats it with its arguments.
 */
public class MutableComponent implements Component {
    private final String text;
    private final Object[] args;
    private final boolean translatable;
    private Style style = Style.EMPTY;

    MutableComponent(String text, Object[] args, boolean translatable) {
        this.text = text;
        this.args = args;
        this.translatable = translatable;
    }

    public MutableComponent withStyle(Style style) {
        this.style = style;
        return this;
    }

    @Override
    public Style getStyle() {
        return style;
    }

    @Override
    public String getString() {
        return translatable ? String.format(Minecraft.getInstance().getLanguageManager().getOrDefault(text), args) : text;
    }

    @Override
    public String toString() {
        return getString();
    }
}
