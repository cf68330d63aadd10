// Stand-in for the mod's recipe types, each under its own id.
package com.cmdpro.datanessence.registry;

import com.cmdpro.datanessence.DataNEssence;
import com.cmdpro.datanessence.recipe.DryingRecipe;
import com.cmdpro.datanessence.recipe.EntropicProcessingRecipe;
import com.cmdpro.datanessence.recipe.FluidMixingRecipe;
import com.cmdpro.datanessence.recipe.IFabricationRecipe;
import com.cmdpro.datanessence.recipe.InfusionRecipe;
import com.cmdpro.datanessence.recipe.MeltingRecipe;
import com.cmdpro.datanessence.recipe.MetalShaperRecipe;
import com.cmdpro.datanessence.recipe.SynthesisRecipe;

import java.util.function.Supplier;

import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeType;

public class RecipeRegistry {
    public static final Supplier<RecipeType<IFabricationRecipe>> FABRICATIONCRAFTING = register("fabricationcrafting");
    public static final Supplier<RecipeType<InfusionRecipe>> INFUSION_TYPE = register("infusion");
    public static final Supplier<RecipeType<EntropicProcessingRecipe>> ENTROPIC_PROCESSING_TYPE = register("entropic_processing");
    public static final Supplier<RecipeType<FluidMixingRecipe>> FLUID_MIXING_TYPE = register("fluid_mixing");
    public static final Supplier<RecipeType<SynthesisRecipe>> SYNTHESIS_TYPE = register("synthesis");
    public static final Supplier<RecipeType<MetalShaperRecipe>> METAL_SHAPING_TYPE = register("metal_shaping");
    public static final Supplier<RecipeType<MeltingRecipe>> MELTING_TYPE = register("melting");
    public static final Supplier<RecipeType<DryingRecipe>> DRYING_TYPE = register("drying");

    private static <T extends Recipe> Supplier<RecipeType<T>> register(String name) {
        // This stub constructs one type per name and registers none of them. In Minecraft,
        // RecipeType is an interface, made with RecipeType.simple and registered under its id.
        RecipeType<T> type = new RecipeType<>(DataNEssence.locate(name));
        return () -> type;
    }
}
