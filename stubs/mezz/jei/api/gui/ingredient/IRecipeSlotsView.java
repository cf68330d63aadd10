// Stand-in for JEI's IRecipeSlotsView, the slots of a recipe on screen; no category here reads it.
package mezz.jei.api.gui.ingredient;

public interface IRecipeSlotsView {}
