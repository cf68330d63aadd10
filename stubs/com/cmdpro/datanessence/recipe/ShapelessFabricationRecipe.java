// Stand-in for the mod's shapeless fabrication recipe: its ingredients in any cells.
package com.cmdpro.datanessence.recipe;

import java.util.List;
import java.util.Map;

import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * Minecraft's Recipe interface also declares matches, assemble and getSerializer, but this stub
 * implements none of them.
 */
public record ShapelessFabricationRecipe(ResourceLocation entry, Map<ResourceLocation, Float> essenceCost, List<Ingredient> ingredients, ItemStack result) implements IFabricationRecipe {
    @Override
    public ResourceLocation getEntry() {
        return entry;
    }

    @Override
    public Map<ResourceLocation, Float> getEssenceCost() {
        return essenceCost;
    }

    @Override
    public List<Ingredient> getIngredients() {
        return ingredients;
    }

    @Override
    public ItemStack getResultItem(RegistryAccess registryAccess) {
        return result;
    }

    @Override
    public boolean canCraftInDimensions(int width, int height) {
        return width * height >= ingredients.size();
    }
}
