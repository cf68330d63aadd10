// Stand-in for Minecraft's Recipe: each recipe reports its type.
package net.minecraft.world.item.crafting;

public interface Recipe {
    RecipeType<?> getType();
}
