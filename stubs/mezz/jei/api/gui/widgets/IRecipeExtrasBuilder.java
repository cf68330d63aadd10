// Stand-in for JEI's IRecipeExtrasBuilder: takes the widgets of a recipe.
package mezz.jei.api.gui.widgets;

public interface IRecipeExtrasBuilder {
    void addWidget(IRecipeWidget widget);
}
