/*
 * Shows melting recipes in JEI: one item input turns into a fluid output, drawn over a region of
 * the second crafting tablet texture with the melter block as icon. It extends the plain JEI base
 * category, so, unlike infusion, it has no locked or unlocked state and every recipe is always
 * fully shown. The constructor builds the backdrop once, `draw` paints it, and `setRecipe` places
 * the two slots on top of it.
 */
package cy.jdkdigital.dnejei.compat;

import com.cmdpro.datanessence.recipe.MeltingRecipe;
import com.cmdpro.datanessence.registry.BlockRegistry;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.category.AbstractRecipeCategory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeHolder;

public class MeltingRecipeCategory extends AbstractRecipeCategory<RecipeHolder<MeltingRecipe>> {
    private final IDrawable background;

    public MeltingRecipeCategory(IGuiHelper guiHelper)
    {
        super(Jei.MELTING.get(), Component.translatable("jei.dnejei.melting"), guiHelper.createDrawableIngredient(VanillaTypes.ITEM_STACK, BlockRegistry.MELTER.get().asItem().getDefaultInstance()), 123, 60);
        // Region u=10, v=196, 123×60 of a 256×256 sheet, matching the category size given to
        // `super`.
        background = guiHelper.drawableBuilder(ResourceLocation.fromNamespaceAndPath("datanessence", "textures/gui/data_tablet_crafting2.png"), 10, 196, 123,60).setTextureSize(256, 256).build();
    }

    @Override
    public void draw(RecipeHolder<MeltingRecipe> recipe, IRecipeSlotsView recipeSlotsView, GuiGraphics guiGraphics, double mouseX, double mouseY) {
        this.background.draw(guiGraphics);
    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, RecipeHolder<MeltingRecipe> recipe, IFocusGroup focuses) {
        // Only the first ingredient is shown as input.
        builder.addSlot(RecipeIngredientRole.INPUT, 30, 22).addIngredients(recipe.value().getIngredients().getFirst());
        // The gauge capacity is set to the output amount itself, so the fluid always fills the
        // full 16×16 slot. For example, a 250 mB output draws a full tank, and so does a 1000 mB
        // one. With capacity display off, the amount is only seen in the tooltip.
        builder.addSlot(RecipeIngredientRole.OUTPUT, 74, 22).addFluidStack(recipe.value().getOutput().getFluid(), recipe.value().getOutput().getAmount())
                .setFluidRenderer(recipe.value().getOutput().getAmount(), false, 16, 16);
    }
}
