/*
 * Registers this mod's JEI integration, found through the `@JeiPlugin` annotation. Eight JEI
 * recipe types are wrapped around the other mod's vanilla recipe types. JEI calls the overrides in
 * turn: categories are added first, then catalyst blocks are tied to types, then recipes are
 * loaded. The recipes come from the client level's recipe manager, so that step needs a loaded
 * world. Each category constructor reads its type from the static suppliers here, and the
 * catalysts and recipe lists use the same suppliers, so category, catalyst and recipes always
 * share one type.
 */
package cy.jdkdigital.dnejei.compat;

import com.cmdpro.datanessence.recipe.DryingRecipe;
import com.cmdpro.datanessence.recipe.EntropicProcessingRecipe;
import com.cmdpro.datanessence.recipe.FluidMixingRecipe;
import com.cmdpro.datanessence.recipe.IFabricationRecipe;
import com.cmdpro.datanessence.recipe.InfusionRecipe;
import com.cmdpro.datanessence.recipe.MeltingRecipe;
import com.cmdpro.datanessence.recipe.MetalShaperRecipe;
import com.cmdpro.datanessence.recipe.SynthesisRecipe;
import com.cmdpro.datanessence.registry.BlockRegistry;
import com.cmdpro.datanessence.registry.RecipeRegistry;

import java.util.function.Supplier;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.constants.RecipeTypes;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeManager;

import org.jetbrains.annotations.NotNull;

@JeiPlugin
public class Jei implements IModPlugin
{
    /**
     * Unique id JEI uses to tell this plugin apart from others.
     */
    private final static ResourceLocation pluginId = ResourceLocation.fromNamespaceAndPath("dnejei", "dnejei");

    /**
     * Each supplier builds a JEI recipe type from a deferred vanilla recipe-type registration, so
     * the registry entry is not resolved until `get()` is called. Category constructors, catalyst
     * registration and recipe registration all call `get()` on these same suppliers.
     */
    public static final Supplier<RecipeType<RecipeHolder<IFabricationRecipe>>> FABRICATION = RecipeType.createFromDeferredVanilla(RecipeRegistry.FABRICATIONCRAFTING);
    public static final Supplier<RecipeType<RecipeHolder<InfusionRecipe>>> INFUSION = RecipeType.createFromDeferredVanilla(RecipeRegistry.INFUSION_TYPE);
    public static final Supplier<RecipeType<RecipeHolder<EntropicProcessingRecipe>>> ENTROPIC_PROCESSING = RecipeType.createFromDeferredVanilla(RecipeRegistry.ENTROPIC_PROCESSING_TYPE);
    public static final Supplier<RecipeType<RecipeHolder<FluidMixingRecipe>>> FLUID_MIXING = RecipeType.createFromDeferredVanilla(RecipeRegistry.FLUID_MIXING_TYPE);
    public static final Supplier<RecipeType<RecipeHolder<SynthesisRecipe>>> SYNTHESIS = RecipeType.createFromDeferredVanilla(RecipeRegistry.SYNTHESIS_TYPE);
    public static final Supplier<RecipeType<RecipeHolder<MetalShaperRecipe>>> METAL_SHAPING = RecipeType.createFromDeferredVanilla(RecipeRegistry.METAL_SHAPING_TYPE);
    public static final Supplier<RecipeType<RecipeHolder<MeltingRecipe>>> MELTING = RecipeType.createFromDeferredVanilla(RecipeRegistry.MELTING_TYPE);
    public static final Supplier<RecipeType<RecipeHolder<DryingRecipe>>> DRYING = RecipeType.createFromDeferredVanilla(RecipeRegistry.DRYING_TYPE);

    @Override
    public @NotNull ResourceLocation getPluginUid() {
        return pluginId;
    }

