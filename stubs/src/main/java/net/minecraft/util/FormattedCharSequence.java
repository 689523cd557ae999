package net.minecraft.util;

/**
 * Stand-in for Minecraft's FormattedCharSequence: text ready to draw.
 */
public record FormattedCharSequence(String text) {
}
