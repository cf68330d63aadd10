// Stand-in for JEI's IFocusGroup, the ingredients a player looks up; no category here reads it.
package mezz.jei.api.recipe;

public interface IFocusGroup {}
