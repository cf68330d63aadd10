// Stand-in for the mod's fluid mixing recipe: one or two fluids and an optional item make a fluid.
package com.cmdpro.datanessence.recipe;

import com.cmdpro.datanessence.registry.RecipeRegistry;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeType;
import net.neoforged.neoforge.fluids.FluidStack;

/**
 * Minecraft's Recipe interface also declares matches, assemble, getResultItem and getSerializer,
 * but this stub implements none of them.
 */
public record FluidMixingRecipe(ResourceLocation entry, FluidStack input1, FluidStack input2, List<Ingredient> ingredients, FluidStack output, float essenceCost) implements Recipe {
    public ResourceLocation getEntry() {
        return entry;
    }

    public FluidStack getInput1() {
        return input1;
    }

    public FluidStack getInput2() {
        return input2;
    }

    public List<Ingredient> getIngredients() {
        return ingredients;
    }

    public FluidStack getOutput() {
        return output;
    }

    public float getEssenceCost() {
        return essenceCost;
    }

    @Override
    public RecipeType<?> getType() {
        return RecipeRegistry.FLUID_MIXING_TYPE.get();
    }
}
