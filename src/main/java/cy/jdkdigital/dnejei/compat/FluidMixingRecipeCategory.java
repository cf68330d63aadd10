/*
 * Shows fluid mixer recipes in JEI, gated on the recipe's data entry. An unlocked recipe shows up
 * to two fluid inputs stacked on the left, an optional item beside them, the fluid output on the
 * right and one bar for its essence cost. A locked recipe registers the same inputs and output as
 * invisible ingredients, using the same emptiness checks, so both forms list identical
 * ingredients.
 */
package cy.jdkdigital.dnejei.compat;

import com.cmdpro.datanessence.recipe.FluidMixingRecipe;
import com.cmdpro.datanessence.registry.BlockRegistry;
import com.cmdpro.datanessence.registry.EssenceTypeRegistry;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.gui.widgets.IRecipeExtrasBuilder;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeHolder;

public class FluidMixingRecipeCategory extends UnlockableRecipeCategory<RecipeHolder<FluidMixingRecipe>> {
    private final IDrawable background;

    public FluidMixingRecipeCategory(IGuiHelper guiHelper) {
        super(guiHelper,
                Jei.FLUID_MIXING.get(),
                Component.translatable("jei.dnejei.fluid_mixing"),
                guiHelper.createDrawableIngredient(VanillaTypes.ITEM_STACK, BlockRegistry.FLUID_MIXER.get().asItem().getDefaultInstance()),
                123, 60
        );
        // The 123x60 region at texel (10, 76) of the 256x256 sheet matches the category size, so
        // the slot coordinates below fit this image.
        this.background = guiHelper.drawableBuilder(
                ResourceLocation.fromNamespaceAndPath("datanessence", "textures/gui/data_tablet_crafting.png"),
                10, 76, 123, 60
        ).setTextureSize(256, 256).build();
    }

    @Override
    boolean isUnlocked(RecipeHolder<FluidMixingRecipe> recipe) {
        // A recipe with no entry is always unlocked; otherwise hasData on the entry decides.
        return recipe.value().getEntry() == null || hasData(recipe.value().getEntry());
    }

    @Override
    public void drawUnlocked(RecipeHolder<FluidMixingRecipe> recipe, IRecipeSlotsView recipeSlotsView, GuiGraphics guiGraphics, double mouseX, double mouseY) {
        this.background.draw(guiGraphics);
    }

    @Override
    public void setUnlockedRecipe(IRecipeLayoutBuilder builder, RecipeHolder<FluidMixingRecipe> recipe, IFocusGroup focuses) {
        // Each gauge's capacity is the fluid's own amount, so every fluid box renders full. The
        // first input slot is added unconditionally.
        builder.addSlot(RecipeIngredientRole.INPUT, 14, 11)
                .addFluidStack(recipe.value().getInput1().getFluid(), recipe.value().getInput1().getAmount())
                .setFluidRenderer(recipe.value().getInput1().getAmount(), false, 16, 16);

        // An empty second fluid adds no slot, leaving the lower position at (14, 33) blank.
        if (!recipe.value().getInput2().isEmpty()) {
            builder.addSlot(RecipeIngredientRole.INPUT, 14, 33)
                .addFluidStack(recipe.value().getInput2().getFluid(), recipe.value().getInput2().getAmount())
                .setFluidRenderer(recipe.value().getInput2().getAmount(), false, 16, 16);
        }

        // Only the first item ingredient is shown, at (35, 22) between the fluid slots, and an
        // empty list adds no item slot.
        if (!recipe.value().getIngredients().isEmpty()) {
            builder.addSlot(RecipeIngredientRole.INPUT, 35, 22)
                .addIngredients(recipe.value().getIngredients().getFirst());
        }

        // The output is a fluid, drawn with the same full-gauge rule as the inputs.
        builder.addSlot(RecipeIngredientRole.OUTPUT, 78, 22)
                .addFluidStack(recipe.value().getOutput().getFluid(), recipe.value().getOutput().getAmount())
                .setFluidRenderer(recipe.value().getOutput().getAmount(), false, 16, 16);
    }

    @Override
    public void setLockedRecipe(IRecipeLayoutBuilder builder, RecipeHolder<FluidMixingRecipe> recipe, IFocusGroup focuses) {
        // Every check here mirrors setUnlockedRecipe, so a locked recipe is found by exactly the
        // inputs and output it would display once unlocked.
        builder.addInvisibleIngredients(RecipeIngredientRole.INPUT)
                .addFluidStack(recipe.value().getInput1().getFluid(), recipe.value().getInput1().getAmount());

        if (!recipe.value().getInput2().isEmpty()) {
            builder.addInvisibleIngredients(RecipeIngredientRole.INPUT)
                    .addFluidStack(recipe.value().getInput2().getFluid(), recipe.value().getInput2().getAmount());
        }

        if (!recipe.value().getIngredients().isEmpty()) {
            builder.addInvisibleIngredients(RecipeIngredientRole.INPUT)
                    .addIngredients(recipe.value().getIngredients().getFirst());
        }

        builder.addInvisibleIngredients(RecipeIngredientRole.OUTPUT)
                .addFluidStack(recipe.value().getOutput().getFluid(), recipe.value().getOutput().getAmount());
    }

    @Override
    public void addUnlockedWidgets(IRecipeExtrasBuilder builder, RecipeHolder<FluidMixingRecipe> recipe, IFocusGroup focuses) {
        // Only the base essence type gets a bar, fed a single cost value rather than a per-type
        // map; a cost of 0 leaves it empty with no tooltip.
        builder.addWidget(new EssenceWidget(5, 19, new EssenceIngredient(EssenceTypeRegistry.ESSENCE.get(), recipe.value().getEssenceCost())));
    }
}
