// Stand-in for JEI's IDrawableBuilder: builds a drawable from a region of a texture.
package mezz.jei.api.gui.drawable;

public interface IDrawableBuilder {
    IDrawableBuilder setTextureSize(int width, int height);

    IDrawable build();
}
