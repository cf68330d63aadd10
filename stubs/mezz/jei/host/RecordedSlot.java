// Stand-in for JEI's slot, part of the JEI host: records what a category puts into it.
package mezz.jei.host;

import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.gui.builder.IRecipeSlotBuilder;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.material.Fluid;

public class RecordedSlot implements IRecipeSlotBuilder {
    private final String place;
    private final List<String> contents = new ArrayList<>();

    RecordedSlot(String place) {
        this.place = place;
    }

    @Override
    public RecordedSlot addIngredients(Ingredient ingredient) {
        contents.add(ingredient.toString());
        return this;
    }

    @Override
    public RecordedSlot addItemStack(ItemStack itemStack) {
        contents.add(itemStack.toString());
        return this;
    }

    @Override
    public RecordedSlot addFluidStack(Fluid fluid, long amount) {
        contents.add(amount + " " + fluid);
        return this;
    }

    /**
     * Records only the capacity and ignores showCapacity, width and height, which JEI uses to size
     * and label the fluid gauge.
     */
    @Override
    public RecordedSlot setFluidRenderer(long capacity, boolean showCapacity, int width, int height) {
        contents.add("gauge " + capacity);
        return this;
    }

    @Override
    public String toString() {
        return place + ": " + String.join(", ", contents);
    }
}
