/*
 * Draws nothing: each add call stores a text label with the given bounds, in call order, whereas
 * EMI's holder builds widgets that render on the recipe screen.
 */
package dev.emi.emi.api.widget;

import dev.emi.emi.api.render.EmiTexture;
import dev.emi.emi.api.stack.EmiIngredient;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipComponent;
import net.minecraft.resources.ResourceLocation;

/**
 * Stand-in for EMI's widget holder: records each widget a recipe adds, in order.
 */
public class WidgetHolder {
    private final List<Widget> widgets = new ArrayList<>();

    public List<Widget> getWidgets() {
        return widgets;
    }

    public Widget addTexture(EmiTexture texture, int x, int y) {
        return addTexture(texture.texture, x, y, texture.width, texture.height, texture.u, texture.v, texture.width, texture.height, 256, 256);
    }

    public Widget addTexture(ResourceLocation texture, int x, int y, int width, int height, int u, int v) {
        return addTexture(texture, x, y, width, height, u, v, width, height, 256, 256);
    }

    public Widget addTexture(ResourceLocation texture, int x, int y, int width, int height, int u, int v,
                             int regionWidth, int regionHeight, int textureWidth, int textureHeight) {
        return add(new Widget("texture %s uv %d,%d %dx%d of %dx%d".formatted(texture, u, v, regionWidth, regionHeight, textureWidth, textureHeight), x, y, width, height));
    }

    public Widget addAnimatedTexture(EmiTexture texture, int x, int y, int time, boolean horizontal, boolean endToStart, boolean fullToEmpty) {
        return addAnimatedTexture(texture.texture, x, y, texture.width, texture.height, texture.u, texture.v, texture.width, texture.height, 256, 256, time, horizontal, endToStart, fullToEmpty);
    }

    public Widget addAnimatedTexture(ResourceLocation texture, int x, int y, int width, int height, int u, int v,
                                     int regionWidth, int regionHeight, int textureWidth, int textureHeight,
                                     int time, boolean horizontal, boolean endToStart, boolean fullToEmpty) {
        return add(new Widget("animated texture %s uv %d,%d %dx%d of %dx%d over %dms horizontal=%s endToStart=%s fullToEmpty=%s".formatted(
                texture, u, v, regionWidth, regionHeight, textureWidth, textureHeight, time, horizontal, endToStart, fullToEmpty), x, y, width, height));
    }

    public Widget addTooltip(List<ClientTooltipComponent> tooltip, int x, int y, int width, int height) {
        return add(new Widget("tooltip", x, y, width, height)).tooltip((mouseX, mouseY) -> tooltip);
    }

    public Widget addSlot(EmiIngredient ingredient, int x, int y) {
        return add(new Widget("slot " + ingredient, x, y, 18, 18));
    }

    private Widget add(Widget widget) {
        widgets.add(widget);
        return widget;
    }
}
