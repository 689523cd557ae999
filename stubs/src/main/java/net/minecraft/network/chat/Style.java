package net.minecraft.network.chat;

/**
 * Stand-in for Minecraft's text Style; only the plain style exists here.
 */
public final class Style {
    public static final Style EMPTY = new Style();
}
