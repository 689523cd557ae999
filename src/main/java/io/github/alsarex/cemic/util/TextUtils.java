package io.github.alsarex.cemic.util;

import java.util.Locale;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Utility methods for text manipulation.
 */
public final class TextUtils {

    /**
     * The Minecraft locale used for text case conversions.
     */
    private static final Locale MINECRAFT_LOCALE = parseMinecraftLocale(
            Minecraft.getInstance().getLanguageManager().getSelected()
    );

    /**
     * Parses a Minecraft language code (e.g., "en_us") into a Locale.
     * <p>
     * Minecraft uses underscores (en_us) while Java uses hyphens (en-US).
     *
     * @param langCode the Minecraft language code, or null
     * @return the corresponding Locale, or Locale.ROOT if langCode is null or empty
     */
    @NotNull
    private static Locale parseMinecraftLocale(@Nullable String langCode) {
        if (langCode == null || langCode.isEmpty()) {
            return Locale.ROOT;
        }
        String langTag = langCode.replace('_', '-');
        // forLanguageTag does not throw on malformed input and keeps only the well-formed prefix.
        // For example, "en_us" becomes "en-us" and then en_US.
        return Locale.forLanguageTag(langTag);
    }

    /**
     * Capitalizes the first character of a string.
     *
     * @param text the text to capitalize
     * @return the text with its first character capitalized, or null if text is null
     */
    @Nullable
    public static String capitalizeFirst(@Nullable String text) {
        if (text == null || text.isEmpty()) {
            return text;
        }
        // Working by code point keeps a surrogate pair intact. Title case differs from upper case
        // for digraphs such as 'ǆ', which becomes 'ǅ'. The rest of the text is left unchanged.
        int firstCodePoint = text.codePointAt(0);
        String upperFirst = new String(Character.toChars(Character.toTitleCase(firstCodePoint)));
        return upperFirst + text.substring(Character.charCount(firstCodePoint));
    }

    /**
     * Makes all characters lowercase except the first one.
     *
     * @param text the text to process
     * @return the processed text, or null if text is null
     */
    @Nullable
    public static String lowercaseExceptFirst(@Nullable String text) {
        if (text == null || text.isEmpty()) {
            return text;
        }
        int firstCodePoint = text.codePointAt(0);
        int firstCharCount = Character.charCount(firstCodePoint);
        String first = text.substring(0, firstCharCount);
        // The rest is lowercased with the game locale, so language rules apply. Under Turkish, for
        // example, 'I' becomes dotless 'ı'. The locale is fixed when the class loads, so later
        // language switches are not picked up.
        String rest = text.substring(firstCharCount).toLowerCase(MINECRAFT_LOCALE);
        return first + rest;
    }

    /**
     * Capitalizes the first character and lowercases all others.
     * <p>
     * Combines both operations: ensures the string starts with an uppercase letter
     * and all remaining characters are lowercase.
     *
     * @param text the text to process
     * @return the processed text (e.g., "spore" → "Spore"), or null if text is null
     */
    @Nullable
    public static String capitalizeFirstLowercaseRest(@Nullable String text) {
        if (text == null || text.isEmpty()) {
            return text;
        }
        int firstCodePoint = text.codePointAt(0);
        int firstCharCount = Character.charCount(firstCodePoint);
        // The first code point is title-cased without a locale, while the rest uses the game
        // locale.
        String upperFirst = new String(Character.toChars(Character.toTitleCase(firstCodePoint)));
        String lowerRest = text.substring(firstCharCount).toLowerCase(MINECRAFT_LOCALE);
        return upperFirst + lowerRest;
    }

    /**
     * Creates a new Component with the first character capitalized.
     * <p>
     * Preserves the original component's style (colors, formatting, etc.).
     *
     * @param component the component to capitalize
     * @return a new component with the first character capitalized
     */
    @NotNull
    public static MutableComponent capitalizeComponent(@NotNull Component component) {
        // getString flattens the text of all siblings, but only the root style is copied. Sibling
        // styles are lost, and translatable parts become fixed literal text.
        String text = component.getString();
        String capitalized = capitalizeFirst(text);
        MutableComponent result = Component.literal(capitalized);
        return result.withStyle(component.getStyle());
    }

    /**
     * Normalizes capitalization for component text.
     * <p>
     * Ensures the first character is uppercase and all remaining characters are lowercase.
     * Preserves the original component's style (colors, formatting, etc.).
     *
     * @param component the component to normalize
     * @return a new component with normalized capitalization (e.g., "spore" → "Spore")
     */
    @NotNull
    public static MutableComponent normalizeCapitalization(@NotNull Component component) {
        String text = component.getString();
        String normalized = capitalizeFirstLowercaseRest(text);
        // This flattens the text and keeps only the root style, like capitalizeComponent.
        return Component.literal(normalized).withStyle(component.getStyle());
    }

}