    @Override
    public void registerCategories(IRecipeCategoryRegistration registration) {
        // One GUI helper is shared by all eight categories; each uses it to build its icon and
        // background drawable.
        final IJeiHelpers jeiHelpers = registration.getJeiHelpers();
        final IGuiHelper guiHelper = jeiHelpers.getGuiHelper();
        // The categories read their recipe type from the static suppliers above, so those
        // suppliers must resolve by the time this method runs.
        registration.addRecipeCategories(new FabricationRecipeCategory(guiHelper));
        registration.addRecipeCategories(new InfusionRecipeCategory(guiHelper));
        registration.addRecipeCategories(new EntropicProcessingRecipeCategory(guiHelper));
        registration.addRecipeCategories(new FluidMixingRecipeCategory(guiHelper));
        registration.addRecipeCategories(new SynthesisRecipeCategory(guiHelper));
        registration.addRecipeCategories(new MetalShaperRecipeCategory(guiHelper));
        registration.addRecipeCategories(new MeltingRecipeCategory(guiHelper));
        registration.addRecipeCategories(new DryingRecipeCategory(guiHelper));
    }

    @Override
    public void registerRecipeCatalysts(IRecipeCatalystRegistration registration) {
        // The fabricator and auto fabricator also appear as catalysts for the vanilla crafting
        // category, and the essence furnace for vanilla smelting. This makes those blocks show up
        // when browsing vanilla recipes as well as this mod's fabrication recipes.
        registration.addRecipeCatalyst(BlockRegistry.FABRICATOR.get(), RecipeTypes.CRAFTING);
        registration.addRecipeCatalyst(BlockRegistry.AUTO_FABRICATOR.get(), RecipeTypes.CRAFTING);
        registration.addRecipeCatalyst(BlockRegistry.ESSENCE_FURNACE.get(), RecipeTypes.SMELTING);
        // A catalyst links a block to a category, so looking up the block in JEI lists that
        // category's recipes.
        registration.addRecipeCatalyst(BlockRegistry.FABRICATOR.get(), FABRICATION.get());
        registration.addRecipeCatalyst(BlockRegistry.AUTO_FABRICATOR.get(), FABRICATION.get());
        registration.addRecipeCatalyst(BlockRegistry.INFUSER.get(), INFUSION.get());
        registration.addRecipeCatalyst(BlockRegistry.ENTROPIC_PROCESSOR.get(), ENTROPIC_PROCESSING.get());
        registration.addRecipeCatalyst(BlockRegistry.FLUID_MIXER.get(), FLUID_MIXING.get());
        registration.addRecipeCatalyst(BlockRegistry.SYNTHESIS_CHAMBER.get(), SYNTHESIS.get());
        registration.addRecipeCatalyst(BlockRegistry.METAL_SHAPER.get(), METAL_SHAPING.get());
        registration.addRecipeCatalyst(BlockRegistry.MELTER.get(), MELTING.get());
        registration.addRecipeCatalyst(BlockRegistry.DRYING_TABLE.get(), DRYING.get());
    }

    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        // Reads recipes from the client's current level, so this fails if no level is loaded when
        // JEI registers recipes.
        RecipeManager recipeManager = Minecraft.getInstance().level.getRecipeManager();
        // Each call pairs a JEI type with the matching vanilla recipe type. The `RecipeHolder`
        // lists are passed in as they are and rendered by the category registered under the same
        // type.
        registration.addRecipes(FABRICATION.get(), recipeManager.getAllRecipesFor(RecipeRegistry.FABRICATIONCRAFTING.get()));
        registration.addRecipes(INFUSION.get(), recipeManager.getAllRecipesFor(RecipeRegistry.INFUSION_TYPE.get()));
        registration.addRecipes(ENTROPIC_PROCESSING.get(), recipeManager.getAllRecipesFor(RecipeRegistry.ENTROPIC_PROCESSING_TYPE.get()));
        registration.addRecipes(FLUID_MIXING.get(), recipeManager.getAllRecipesFor(RecipeRegistry.FLUID_MIXING_TYPE.get()));
        registration.addRecipes(SYNTHESIS.get(), recipeManager.getAllRecipesFor(RecipeRegistry.SYNTHESIS_TYPE.get()));
        registration.addRecipes(METAL_SHAPING.get(), recipeManager.getAllRecipesFor(RecipeRegistry.METAL_SHAPING_TYPE.get()));
        registration.addRecipes(MELTING.get(), recipeManager.getAllRecipesFor(RecipeRegistry.MELTING_TYPE.get()));
        registration.addRecipes(DRYING.get(), recipeManager.getAllRecipesFor(RecipeRegistry.DRYING_TYPE.get()));
    }
}
