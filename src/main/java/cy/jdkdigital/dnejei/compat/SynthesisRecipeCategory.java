/*
 * Shows the data tablet's synthesis recipes in JEI, hiding their contents until the player has
 * unlocked the recipe's data entry. The base class decides locked versus unlocked through
 * isUnlocked and calls back into this class. Unlocked recipes show two input slots, one output
 * slot and four essence gauges over a crafting texture. Locked recipes keep their items only as
 * invisible ingredients.
 */
package cy.jdkdigital.dnejei.compat;

import com.cmdpro.datanessence.api.DataNEssenceRegistries;
import com.cmdpro.datanessence.api.essence.EssenceType;
import com.cmdpro.datanessence.recipe.SynthesisRecipe;
import com.cmdpro.datanessence.registry.BlockRegistry;
import com.cmdpro.datanessence.registry.EssenceTypeRegistry;

import java.util.HashMap;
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
import net.minecraft.world.item.crafting.RecipeHolder;

public class SynthesisRecipeCategory extends UnlockableRecipeCategory<RecipeHolder<SynthesisRecipe>>
{
    /**
     * Unlocked-state backdrop, a 123x60 texture region that matches the category size passed to
     * the superclass.
     */
    private final IDrawable background;

    public SynthesisRecipeCategory(IGuiHelper guiHelper) {
        // The icon is the synthesis chamber's default item stack, and the 123x60 size matches both
        // backgrounds so the locked and unlocked views line up.
        super(guiHelper, Jei.SYNTHESIS.get(), Component.translatable("jei.dnejei.synthesis"), guiHelper.createDrawableIngredient(VanillaTypes.ITEM_STACK, BlockRegistry.SYNTHESIS_CHAMBER.get().asItem().getDefaultInstance()), 123, 60);
        // Cuts the 123x60 region starting at (133, 76) out of a 256x256 sheet, so the region ends
        // at (256, 136) inside the texture.
        background = guiHelper.drawableBuilder(ResourceLocation.fromNamespaceAndPath("datanessence",  "textures/gui/data_tablet_crafting.png"), 133, 76, 123, 60).setTextureSize(256, 256).build();
    }

    /**
     * A recipe with no entry is open to every player; otherwise it stays locked until the client's
     * unlocked-entry set contains that entry.
     */
    boolean isUnlocked(RecipeHolder<SynthesisRecipe> recipe) {
        return recipe.value().getEntry() == null || hasData(recipe.value().getEntry());
    }

    public void drawUnlocked(RecipeHolder<SynthesisRecipe> recipe, IRecipeSlotsView recipeSlotsView, GuiGraphics guiGraphics, double mouseX, double mouseY) {
        background.draw(guiGraphics);
    }

    public void setUnlockedRecipe(IRecipeLayoutBuilder builder, RecipeHolder<SynthesisRecipe> recipe, IFocusGroup focuses) {
        // Takes the first and last ingredients as the two inputs, so a recipe with a single
        // ingredient shows it in both slots, and at least one ingredient is required.
        builder.addSlot(RecipeIngredientRole.INPUT, 38, 11).addIngredients(recipe.value().getIngredients().getFirst());
        builder.addSlot(RecipeIngredientRole.INPUT, 38, 33).addIngredients(recipe.value().getIngredients().getLast());
        // Resolves the result through the current client level's registries, so this runs only
        // while a world is loaded on the client.
        builder.addSlot(RecipeIngredientRole.OUTPUT, 82, 22).addItemStack(recipe.value().getResultItem(Minecraft.getInstance().level.registryAccess()));
    }

    public void setLockedRecipe(IRecipeLayoutBuilder builder, RecipeHolder<SynthesisRecipe> recipe, IFocusGroup focuses) {
        // Invisible ingredients keep the recipe reachable through JEI's item lookups while nothing
        // is drawn over the locked backdrop.
        builder.addInvisibleIngredients(RecipeIngredientRole.INPUT).addIngredients(recipe.value().getIngredients().getFirst());
        builder.addInvisibleIngredients(RecipeIngredientRole.INPUT).addIngredients(recipe.value().getIngredients().getLast());
        builder.addInvisibleIngredients(RecipeIngredientRole.OUTPUT).addItemStack(recipe.value().getResultItem(Minecraft.getInstance().level.registryAccess()));
    }

    public void addUnlockedWidgets(IRecipeExtrasBuilder builder, RecipeHolder<SynthesisRecipe> recipe, IFocusGroup focuses) {
        // Recipe costs are keyed by resource location, so each key is resolved to its registered
        // essence type for the lookups below.
        Map<EssenceType, Float> essenceCost = new HashMap<>();
        for (Map.Entry<ResourceLocation, Float> entry : recipe.value().getEssenceCost().entrySet()) {
            essenceCost.put(DataNEssenceRegistries.ESSENCE_TYPE_REGISTRY.get(entry.getKey()), entry.getValue());
        }

        // Four fixed gauges, top row essence and lunar, bottom row natural and exotic; a type
        // absent from the cost shows 0, so a cost of only 100 essence fills the first gauge and
        // leaves the other three at 0.
        builder.addWidget(new EssenceWidget(5, 6, new EssenceIngredient(EssenceTypeRegistry.ESSENCE.get(), essenceCost.getOrDefault(EssenceTypeRegistry.ESSENCE.get(), 0f))));
        builder.addWidget(new EssenceWidget(13, 6, new EssenceIngredient(EssenceTypeRegistry.LUNAR_ESSENCE.get(), essenceCost.getOrDefault(EssenceTypeRegistry.LUNAR_ESSENCE.get(), 0f))));
        builder.addWidget(new EssenceWidget(5, 32, new EssenceIngredient(EssenceTypeRegistry.NATURAL_ESSENCE.get(), essenceCost.getOrDefault(EssenceTypeRegistry.NATURAL_ESSENCE.get(), 0f))));
        builder.addWidget(new EssenceWidget(13, 32, new EssenceIngredient(EssenceTypeRegistry.EXOTIC_ESSENCE.get(), essenceCost.getOrDefault(EssenceTypeRegistry.EXOTIC_ESSENCE.get(), 0f))));
    }
}
