/*
 * Shows drying recipes in a JEI panel of 123 by 60 pixels, with the drying table item as its icon.
 * The constructor cuts a matching background from a shared texture. draw paints only that
 * background, while setRecipe lays out a fluid input, an optional item input below it and the
 * result item to the right.
 */
package cy.jdkdigital.dnejei.compat;

import com.cmdpro.datanessence.recipe.DryingRecipe;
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

public class DryingRecipeCategory extends AbstractRecipeCategory<RecipeHolder<DryingRecipe>> {
    private final IDrawable background;

    public DryingRecipeCategory(IGuiHelper guiHelper) {
        super(
                Jei.DRYING.get(),
                Component.translatable("jei.dnejei.drying"),
                guiHelper.createDrawableIngredient(VanillaTypes.ITEM_STACK, BlockRegistry.DRYING_TABLE.get().asItem().getDefaultInstance()),
                123, 60
        );
        // The 123x60 region starting at texel (133, 196) of the 256x256 sheet matches the size
        // given to super, so slot coordinates below are relative to this image.
        this.background = guiHelper.drawableBuilder(
                ResourceLocation.fromNamespaceAndPath("datanessence", "textures/gui/data_tablet_crafting2.png"),
                133, 196, 123, 60
        ).setTextureSize(256, 256).build();
    }

    @Override
    public void draw(RecipeHolder<DryingRecipe> recipe, IRecipeSlotsView recipeSlotsView, GuiGraphics guiGraphics, double mouseX, double mouseY) {
        this.background.draw(guiGraphics);
    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, RecipeHolder<DryingRecipe> recipe, IFocusGroup focuses) {
        // The gauge capacity equals the fluid's own amount, so the 16x16 fluid box always renders
        // full whatever the amount.
        builder.addSlot(RecipeIngredientRole.INPUT, 30, 10)
                .addFluidStack(recipe.value().getInput().getFluid(), recipe.value().getInput().getAmount())
                .setFluidRenderer(recipe.value().getInput().getAmount(), false, 16, 16);

        // Only the first item ingredient is shown, and a recipe with no item ingredients gets no
        // second slot instead of calling getFirst on an empty list.
        if (!recipe.value().getIngredients().isEmpty()) {
            builder.addSlot(RecipeIngredientRole.INPUT, 30, 32)
                    .addIngredients(recipe.value().getIngredients().getFirst());
        }

        // The result is resolved through the client level's registry access, so a client level
        // must be loaded when JEI builds this layout.
        builder.addSlot(RecipeIngredientRole.OUTPUT, 74, 22)
                .addItemStack(recipe.value().getResultItem(Minecraft.getInstance().level.registryAccess()));
    }
}
