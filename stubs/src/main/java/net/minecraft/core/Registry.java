package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

/**
 * Stand-in for Minecraft's registry: values by id in the order registered, and the tags bound to them.
 */
public class Registry<T> {
    private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
    private final Map<TagKey<T>, Set<T>> tags = new LinkedHashMap<>();

    public <V extends T> V register(ResourceLocation id, V value) {
        byId.put(id, value);
        return value;
    }

    public ResourceLocation getKey(T value) {
        return byId.entrySet().stream().filter(entry -> entry.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
    }

    public Stream<T> stream() {
        return byId.values().stream();
    }

    public void addToTag(TagKey<T> tag, T value) {
        tags.computeIfAbsent(tag, key -> new LinkedHashSet<>()).add(value);
    }

    /**
     * Minecraft returns the tag's holders here; this stub returns the values themselves, copied,
     * in the order they were added to the tag.
     */
    public List<T> getTagOrEmpty(TagKey<T> tag) {
        return List.copyOf(tags.getOrDefault(tag, Set.of()));
    }

    public Holder<T> wrapAsHolder(T value) {
        return new Holder<>(value, tags.keySet().stream().filter(tag -> tags.get(tag).contains(value)).toList());
    }
}
