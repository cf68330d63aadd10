/*
 * Shows infusion recipes in JEI: the default-instance item of the infuser block is the category
 * icon, and a 123×60 region of the crafting tablet texture is the backdrop. What is shown depends
 * on `isUnlocked`. When it is true, the recipe gets visible input and output slots plus four
 * essence-cost widgets. When it is false, the same input and output are only registered as
 * invisible ingredients. The lock check, the slot layout and the widgets each read the same
 * `RecipeHolder`, and nothing is stored between those calls.
 */
package cy.jdkdigital.dnejei.compat;

import com.cmdpro.datanessence.api.DataNEssenceRegistries;
import com.cmdpro.datanessence.api.essence.EssenceType;
import com.cmdpro.datanessence.recipe.InfusionRecipe;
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

public class InfusionRecipeCategory extends UnlockableRecipeCategory<RecipeHolder<InfusionRecipe>> {
    /**
     * The texture region drawn behind unlocked recipes, built once in the constructor and reused
     * on every draw.
     */
    private final IDrawable background;

    public InfusionRecipeCategory(IGuiHelper guiHelper)
    {
        super(guiHelper, Jei.INFUSION.get(), Component.translatable("jei.dnejei.infusion"), guiHelper.createDrawableIngredient(VanillaTypes.ITEM_STACK, BlockRegistry.INFUSER.get().asItem().getDefaultInstance()), 123, 60);
        // Cuts a 123×60 region starting at u=10, v=136 from a 256×256 sheet, so it exactly fills
        // the category size passed to `super`.
        background = guiHelper.drawableBuilder(ResourceLocation.fromNamespaceAndPath("datanessence", "textures/gui/data_tablet_crafting.png"), 10, 136, 123,60).setTextureSize(256, 256).build();
    }

    // Recipes without a data entry are always unlocked
    @Override
    boolean isUnlocked(RecipeHolder<InfusionRecipe> recipe) {
        return recipe.value().getEntry() == null || hasData(recipe.value().getEntry());
    }

    @Override
    public void drawUnlocked(RecipeHolder<InfusionRecipe> recipe, IRecipeSlotsView recipeSlotsView, GuiGraphics guiGraphics, double mouseX, double mouseY) {
        // Only the backdrop is drawn here; slots and essence widgets are added by the layout and
        // widget methods.
        this.background.draw(guiGraphics);
    }

    @Override
    public void setUnlockedRecipe(IRecipeLayoutBuilder builder, RecipeHolder<InfusionRecipe> recipe, IFocusGroup focuses) {
        // Only the first ingredient of the recipe is placed in the input slot. The output needs
        // the client level's registry access, so this layout only works while a level is loaded.
        builder.addSlot(RecipeIngredientRole.INPUT, 38, 22).addIngredients(recipe.value().getIngredients().getFirst());
        builder.addSlot(RecipeIngredientRole.OUTPUT, 82, 22).addItemStack(recipe.value().getResultItem(Minecraft.getInstance().level.registryAccess()));
    }

    @Override
    public void setLockedRecipe(IRecipeLayoutBuilder builder, RecipeHolder<InfusionRecipe> recipe, IFocusGroup focuses) {
        // Invisible ingredients have no slot on screen, but JEI still uses them for lookups, so a
        // locked recipe can still be found by its input or output.
        builder.addInvisibleIngredients(RecipeIngredientRole.INPUT).addIngredients(recipe.value().getIngredients().getFirst());
        builder.addInvisibleIngredients(RecipeIngredientRole.OUTPUT).addItemStack(recipe.value().getResultItem(Minecraft.getInstance().level.registryAccess()));
    }

    @Override
    public void addUnlockedWidgets(IRecipeExtrasBuilder builder, RecipeHolder<InfusionRecipe> recipe, IFocusGroup focuses) {
        // Converts the recipe's cost, which is keyed by registry id, into a map keyed by
        // `EssenceType` so the four fixed types below can be looked up directly.
        Map<EssenceType, Float> essenceCost = new HashMap<>();
        for (Map.Entry<ResourceLocation, Float> entry: recipe.value().getEssenceCost().entrySet()) {
            essenceCost.put(DataNEssenceRegistries.ESSENCE_TYPE_REGISTRY.get(entry.getKey()), entry.getValue());
        }
        // Four widgets are always added in a fixed 2×2 grid (x 5/13, y 6/32), even for zero costs.
        // Any type missing from the cost shows 0; for example, a cost of only lunar 50 gives
        // essence 0, lunar 50, natural 0, exotic 0. Cost entries for other essence types get no
        // widget.
        builder.addWidget(new EssenceWidget(5, 6, new EssenceIngredient(EssenceTypeRegistry.ESSENCE.get(), essenceCost.getOrDefault(EssenceTypeRegistry.ESSENCE.get(), 0F))));
        builder.addWidget(new EssenceWidget(13, 6, new EssenceIngredient(EssenceTypeRegistry.LUNAR_ESSENCE.get(), essenceCost.getOrDefault(EssenceTypeRegistry.LUNAR_ESSENCE.get(), 0F))));
        builder.addWidget(new EssenceWidget(5, 32, new EssenceIngredient(EssenceTypeRegistry.NATURAL_ESSENCE.get(), essenceCost.getOrDefault(EssenceTypeRegistry.NATURAL_ESSENCE.get(), 0F))));
        builder.addWidget(new EssenceWidget(13, 32, new EssenceIngredient(EssenceTypeRegistry.EXOTIC_ESSENCE.get(), essenceCost.getOrDefault(EssenceTypeRegistry.EXOTIC_ESSENCE.get(), 0F))));
    }
}
