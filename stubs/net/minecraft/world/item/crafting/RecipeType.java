// Stand-in for Minecraft's RecipeType, made with its id.
package net.minecraft.world.item.crafting;

import net.minecraft.resources.ResourceLocation;

public record RecipeType<T extends Recipe>(ResourceLocation id) {
    @Override
    public String toString() {
        return id.toString();
    }
}
