// Stand-in for Minecraft's RecipeManager: the recipes the client has received.
package net.minecraft.world.item.crafting;

import java.util.List;

public class RecipeManager {
    private final List<RecipeHolder<?>> recipes;

    public RecipeManager(List<RecipeHolder<?>> recipes) {
        this.recipes = recipes;
    }

    /** The holders whose recipe has this type, in the order received. */
    @SuppressWarnings("unchecked")
    public <T extends Recipe> List<RecipeHolder<T>> getAllRecipesFor(RecipeType<T> type) {
        return recipes.stream().filter(holder -> holder.value().getType() == type).map(holder -> (RecipeHolder<T>) holder).toList();
    }
}
