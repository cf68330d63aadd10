// Stand-in for JEI's RecipeTypes: JEI's own types for the game's crafting and smelting.
package mezz.jei.api.constants;

import mezz.jei.api.recipe.RecipeType;

import net.minecraft.resources.ResourceLocation;

public class RecipeTypes {
    public static final RecipeType<?> CRAFTING = new RecipeType<>(ResourceLocation.fromNamespaceAndPath("minecraft", "crafting"));
    public static final RecipeType<?> SMELTING = new RecipeType<>(ResourceLocation.fromNamespaceAndPath("minecraft", "smelting"));
}
