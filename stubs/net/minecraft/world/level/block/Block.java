// Stand-in for Minecraft's Block, known here by its id, with the item that places it.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public class Block implements ItemLike {
    private final Item item;

    public Block(ResourceLocation id) {
        this.item = new Item(id);
    }

    @Override
    public Item asItem() {
        return item;
    }
}
