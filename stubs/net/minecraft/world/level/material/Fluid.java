// Stand-in for Minecraft's Fluid, known here by its id.
package net.minecraft.world.level.material;

import net.minecraft.resources.ResourceLocation;

public record Fluid(ResourceLocation id) {
    @Override
    public String toString() {
        return id.toString();
    }
}
