/*
 * Base for JEI categories whose recipes stay hidden until unlocked. Each of JEI's draw, layout and
 * extras callbacks asks the subclass's isUnlocked and then forwards to the matching abstract hook,
 * or falls back to a shared locked view. The locked view is a fixed backdrop with two lines of
 * text, and it adds no extra widgets.
 */
package cy.jdkdigital.dnejei.compat;

import com.cmdpro.datanessence.DataNEssence;
import com.cmdpro.datanessence.moddata.ClientPlayerUnlockedEntries;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.gui.widgets.IRecipeExtrasBuilder;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.AbstractRecipeCategory;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.locale.Language;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public abstract class UnlockableRecipeCategory<T> extends AbstractRecipeCategory<T>
{
    /**
     * Two message lines drawn on every locked recipe, read from the datanessence language keys.
     */
    public static final Component lockedText1 = Component.translatable("emi.datanessence.recipe_locked_line_1");
    public static final Component lockedText2 = Component.translatable("emi.datanessence.recipe_locked_line_2");

    private final IDrawable background;

    public UnlockableRecipeCategory(IGuiHelper guiHelper, RecipeType<T> recipeType, Component title, IDrawable icon, int width, int height) {
        super(recipeType, title, icon, width, height);
        // Locked backdrop from the top-left 123x60 of a 256x256 texture, the same size the
        // subclasses use.
        background = guiHelper.drawableBuilder(DataNEssence.locate("textures/gui/emi_recipe_locked.png"), 0, 0, 123, 60).setTextureSize(256, 256).build();
    }

    /**
     * Package-private, so only categories in this package can subclass; it is asked again in each
     * callback, not cached.
     */
    abstract boolean isUnlocked(T recipe);

    /**
     * Checks the client-side copy of the player's unlocked entries, so the answer reflects
     * whatever the client last received.
     */
    public boolean hasData(ResourceLocation dataEntry) {
        return ClientPlayerUnlockedEntries.getUnlocked().contains(dataEntry);
    }

    @Override
    public void draw(T recipe, IRecipeSlotsView recipeSlotsView, GuiGraphics guiGraphics, double mouseX, double mouseY) {
        if (isUnlocked(recipe)) {
            drawUnlocked(recipe, recipeSlotsView, guiGraphics, mouseX, mouseY);
        } else {
            background.draw(guiGraphics);
            // Draws the two lines at y 30 and 40 from the left edge at x 5, using two opaque pink
            // tones and no shadow.
            guiGraphics.drawString(Minecraft.getInstance().font, Language.getInstance().getVisualOrder(lockedText1), 5, 30, 0xFFFF96B5, false);
            guiGraphics.drawString(Minecraft.getInstance().font, Language.getInstance().getVisualOrder(lockedText2), 5, 40, 0xFFF25EA1, false);
        }
    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, T recipe, IFocusGroup focuses) {
        if (isUnlocked(recipe)) {
            setUnlockedRecipe(builder, recipe, focuses);
        } else {
            // The locked layout is still built so the subclass can register hidden ingredients.
            setLockedRecipe(builder, recipe, focuses);
        }
    }

    @Override
    public void createRecipeExtras(IRecipeExtrasBuilder builder, T recipe, IFocusGroup focuses) {
        // Locked recipes get no widgets, so costs and other extras stay hidden with the rest.
        if (isUnlocked(recipe)) {
            addUnlockedWidgets(builder, recipe, focuses);
        }
    }

    public abstract void drawUnlocked(T recipe, IRecipeSlotsView recipeSlotsView, GuiGraphics guiGraphics, double mouseX, double mouseY);
    public abstract void setUnlockedRecipe(IRecipeLayoutBuilder builder, T recipe, IFocusGroup focuses);
    public abstract void setLockedRecipe(IRecipeLayoutBuilder builder, T recipe, IFocusGroup focuses);
    public abstract void addUnlockedWidgets(IRecipeExtrasBuilder builder, T recipe, IFocusGroup focuses);
}
