package dev.emi.emi.api.render;

import net.minecraft.resources.ResourceLocation;

/**
 * Stand-in for EMI's texture region: (u, v, width, height) of a 256x256 sheet.
 */
public class EmiTexture {
    public static final EmiTexture LARGE_SLOT = new EmiTexture(ResourceLocation.fromNamespaceAndPath("emi", "textures/gui/widgets.png"), 0, 0, 26, 26);
    public final ResourceLocation texture;
    public final int u;
    public final int v;
    public final int width;
    public final int height;

    public EmiTexture(ResourceLocation texture, int u, int v, int width, int height) {
        this.texture = texture;
        this.u = u;
        this.v = v;
        this.width = width;
        this.height = height;
    }
}
