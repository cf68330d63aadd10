// Stand-in for Minecraft's Item, known here by its id.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;

public class Item implements ItemLike {
    private final ResourceLocation id;

    /**
     * Takes its id directly, whereas Minecraft's Item is built from Item.Properties.
     */
    public Item(ResourceLocation id) {
        this.id = id;
    }

    @Override
    public Item asItem() {
        return this;
    }

    public ItemStack getDefaultInstance() {
        return new ItemStack(this, 1);
    }

    @Override
    public String toString() {
        return id.toString();
    }
}
