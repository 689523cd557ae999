package net.minecraft.resources;

/**
 * Stand-in for Minecraft's ResourceKey, here only the key that names a registry.
 */
public record ResourceKey<T>(ResourceLocation location) {
}
