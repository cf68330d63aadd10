/*
 * Shows fabricator recipes in JEI, gated on whether the player has the data entry a recipe names.
 * An unlocked recipe gets a 3x3 ingredient grid, the result to the right, a marker for shapeless
 * recipes and four essence cost bars. A locked recipe only registers the same ingredients and
 * result as invisible ingredients. Shaped ingredient lists are first padded to rows of three by
 * getIngredients, and canFit then inspects that padded grid to centre narrow or short patterns.
 */
package cy.jdkdigital.dnejei.compat;

import com.cmdpro.datanessence.api.DataNEssenceRegistries;
import com.cmdpro.datanessence.api.essence.EssenceType;
import com.cmdpro.datanessence.recipe.IFabricationRecipe;
import com.cmdpro.datanessence.recipe.ShapelessFabricationRecipe;
import com.cmdpro.datanessence.registry.BlockRegistry;
import com.cmdpro.datanessence.registry.EssenceTypeRegistry;
import com.cmdpro.datanessence.screen.DataTabletScreen;
import com.google.common.collect.Lists;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.gui.widgets.IRecipeExtrasBuilder;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeHolder;

public class FabricationRecipeCategory extends UnlockableRecipeCategory<RecipeHolder<IFabricationRecipe>> {
    private final IDrawable background;
    private final IDrawable shapeless;

    public FabricationRecipeCategory(IGuiHelper guiHelper) {
        super(guiHelper,
                Jei.FABRICATION.get(),
                Component.translatable("jei.dnejei.fabrication"),
                guiHelper.createDrawableIngredient(VanillaTypes.ITEM_STACK, BlockRegistry.FABRICATOR.get().asItem().getDefaultInstance()),
                123, 60
        );
        this.background = guiHelper.drawableBuilder(
                ResourceLocation.fromNamespaceAndPath("datanessence", "textures/gui/data_tablet_crafting.png"),
                10, 196, 123, 60
        ).setTextureSize(256, 256).build();

        // This 14x11 marker sprite is drawn only for shapeless recipes, at (93, 4) in
        // drawUnlocked.
        this.shapeless = guiHelper.drawableBuilder(DataTabletScreen.TEXTURE_CRAFTING, 242, 185, 14, 11).setTextureSize(256, 256).build();
    }

    @Override
    boolean isUnlocked(RecipeHolder<IFabricationRecipe> recipe) {
        // A recipe without an entry is always unlocked; otherwise hasData on that entry decides.
        return recipe.value().getEntry() == null || hasData(recipe.value().getEntry());
    }

    @Override
    public void drawUnlocked(RecipeHolder<IFabricationRecipe> recipe, IRecipeSlotsView recipeSlotsView, GuiGraphics guiGraphics, double mouseX, double mouseY) {
        this.background.draw(guiGraphics);

        if (recipe.value() instanceof ShapelessFabricationRecipe) {
            this.shapeless.draw(guiGraphics, 93, 4);
        }
    }

    @Override
    public void setUnlockedRecipe(IRecipeLayoutBuilder builder, RecipeHolder<IFabricationRecipe> recipe, IFocusGroup focuses) {
        boolean isShapeless = recipe.value() instanceof ShapelessFabricationRecipe;
        List<Ingredient> inputs = getIngredients(recipe.value(), isShapeless);

        int sOff = 0;
        // shift one-wide or one-tall shaped patterns so they appear centered
        if (!isShapeless) {
            // A one-column pattern starts one slot earlier so it lands in the middle column: with
            // sOff = -1, grid index 1 reads inputs[0]. A one-row pattern shifts three slots so it
            // lands in the middle row. A single item fits both checks, gets -4 and sits at the
            // centre cell, index 4.
            if (this.canFit(inputs, 1, 3)) {
                sOff--;
            }
            if (this.canFit(inputs, 3, 1)) {
                sOff -= 3;
            }
        }

        // All nine cells always get a slot, 17 pixels apart from (21, 5); cells whose shifted
        // index falls outside the list get an empty ingredient.
        for (int i = 0; i < 9; ++i) {
            int s = i + sOff;
            if (s >= 0 && s < inputs.size()) {
                builder.addSlot(RecipeIngredientRole.INPUT, (i % 3) * 17 + 21, (i / 3) * 17 + 5)
                        .addIngredients(inputs.get(s));
            } else {
                builder.addSlot(RecipeIngredientRole.INPUT, (i % 3) * 17 + 21, (i / 3) * 17 + 5)
                        .addIngredients(Ingredient.EMPTY);
            }
        }

        builder.addSlot(RecipeIngredientRole.OUTPUT, 98, 22)
                .addItemStack(recipe.value().getResultItem(Minecraft.getInstance().level.registryAccess()));
    }


