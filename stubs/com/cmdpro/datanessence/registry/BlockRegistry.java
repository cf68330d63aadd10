// Stand-in for the mod's blocks: the machines, each under its own id.
package com.cmdpro.datanessence.registry;

import com.cmdpro.datanessence.DataNEssence;

import java.util.function.Supplier;

import net.minecraft.world.level.block.Block;

public class BlockRegistry {
    public static final Supplier<Block> FABRICATOR = register("fabricator");
    public static final Supplier<Block> AUTO_FABRICATOR = register("auto_fabricator");
    public static final Supplier<Block> ESSENCE_FURNACE = register("essence_furnace");
    public static final Supplier<Block> INFUSER = register("infuser");
    public static final Supplier<Block> ENTROPIC_PROCESSOR = register("entropic_processor");
    public static final Supplier<Block> FLUID_MIXER = register("fluid_mixer");
    public static final Supplier<Block> SYNTHESIS_CHAMBER = register("synthesis_chamber");
    public static final Supplier<Block> METAL_SHAPER = register("metal_shaper");
    public static final Supplier<Block> MELTER = register("melter");
    public static final Supplier<Block> DRYING_TABLE = register("drying_table");

    private static Supplier<Block> register(String name) {
        // This stub builds each block from its id alone and never registers it. In Minecraft, a
        // Block is built from BlockBehaviour.Properties and gets its id only when it is
        // registered.
        Block block = new Block(DataNEssence.locate(name));
        return () -> block;
    }
}
