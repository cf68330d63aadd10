// Stand-in for JEI itself, part of the host program: runs a plugin, keeps what it registers and
// shows its recipes through the categories.
package mezz.jei.host;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.constants.RecipeTypes;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.drawable.IDrawableBuilder;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.AbstractRecipeCategory;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.level.ItemLike;

public class JeiHost implements IJeiHelpers, IGuiHelper, IRecipeCategoryRegistration, IRecipeCatalystRegistration, IRecipeRegistration {
    /** In the order added. */
    public final List<AbstractRecipeCategory<?>> categories = new ArrayList<>();
    public final Map<RecipeType<?>, List<Object>> recipes = new HashMap<>();
    public final Map<RecipeType<?>, List<Item>> catalysts = new LinkedHashMap<>();

    /** Refuses a class without @JeiPlugin; registers categories, then recipes, then catalysts. */
    public static JeiHost run(IModPlugin plugin) {
        // JEI finds plugins by scanning for @JeiPlugin; this stub takes the plugin directly and
        // throws when the annotation is absent.
        if (!plugin.getClass().isAnnotationPresent(JeiPlugin.class)) {
            throw new IllegalArgumentException(plugin.getClass().getName() + " has no @JeiPlugin");
        }
        JeiHost host = new JeiHost();
        plugin.registerCategories(host);
        plugin.registerRecipes(host);
        plugin.registerRecipeCatalysts(host);
        return host;
    }

    /** Lays out, adds the extras of and draws one recipe, as JEI's recipe screen does. */
    @SuppressWarnings("unchecked")
    public <T> RecipeView show(AbstractRecipeCategory<T> category, Object recipe) {
        RecipeView view = new RecipeView();
        IFocusGroup focuses = new IFocusGroup() {};
        category.setRecipe(view, (T) recipe, focuses);
        category.createRecipeExtras(view, (T) recipe, focuses);
        // Passes an empty slots view and a mouse position of 0,0, where JEI passes the laid-out
        // slots and the real cursor position.
        category.draw((T) recipe, new IRecipeSlotsView() {}, view.graphics, 0, 0);
        return view;
    }

    public void print(PrintStream out) {
        for (AbstractRecipeCategory<?> category : categories) {
            GuiGraphics icon = new GuiGraphics();
            category.getIcon().draw(icon);
            out.println(category.getTitle() + " (" + category.getRecipeType().uid() + ", " + category.getWidth() + "x" + category.getHeight() + ")");
            out.println("  icon " + icon.drawn + ", catalysts " + catalysts.get(category.getRecipeType()));
            for (Object recipe : recipes.getOrDefault(category.getRecipeType(), List.of())) {
                out.println("  recipe " + (recipe instanceof RecipeHolder<?> holder ? holder.id() : recipe));
                show(category, recipe).lines().forEach(line -> out.println("    " + line));
            }
        }
        for (RecipeType<?> type : List.of(RecipeTypes.CRAFTING, RecipeTypes.SMELTING)) {
            out.println(type.uid() + " catalysts " + catalysts.get(type));
        }
    }

    @Override
    public IGuiHelper getGuiHelper() {
        return this;
    }

    @Override
    public IDrawableBuilder drawableBuilder(ResourceLocation texture, int u, int v, int width, int height) {
        return new TextureDrawable(texture, u, v, width, height);
    }

    /** Only item stacks are asked for here; the icon draws its item. */
    @Override
    public <V> IDrawable createDrawableIngredient(IIngredientType<V> type, V ingredient) {
        // Ignores the ingredient type and casts to ItemStack when drawn, unlike JEI, which renders
        // each registered ingredient type.
        return (guiGraphics, x, y) -> guiGraphics.renderItem((ItemStack) ingredient, x, y);
    }

    @Override
    public IJeiHelpers getJeiHelpers() {
        return this;
    }

    @Override
    public void addRecipeCategories(AbstractRecipeCategory<?>... added) {
        categories.addAll(List.of(added));
    }

    @Override
    public void addRecipeCatalyst(ItemLike catalyst, RecipeType<?>... recipeTypes) {
        for (RecipeType<?> type : recipeTypes) {
            catalysts.computeIfAbsent(type, key -> new ArrayList<>()).add(catalyst.asItem());
        }
    }

    @Override
    public <T> void addRecipes(RecipeType<T> recipeType, List<T> added) {
        recipes.computeIfAbsent(recipeType, key -> new ArrayList<>()).addAll(added);
    }
}
