// Stand-in for the mod's melting recipe: an item melts into a fluid.
package com.cmdpro.datanessence.recipe;

import com.cmdpro.datanessence.registry.RecipeRegistry;

import java.util.List;

import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeType;
import net.neoforged.neoforge.fluids.FluidStack;

/**
 * Minecraft's Recipe interface also declares matches, assemble and getSerializer, but this stub
 * implements none of them.
 */
public record MeltingRecipe(List<Ingredient> ingredients, FluidStack output) implements Recipe {
    public List<Ingredient> getIngredients() {
        return ingredients;
    }

    public FluidStack getOutput() {
        return output;
    }

    @Override
    public RecipeType<?> getType() {
        return RecipeRegistry.MELTING_TYPE.get();
    }
}
