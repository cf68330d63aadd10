/*
 * Checks the JEI plugin end to end. Each test sets the client level's recipe manager, loads the
 * mod and runs the plugin through start, then asks the host to show one recipe in one category and
 * compares the recorded slots, widgets, invisible ingredients and draw calls as strings. Because
 * view calls start, every shown recipe gets a fresh host that holds only that recipe. The unlocked
 * entries and essences are static collections shared by all tests, so clearUnlocks empties them
 * before each test. Category indexes follow registration order: 0 fabrication, 1 infusion, 2
 * entropic processing, 3 fluid mixing, 4 synthesis, 5 metal shaping, 6 melting, 7 drying.
 */
package cy.jdkdigital.dnejei.compat;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.IntStream;

import mezz.jei.host.JeiHost;
import mezz.jei.host.RecipeView;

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
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.fluids.FluidStack;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class JeiTest {
    static final Ingredient COAL = Ingredient.of(item("coal"));
    static final Ingredient IRON = Ingredient.of(item("iron_ingot"));
    /**
     * The stacks' amounts appear in the slot text, and the expected gauge always equals the
     * amount: 1000 for WATER and 250 for LAVA, whether the stack is an input or an output.
     */
    static final FluidStack WATER = new FluidStack(new Fluid(ResourceLocation.fromNamespaceAndPath("minecraft", "water")), 1000);
    static final FluidStack LAVA = new FluidStack(new Fluid(ResourceLocation.fromNamespaceAndPath("minecraft", "lava")), 250);
    /**
     * No test holds this entry until the lock test adds it, and clearUnlocks removes it again
     * before the next test.
     */
    static final ResourceLocation ENTRY = DataNEssence.locate("entry");
    /** One recipe for each category, in the order the categories are registered. */
    static final List<RecipeHolder<?>> ONE_OF_EACH = List.of(
            holder(new ShapelessFabricationRecipe(null, Map.of(), List.of(COAL), stack("torch"))),
            holder(new InfusionRecipe(null, Map.of(), List.of(COAL), stack("diamond"))),
            holder(new EntropicProcessingRecipe(List.of(COAL), stack("sand"))),
            holder(new FluidMixingRecipe(null, WATER, LAVA, List.of(COAL), LAVA, 100f)),
            holder(new SynthesisRecipe(null, Map.of(), List.of(COAL, IRON), stack("emerald"))),
            holder(new MetalShaperRecipe(List.of(IRON), stack("iron_nugget"))),
            holder(new MeltingRecipe(List.of(IRON), LAVA)),
            holder(new DryingRecipe(WATER, List.of(COAL), stack("clay_ball"))));

    /**
     * Set by start and replaced on every view call; tests read categories, recipes and catalysts
     * from it.
     */
    JeiHost host;

    /**
     * The unlock collections are static and outlive each test, so without this an entry or essence
     * unlocked in one test would change tooltips and locks in later ones.
     */
    @BeforeEach
    void clearUnlocks() {
        ClientPlayerUnlockedEntries.getUnlocked().clear();
        ClientPlayerData.getUnlockedEssences().clear();
    }

    @Test
    void modLoadsAndTitlesAreTranslated() throws Exception {
        assertEquals(DataNEssenceJEI.MODID, DataNEssenceJEI.class.getAnnotation(Mod.class).value());
        start();
        // Even with no recipes the host holds all eight categories, each titled with its
        // translated name rather than a key.
        assertEquals("[Fabrication, Infusion, Entropic Processing, Fluid Mixing, Synthesis, Metal Shaping, Melting, Drying]",
                host.categories.stream().map(category -> category.getTitle().toString()).toList().toString());
    }

    @Test
    void pluginRegistersEachCategoryWithItsOwnRecipesAndCatalysts() throws Exception {
        // toArray with RecipeHolder[]::new gives the array that the varargs start takes.
        start(ONE_OF_EACH.toArray(RecipeHolder[]::new));
        // Each category must get exactly its own recipe as a one-element list, so a recipe sent to
        // the wrong type or to two categories fails here.
        for (int i = 0; i < 8; i++) {
            assertEquals(List.of(ONE_OF_EACH.get(i)), host.recipes.get(host.categories.get(i).getRecipeType()));
        }
        List<String> catalysts = new ArrayList<>();
        host.catalysts.forEach((type, items) -> catalysts.add(type.uid() + " " + items));
        // Vanilla crafting and smelting get the mod's machines as catalysts ahead of the eight mod
        // types. The list is compared in order, so the order in which host.catalysts iterates
        // matters.
        assertEquals(List.of(
                "minecraft:crafting [datanessence:fabricator, datanessence:auto_fabricator]",
                "minecraft:smelting [datanessence:essence_furnace]",
                "datanessence:fabricationcrafting [datanessence:fabricator, datanessence:auto_fabricator]",
                "datanessence:infusion [datanessence:infuser]",
                "datanessence:entropic_processing [datanessence:entropic_processor]",
                "datanessence:fluid_mixing [datanessence:fluid_mixer]",
                "datanessence:synthesis [datanessence:synthesis_chamber]",
                "datanessence:metal_shaping [datanessence:metal_shaper]",
                "datanessence:melting [datanessence:melter]",
                "datanessence:drying [datanessence:drying_table]"), catalysts);
    }

    @Test
    void fabricationLaysOutTheGridAndMarksShapelessRecipes() throws Exception {
        // Nine distinct items, a to i, one per cell, so each slot's position identifies its cell.
        List<Ingredient> nine = "abcdefghi".chars().mapToObj(c -> Ingredient.of(item(Character.toString(c)))).toList();
        RecipeView shaped = view(0, holder(new ShapedFabricationRecipe(null, Map.of(), 3, 3, nine, stack("out"))));
        // Column c sits at x 21 + 17c and row r at y 5 + 17r; for example, cell f (row 1, column
        // 2) is at 55,22. The output follows at 98,22.
        assertEquals("[INPUT 21,5: [minecraft:a], INPUT 38,5: [minecraft:b], INPUT 55,5: [minecraft:c], "
                + "INPUT 21,22: [minecraft:d], INPUT 38,22: [minecraft:e], INPUT 55,22: [minecraft:f], "
                + "INPUT 21,39: [minecraft:g], INPUT 38,39: [minecraft:h], INPUT 55,39: [minecraft:i], "
                + "OUTPUT 98,22: 1 minecraft:out]", shaped.slots.toString());
        // A shaped recipe draws only the background.
        assertEquals("[blit datanessence:textures/gui/data_tablet_crafting.png at 0,0 from 10,196 size 123x60]", shaped.graphics.drawn.toString());
        // The shapeless recipe first in ONE_OF_EACH adds one more blit at 93,4 as its last draw,
        // which is the marker that sets it apart from a shaped recipe.
        assertEquals("blit datanessence:textures/gui/data_tablet_crafting.png at 93,4 from 242,185 size 14x11",
                view(0, ONE_OF_EACH.getFirst()).graphics.drawn.getLast());
    }

    @Test
    void shapedPatternsAreCentredAndPadded() throws Exception {
        // Cells are numbered 0 to 8, row by row, and the asserted ones fit an offset of (3 − size)
        // / 2, rounded down, on each axis. A 1 by 1 pattern lands on 4, width 1 by height 3 fills
        // column 1, and 2 by 2 gets offset 0, so it fills the top-left corner.
        assertEquals(List.of(4), filledCells(1, 1, COAL));
        assertEquals(List.of(1, 4, 7), filledCells(1, 3, COAL, COAL, COAL));
        assertEquals(List.of(3, 4, 5), filledCells(3, 1, COAL, COAL, COAL));
        assertEquals(List.of(0, 1, 3, 4), filledCells(2, 2, COAL, COAL, COAL, COAL));
    }

    @Test
    void infusion() throws Exception {
        assertEquals("""
                slot INPUT 38,22: [minecraft:coal]
                slot OUTPUT 82,22: 1 minecraft:diamond
                draws blit datanessence:textures/gui/data_tablet_crafting.png at 0,0 from 10,136 size 123x60""", layout(1));
    }

    @Test
    void entropicProcessing() throws Exception {
        assertEquals("""
                slot INPUT 30,22: [minecraft:coal]
                slot OUTPUT 74,22: 1 minecraft:sand
                draws blit datanessence:textures/gui/data_tablet_crafting.png at 0,0 from 133,136 size 123x60""", layout(2));
    }

    @Test
    void fluidMixing() throws Exception {
        // The two fluids stack at 14,11 and 14,33, with the item between them to the right. The
        // cost of 100 gives one bar, whose 3-pixel fill starts at y 19.
        assertEquals("""
                slot INPUT 14,11: 1000 minecraft:water, gauge 1000
                slot INPUT 14,33: 250 minecraft:lava, gauge 250
                slot INPUT 35,22: [minecraft:coal]
                slot OUTPUT 78,22: 250 minecraft:lava, gauge 250
                widget at 5,19: [blit datanessence:textures/gui/essence_bars.png at 0,19 from 0,19 size 3x3] tooltip [gui.essence_bar.unknown[100.0]]
                draws blit datanessence:textures/gui/data_tablet_crafting.png at 0,0 from 10,76 size 123x60""", layout(3));
    }

    @Test
    void synthesis() throws Exception {
        assertEquals("""
                slot INPUT 38,11: [minecraft:coal]
                slot INPUT 38,33: [minecraft:iron_ingot]
                slot OUTPUT 82,22: 1 minecraft:emerald
                draws blit datanessence:textures/gui/data_tablet_crafting.png at 0,0 from 133,76 size 123x60""", layout(4));
    }

    @Test
    void metalShaping() throws Exception {
        assertEquals("""
                slot INPUT 30,22: [minecraft:iron_ingot]
                slot OUTPUT 74,22: 1 minecraft:iron_nugget
                draws blit datanessence:textures/gui/data_tablet_crafting.png at 0,0 from 133,16 size 123x60""", layout(5));
    }

    @Test
    void melting() throws Exception {
        assertEquals("""
                slot INPUT 30,22: [minecraft:iron_ingot]
                slot OUTPUT 74,22: 250 minecraft:lava, gauge 250
                draws blit datanessence:textures/gui/data_tablet_crafting2.png at 0,0 from 10,196 size 123x60""", layout(6));
    }

    @Test
    void drying() throws Exception {
        assertEquals("""
                slot INPUT 30,10: 1000 minecraft:water, gauge 1000
                slot INPUT 30,32: [minecraft:coal]
                slot OUTPUT 74,22: 1 minecraft:clay_ball
                draws blit datanessence:textures/gui/data_tablet_crafting2.png at 0,0 from 133,196 size 123x60""", layout(7));
    }

    @Test
    void optionalInputsGetNoSlot() throws Exception {
        // An empty item list leaves drying with only its fluid and output slots. In fluid mixing,
        // FluidStack.EMPTY also drops the second fluid slot, while the first keeps its place at
        // 14,11.
        assertEquals("[INPUT 30,10: 1000 minecraft:water, gauge 1000, OUTPUT 74,22: 1 minecraft:clay_ball]",
                view(7, holder(new DryingRecipe(WATER, List.of(), stack("clay_ball")))).slots.toString());
        assertEquals("[INPUT 14,11: 1000 minecraft:water, gauge 1000, OUTPUT 78,22: 250 minecraft:lava, gauge 250]",
                view(3, holder(new FluidMixingRecipe(null, WATER, FluidStack.EMPTY, List.of(), LAVA, 0f))).slots.toString());
    }

    @Test
    void essenceBarFillsFromTheBottomAndNamesOnlyUnlockedEssence() throws Exception {
        RecipeView view = view(1, holder(new InfusionRecipe(null, Map.of(DataNEssence.locate("essence"), 250f), List.of(COAL), stack("diamond"))));
        String bar = "widget at 5,6: [blit datanessence:textures/gui/essence_bars.png at 0,16 from 0,16 size 3x6] tooltip ";
        // widget(index, x, y) gives the bar's drawing and its tooltip with the mouse at x,y
        // relative to the bar; 1.5,11 is mid-bar. The cost is passed into the key.
        assertEquals(bar + "[gui.essence_bar.unknown[250.0]]", view.widget(0, 1.5, 11));
        // Unlocking after the view was built still changes the tooltip, so the essence name is
        // looked up on hover rather than when the view is made.
        ClientPlayerData.getUnlockedEssences().put(DataNEssence.locate("essence"), true);
        assertEquals(bar + "[gui.essence_bar.essence[250.0]]", view.widget(0, 1.5, 11));
    }

    @Test
    void barEdges() throws Exception {
        RecipeView view = view(4, holder(new SynthesisRecipe(null, Map.of(DataNEssence.locate("lunar_essence"), 500f), List.of(COAL), stack("emerald"))));
        // Across the tests a cost of 100 fills 3 pixels, 250 fills 6 and 500 fills 11, out of 22.
        // This fits cost / 1000 × 22 rounded up, drawn from y 22 − height down to the bottom. The
        // lunar sprite reads from texture column 3, while essence reads from column 0.
        String lunar = "widget at 13,6: [blit datanessence:textures/gui/essence_bars.png at 0,11 from 3,11 size 3x11] tooltip ";
        // A cost only in lunar essence still takes the second of four bar places, at 13,6, leaving
        // the first empty. Bars with no cost draw nothing and give no tooltip.
        assertEquals(List.of("widget at 5,6: [] tooltip []", lunar + "[gui.essence_bar.unknown[500.0]]",
                "widget at 5,32: [] tooltip []", "widget at 13,32: [] tooltip []"),
                IntStream.range(0, 4).mapToObj(i -> view.widget(i, 1.5, 11)).toList());
        // 0,0 is the bar's top-left pixel and counts as inside.
        assertEquals(lunar + "[gui.essence_bar.unknown[500.0]]", view.widget(1, 0, 0));
        // The hover area is 0 ≤ x < 3 and 0 ≤ y < 22. Points just left or above, or at x 3 or y
        // 22, give no tooltip, but the bar is still drawn.
        for (double[] outside : new double[][] {{-0.5, 11}, {3, 11}, {1.5, -0.5}, {1.5, 22}}) {
            assertEquals(lunar + "[]", view.widget(1, outside[0], outside[1]));
        }
    }

    @Test
    void lockedRecipesShowOnlyThePlaceholderUntilTheirEntryIsHeld() throws Exception {
        List<RecipeHolder<?>> locked = List.of(
                holder(new ShapelessFabricationRecipe(ENTRY, Map.of(), List.of(COAL), stack("torch"))),
                holder(new InfusionRecipe(ENTRY, Map.of(), List.of(COAL), stack("diamond"))),
                holder(new FluidMixingRecipe(ENTRY, WATER, LAVA, List.of(COAL), LAVA, 100f)),
                holder(new SynthesisRecipe(ENTRY, Map.of(), List.of(COAL, IRON), stack("emerald"))));
        // Only these four categories take an entry; the indexes line up with the entries of
        // locked.
        int[] categories = {0, 1, 3, 4};
        for (int i = 0; i < 4; i++) {
            RecipeView view = view(categories[i], locked.get(i));
            assertEquals(List.of(), view.slots);
            assertEquals(List.of(), view.widgets);
            // A locked recipe shows no slot or bar, but still lists its inputs as invisible
            // ingredients.
            assertTrue(view.invisible.toString().contains("INPUT: [minecraft:coal]"), view.invisible.toString());
            assertEquals(List.of("blit datanessence:textures/gui/emi_recipe_locked.png at 0,0 from 0,0 size 123x60",
                    "text \"emi.datanessence.recipe_locked_line_1\" at 5,30 color ffff96b5",
                    "text \"emi.datanessence.recipe_locked_line_2\" at 5,40 color fff25ea1"), view.graphics.drawn);
            // A recipe with no entry is never locked.
            assertTrue(view(categories[i], ONE_OF_EACH.get(categories[i])).invisible.isEmpty());
        }
        // Each view after this rebuilds the host with the entry held. widgets stays non-empty even
        // with Map.of() costs, because the empty bar places still count as widgets.
        ClientPlayerUnlockedEntries.getUnlocked().add(ENTRY);
        for (int i = 0; i < 4; i++) {
            RecipeView view = view(categories[i], locked.get(i));
            assertTrue(!view.slots.isEmpty() && !view.widgets.isEmpty() && view.invisible.isEmpty());
        }
    }

    /**
     * Recipes are put into the level first, then the mod is loaded, then the host runs the plugin;
     * the host is replaced on every call.
     */
    void start(RecipeHolder<?>... recipes) throws Exception {
        Minecraft.getInstance().level = new ClientLevel(new RecipeManager(List.of(recipes)));
        ModLoader.load(DataNEssenceJEI.class);
        host = JeiHost.run(new Jei());
    }

    /**
     * category indexes host.categories in registration order; the recipe does not have to belong
     * to that category's type for show to be called.
     */
    RecipeView view(int category, RecipeHolder<?> recipe) throws Exception {
        start(recipe);
        return host.show(host.categories.get(category), recipe);
    }

    /** What the category shows of its recipe in ONE_OF_EACH, less the bars that show no cost. */
    String layout(int category) throws Exception {
        // Joins the remaining lines with newlines to match the text blocks the layout tests
        // compare against.
        return String.join("\n", view(category, ONE_OF_EACH.get(category)).lines().stream().filter(line -> !line.endsWith(": [] tooltip []")).toList());
    }

    List<Integer> filledCells(int width, int height, Ingredient... pattern) throws Exception {
        List<String> slots = view(0, holder(new ShapedFabricationRecipe(null, Map.of(), width, height, Arrays.asList(pattern), stack("out")))).slots.stream().map(Object::toString).toList();
        // Reads only slots 0 to 8, where 9 would be the output. A cell counts as filled unless its
        // text ends in [], an empty ingredient list, so this needs all nine cell slots even when
        // the pattern is smaller.
        return IntStream.range(0, 9).filter(i -> !slots.get(i).endsWith("[]")).boxed().toList();
    }

    static Item item(String name) {
        return new Item(ResourceLocation.fromNamespaceAndPath("minecraft", name));
    }

    static ItemStack stack(String name) {
        return new ItemStack(item(name), 1);
    }

    static <T extends Recipe> RecipeHolder<T> holder(T recipe) {
        // Names each holder by the recipe's identity hash in hex, so callers need not pick ids.
        return new RecipeHolder<>(ResourceLocation.fromNamespaceAndPath("test", Integer.toHexString(System.identityHashCode(recipe))), recipe);
    }
}
