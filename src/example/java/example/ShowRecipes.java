/*
 * Builds nine recipes across the eight categories, because shaped and shapeless fabrication share
 * one category, so that together they show the main display cases: an entry that is held, an entry
 * that is not, recipes with no entry, a drying recipe with no item, and one essence that is known
 * and one that is not. The recipes reach the plugin through the client level's recipe manager, and
 * the unlocks go into the static client lists. All of this is set up before ModLoader.load and
 * JeiHost.run, in the same order JeiTest.start uses.
 */
package example;

import com.cmdpro.datanessence.DataNEssence;
import com.cmdpro.datanessence.moddata.ClientPlayerData;
import com.cmdpro.datanessence.moddata.ClientPlayerUnlockedEntries;
import com.cmdpro.datanessence.recipe.DryingRecipe;
import com.cmdpro.datanessence.recipe.EntropicProcessingRecipe;
import com.cmdpro.datanessence.recipe.FluidMixingRecipe;
import com.cmdpro.datanessence.recipe.InfusionRecipe;
import com.cmdpro.datanessence.recipe.MeltingRecipe;
import com.cmdpro.datanessence.recipe.MetalShaperRecipe;
import com.cmdpro.datanessence.recipe.ShapedFabricationRecipe;
import com.cmdpro.datanessence.recipe.ShapelessFabricationRecipe;
import com.cmdpro.datanessence.recipe.SynthesisRecipe;

import cy.jdkdigital.dnejei.DataNEssenceJEI;
import cy.jdkdigital.dnejei.compat.Jei;

import java.util.List;
import java.util.Map;

import mezz.jei.host.JeiHost;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.material.Fluid;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.fluids.FluidStack;

/**
 * Does the host's part: a client level with one recipe of each category, the player's unlocks,
 * the mod loaded and the plugin run; then prints what JEI would show.
 */
public class ShowRecipes {
    public static void main(String[] args) throws Exception {
        Ingredient iron = Ingredient.of(item("iron_ingot"));
        Ingredient coal = Ingredient.of(item("coal"));
        Fluid water = new Fluid(ResourceLocation.fromNamespaceAndPath("minecraft", "water"));
        Fluid lava = new Fluid(ResourceLocation.fromNamespaceAndPath("minecraft", "lava"));
        // Added to the player's unlocked entries below, so the shaped iron bars recipe that names
        // it is shown in full.
        ResourceLocation heldEntry = DataNEssence.locate("fabrication");
        // Never unlocked here, so the diamond infusion recipe shows only the locked placeholder
        // and keeps its inputs as invisible ingredients, as JeiTest's lock test expects.
        ResourceLocation missingEntry = DataNEssence.locate("infusion");
        // Shared by all four recipes that take an essence cost. Only essence is unlocked below, so
        // its bar names it, while the lunar essence bar keeps the unknown tooltip key.
        Map<ResourceLocation, Float> cost = Map.of(DataNEssence.locate("essence"), 250f, DataNEssence.locate("lunar_essence"), 1000f);

        // The holder ids are example:name, so each name must differ. The 1 by 2 shaped pattern
        // lands in cells 1 and 4 of the 3 by 3 grid. The drying recipe's empty item list gets no
        // item slot, and the fluid mixer's 100 cost fills one bar.
        List<RecipeHolder<?>> recipes = List.of(
                holder("iron_bars", new ShapedFabricationRecipe(heldEntry, cost, 1, 2, List.of(iron, iron), stack("iron_bars", 4))),
                holder("gunpowder", new ShapelessFabricationRecipe(null, cost, List.of(coal, Ingredient.of(item("flint"))), stack("gunpowder", 2))),
                holder("diamond", new InfusionRecipe(missingEntry, cost, List.of(coal), stack("diamond", 1))),
                holder("sand", new EntropicProcessingRecipe(List.of(Ingredient.of(item("gravel"))), stack("sand", 1))),
                holder("lava", new FluidMixingRecipe(null, new FluidStack(water, 1000), new FluidStack(lava, 250), List.of(coal), new FluidStack(lava, 500), 100f)),
                holder("emerald", new SynthesisRecipe(null, cost, List.of(iron, coal), stack("emerald", 1))),
                holder("iron_nugget", new MetalShaperRecipe(List.of(iron), stack("iron_nugget", 9))),
                holder("melted_iron", new MeltingRecipe(List.of(iron), new FluidStack(lava, 144))),
                holder("clay", new DryingRecipe(new FluidStack(water, 500), List.of(), stack("clay_ball", 1))));
        // The plugin's recipes come from this level's recipe manager, as JeiTest checks category
        // by category, so the level is set before the plugin runs.
        Minecraft.getInstance().level = new ClientLevel(new RecipeManager(recipes));
        ClientPlayerUnlockedEntries.getUnlocked().add(heldEntry);
        // Only essence is marked unlocked; lunar_essence has no entry, so its bar tooltip stays on
        // the unknown key.
        ClientPlayerData.getUnlockedEssences().put(DataNEssence.locate("essence"), true);

        ModLoader.load(DataNEssenceJEI.class);
        // Runs the plugin against the host and writes the host's report to standard output.
        JeiHost.run(new Jei()).print(System.out);
    }

    /**
     * Every item here is in the minecraft namespace and carries nothing but its id.
     */
    private static Item item(String name) {
        return new Item(ResourceLocation.fromNamespaceAndPath("minecraft", name));
    }

    private static ItemStack stack(String name, int count) {
        return new ItemStack(item(name), count);
    }

    /**
     * The bound on T keeps the holder typed as the recipe's own record type.
     */
    private static <T extends Recipe> RecipeHolder<T> holder(String name, T recipe) {
        return new RecipeHolder<>(ResourceLocation.fromNamespaceAndPath("example", name), recipe);
    }
}
