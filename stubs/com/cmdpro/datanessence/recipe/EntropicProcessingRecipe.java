// Stand-in for the mod's entropic processing recipe.
package com.cmdpro.datanessence.recipe;

import com.cmdpro.datanessence.registry.RecipeRegistry;

import java.util.List;

import net.minecraft.core.RegistryAccess;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeType;

/**
 * Minecraft's Recipe interface also declares matches, assemble and getSerializer, but this stub
 * implements none of them.
 */
public record EntropicProcessingRecipe(List<Ingredient> ingredients, ItemStack result) implements Recipe {
    public List<Ingredient> getIngredients() {
        return ingredients;
    }

    public ItemStack getResultItem(RegistryAccess registryAccess) {
        return result;
    }

    @Override
    public RecipeType<?> getType() {
        return RecipeRegistry.ENTROPIC_PROCESSING_TYPE.get();
    }
}
