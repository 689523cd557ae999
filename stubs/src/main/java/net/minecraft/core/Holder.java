package net.minecraft.core;

import java.util.List;
import java.util.stream.Stream;

import net.minecraft.tags.TagKey;

/**
 * Stand-in for Minecraft's registry holder: a value and the tags it was in when wrapped.
 */
public record Holder<T>(T value, List<TagKey<T>> tagList) {
    public Stream<TagKey<T>> tags() {
        return tagList.stream();
    }
}
