/*
 * Shows metal-shaping recipes in JEI as one item input and one item output. The recipes sit on a
 * 123×60 backdrop cut from the same crafting tablet texture used for infusion, but from another
 * region, with the metal shaper as the icon. The category has no lock state: the constructor
 * builds the backdrop, `draw` paints it, and `setRecipe` places both slots.
 */
package cy.jdkdigital.dnejei.compat;

import com.cmdpro.datanessence.recipe.MetalShaperRecipe;
import com.cmdpro.datanessence.registry.BlockRegistry;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.category.AbstractRecipeCategory;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeHolder;

public class MetalShaperRecipeCategory extends AbstractRecipeCategory<RecipeHolder<MetalShaperRecipe>> {
    private final IDrawable background;

    public MetalShaperRecipeCategory(IGuiHelper guiHelper)
    {
        super(Jei.METAL_SHAPING.get(), Component.translatable("jei.dnejei.metal_shaping"), guiHelper.createDrawableIngredient(VanillaTypes.ITEM_STACK, BlockRegistry.METAL_SHAPER.get().asItem().getDefaultInstance()), 123, 60);
        // Region u=133, v=16, 123×60 on a 256×256 sheet.
        background = guiHelper.drawableBuilder(ResourceLocation.fromNamespaceAndPath("datanessence", "textures/gui/data_tablet_crafting.png"), 133, 16, 123,60).setTextureSize(256, 256).build();
    }

    @Override
    public void draw(RecipeHolder<MetalShaperRecipe> recipe, IRecipeSlotsView recipeSlotsView, GuiGraphics guiGraphics, double mouseX, double mouseY) {
        this.background.draw(guiGraphics);
    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, RecipeHolder<MetalShaperRecipe> recipe, IFocusGroup focuses) {
        // Only the first ingredient is shown. The slot positions match the melting layout, 44
        // pixels apart horizontally.
        builder.addSlot(RecipeIngredientRole.INPUT, 30, 22).addIngredients(recipe.value().getIngredients().getFirst());
        // The result item needs the client level's registry access, so a level must be loaded when
        // this layout is built.
        builder.addSlot(RecipeIngredientRole.OUTPUT, 74, 22).addItemStack(recipe.value().getResultItem(Minecraft.getInstance().level.registryAccess()));
    }
}
