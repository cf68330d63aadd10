// Stand-in for the mod's essence bar sprite: where in which texture an essence type's bar is.
package com.cmdpro.datanessence.api.essence;

import net.minecraft.resources.ResourceLocation;

public class TinyBarSprite {
    public final ResourceLocation texture;
    public final int x;
    public final int y;

    public TinyBarSprite(ResourceLocation texture, int x, int y) {
        this.texture = texture;
        this.x = x;
        this.y = y;
    }
}