    @Override
    public void setLockedRecipe(IRecipeLayoutBuilder builder, RecipeHolder<IFabricationRecipe> recipe, IFocusGroup focuses) {
        // A locked recipe places no visible slots, but its ingredients and result are still
        // registered as invisible ingredients so lookups can reach it.
        recipe.value().getIngredients().forEach(ingredient -> {
            builder.addInvisibleIngredients(RecipeIngredientRole.INPUT)
                    .addIngredients(ingredient);
        });

        builder.addInvisibleIngredients(RecipeIngredientRole.OUTPUT)
                .addItemStack(recipe.value().getResultItem(Minecraft.getInstance().level.registryAccess()));
    }

    @Override
    public void addUnlockedWidgets(IRecipeExtrasBuilder builder, RecipeHolder<IFabricationRecipe> recipe, IFocusGroup focuses) {
        // Costs come keyed by registry id and are mapped to EssenceType so each fixed bar below
        // can look up its own type; a missing type defaults to 0, which draws an empty bar.
        Map<EssenceType, Float> essenceCost = new HashMap<>();
        for (var entry : recipe.value().getEssenceCost().entrySet()) {
            essenceCost.put(DataNEssenceRegistries.ESSENCE_TYPE_REGISTRY.get(entry.getKey()), entry.getValue());
        }

        // The four bars form a 2x2 block at x 5 and 13 and y 6 and 32; costs in any other essence
        // type get no bar.
        builder.addWidget(new EssenceWidget(5, 6, new EssenceIngredient(EssenceTypeRegistry.ESSENCE.get(), essenceCost.getOrDefault(EssenceTypeRegistry.ESSENCE.get(), 0f))));
        builder.addWidget(new EssenceWidget(13, 6, new EssenceIngredient(EssenceTypeRegistry.LUNAR_ESSENCE.get(), essenceCost.getOrDefault(EssenceTypeRegistry.LUNAR_ESSENCE.get(), 0f))));
        builder.addWidget(new EssenceWidget(5, 32, new EssenceIngredient(EssenceTypeRegistry.NATURAL_ESSENCE.get(), essenceCost.getOrDefault(EssenceTypeRegistry.NATURAL_ESSENCE.get(), 0f))));
        builder.addWidget(new EssenceWidget(13, 32, new EssenceIngredient(EssenceTypeRegistry.EXOTIC_ESSENCE.get(), essenceCost.getOrDefault(EssenceTypeRegistry.EXOTIC_ESSENCE.get(), 0f))));
    }

    private static List<Ingredient> getIngredients(IFabricationRecipe recipe, boolean isShapeless) {
        if (isShapeless) {
            return recipe.getIngredients();
        } else {
            // get width of shaped recipe, then pad each row to three slots
            int width = recipe.canCraftInDimensions(2, 3) ? (recipe.canCraftInDimensions(1, 3) ? 1 : 2) : 3;
            List<Ingredient> list = Lists.newArrayList();

            for (int i = 0; i < recipe.getIngredients().size(); ++i) {
                list.add(recipe.getIngredients().get(i));

                // After every width-th ingredient the row is padded with 3 - width empties, so a
                // 2-wide list [A, B, C, D] becomes [A, B, E, C, D, E]. Index i then maps to column
                // i % 3 and row i / 3.
                if ((i + 1) % width == 0) {
                    for (int j = width; j < 3; ++j) {
                        list.add(Ingredient.EMPTY);
                    }
                }
            }
            return list;
        }
    }

    /**
     * Checks that every non-empty ingredient of the padded three-wide list lies within the
     * top-left width by height cells. A list longer than nine never fits, and an empty list fits
     * any size.
     */
    private boolean canFit(List<Ingredient> inputs, int width, int height) {
        if (inputs.size() > 9) return false;

        for (int i = 0; i < inputs.size(); i++) {
            int x = i % 3;
            int y = i / 3;
            if (!inputs.get(i).isEmpty() && (x >= width || y >= height)) {
                return false;
            }
        }

        return true;
    }
}
