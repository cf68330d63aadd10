// Stand-in for JEI's IIngredientAcceptor: takes the ingredients of a slot, or invisible ones.
package mezz.jei.api.gui.builder;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.material.Fluid;

public interface IIngredientAcceptor<THIS extends IIngredientAcceptor<THIS>> {
    THIS addIngredients(Ingredient ingredient);

    THIS addItemStack(ItemStack itemStack);

    THIS addFluidStack(Fluid fluid, long amount);
}
