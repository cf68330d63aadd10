/*
 * Shows entropic processing recipes in a JEI panel of 123 by 60 pixels, with the entropic
 * processor item as its icon. The constructor cuts a matching background from a shared texture,
 * and draw paints only that background. setRecipe places one item input on the left and the result
 * item on the right, on the same row.
 */
package cy.jdkdigital.dnejei.compat;

import com.cmdpro.datanessence.recipe.EntropicProcessingRecipe;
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

public class EntropicProcessingRecipeCategory extends AbstractRecipeCategory<RecipeHolder<EntropicProcessingRecipe>> {
    private final IDrawable background;

    public EntropicProcessingRecipeCategory(IGuiHelper guiHelper) {
        super(
                Jei.ENTROPIC_PROCESSING.get(),
                Component.translatable("jei.dnejei.entropic_processing"),
                guiHelper.createDrawableIngredient(VanillaTypes.ITEM_STACK, BlockRegistry.ENTROPIC_PROCESSOR.get().asItem().getDefaultInstance()),
                123, 60
        );
        // The 123x60 region at texel (133, 136) of the 256x256 sheet matches the category size, so
        // the slot coordinates below line up with this image.
        this.background = guiHelper.drawableBuilder(
                ResourceLocation.fromNamespaceAndPath("datanessence", "textures/gui/data_tablet_crafting.png"),
                133, 136, 123, 60
        ).setTextureSize(256, 256).build();
    }

    @Override
    public void draw(RecipeHolder<EntropicProcessingRecipe> recipe, IRecipeSlotsView recipeSlotsView, GuiGraphics guiGraphics, double mouseX, double mouseY) {
        this.background.draw(guiGraphics);
    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, RecipeHolder<EntropicProcessingRecipe> recipe, IFocusGroup focuses) {
        // There is no emptiness check here, so the recipe must have at least one ingredient; only
        // the first is shown.
        builder.addSlot(RecipeIngredientRole.INPUT, 30, 22)
                .addIngredients(recipe.value().getIngredients().getFirst());

        // The result needs a loaded client level for its registry access.
        builder.addSlot(RecipeIngredientRole.OUTPUT, 74, 22)
                .addItemStack(recipe.value().getResultItem(Minecraft.getInstance().level.registryAccess()));
    }
}
