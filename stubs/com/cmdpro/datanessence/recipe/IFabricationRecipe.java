// Stand-in for the mod's fabrication recipe, shaped or shapeless.
package com.cmdpro.datanessence.recipe;

import com.cmdpro.datanessence.registry.RecipeRegistry;

import java.util.List;
import java.util.Map;

import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeType;

public interface IFabricationRecipe extends Recipe {
    /** The data entry that unlocks this recipe, or null. */
    ResourceLocation getEntry();

    Map<ResourceLocation, Float> getEssenceCost();

    List<Ingredient> getIngredients();

    ItemStack getResultItem(RegistryAccess registryAccess);

    boolean canCraftInDimensions(int width, int height);

    @Override
    default RecipeType<?> getType() {
        return RecipeRegistry.FABRICATIONCRAFTING.get();
    }
}
