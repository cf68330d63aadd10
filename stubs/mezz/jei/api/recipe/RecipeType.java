// Stand-in for JEI's RecipeType: the uid of a recipe category.
package mezz.jei.api.recipe;

import com.google.common.base.Suppliers;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeHolder;

public record RecipeType<T>(ResourceLocation uid) {
    /** Resolved on the first get(), once; the uid is the vanilla type's id. */
    public static <R extends Recipe> Supplier<RecipeType<RecipeHolder<R>>> createFromDeferredVanilla(Supplier<net.minecraft.world.item.crafting.RecipeType<R>> vanillaType) {
        return Suppliers.memoize(() -> new RecipeType<>(vanillaType.get().id()));
    }
}
