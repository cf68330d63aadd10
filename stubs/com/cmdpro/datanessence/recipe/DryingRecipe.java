// Stand-in for the mod's drying recipe: a fluid, with an optional item, dries into an item.
package com.cmdpro.datanessence.recipe;

import com.cmdpro.datanessence.registry.RecipeRegistry;

import java.util.List;

import net.minecraft.core.RegistryAccess;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeType;
import net.neoforged.neoforge.fluids.FluidStack;

/**
 * Minecraft's Recipe interface also declares matches, assemble and getSerializer, but this stub
 * implements none of them.
 */
public record DryingRecipe(FluidStack input, List<Ingredient> ingredients, ItemStack result) implements Recipe {
    public FluidStack getInput() {
        return input;
    }

    public List<Ingredient> getIngredients() {
        return ingredients;
    }

    public ItemStack getResultItem(RegistryAccess registryAccess) {
        return result;
    }

    @Override
    public RecipeType<?> getType() {
        return RecipeRegistry.DRYING_TYPE.get();
    }
}
