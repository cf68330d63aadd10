// Stand-in for JEI's drawables made from a texture region; part of the JEI host.
// The texture size is the renderer's concern, and this renderer only records the region.
package mezz.jei.host;

import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.drawable.IDrawableBuilder;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;

public record TextureDrawable(ResourceLocation texture, int u, int v, int width, int height) implements IDrawable, IDrawableBuilder {
    @Override
    public IDrawableBuilder setTextureSize(int textureWidth, int textureHeight) {
        return this;
    }

    @Override
    public IDrawable build() {
        return this;
    }

    @Override
    public void draw(GuiGraphics guiGraphics, int xOffset, int yOffset) {
        guiGraphics.blit(texture, xOffset, yOffset, u, v, width, height);
    }
}
