// Stand-in for Minecraft's GuiGraphics, the renderer: it records each draw call as a line of text.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.FormattedCharSequence;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class GuiGraphics {
    public final List<String> drawn = new ArrayList<>();

    public void blit(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
        drawn.add("blit " + texture + " at " + x + "," + y + " from " + u + "," + v + " size " + width + "x" + height);
    }

    /**
     * Ignores the font and the drop shadow flag, both of which Minecraft's drawString uses when it
     * renders.
     */
    public void drawString(Font font, FormattedCharSequence text, int x, int y, int color, boolean dropShadow) {
        drawn.add("text \"" + text.text() + "\" at " + x + "," + y + " color " + Integer.toHexString(color));
    }

    public void renderItem(ItemStack stack, int x, int y) {
        drawn.add("item " + stack + " at " + x + "," + y);
    }
}
