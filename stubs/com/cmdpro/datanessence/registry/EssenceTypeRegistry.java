// Stand-in for the mod's four essence types; each supplier looks its type up by id.
package com.cmdpro.datanessence.registry;

import com.cmdpro.datanessence.DataNEssence;
import com.cmdpro.datanessence.api.DataNEssenceRegistries;
import com.cmdpro.datanessence.api.essence.EssenceType;
import com.cmdpro.datanessence.api.essence.TinyBarSprite;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.Registry;

public class EssenceTypeRegistry {
    private static final List<String> NAMES = List.of("essence", "lunar_essence", "natural_essence", "exotic_essence");

    public static final Supplier<EssenceType> ESSENCE = holder("essence");
    public static final Supplier<EssenceType> LUNAR_ESSENCE = holder("lunar_essence");
    public static final Supplier<EssenceType> NATURAL_ESSENCE = holder("natural_essence");
    public static final Supplier<EssenceType> EXOTIC_ESSENCE = holder("exotic_essence");

    /** Registers each type with its own 3 pixel wide column of the bar sheet and its own tooltip key. */
    public static Registry<EssenceType> register(Registry<EssenceType> registry) {
        for (int i = 0; i < NAMES.size(); i++) {
            TinyBarSprite sprite = new TinyBarSprite(DataNEssence.locate("textures/gui/essence_bars.png"), 3 * i, 0);
            registry.register(DataNEssence.locate(NAMES.get(i)), new EssenceType(sprite, "gui.essence_bar." + NAMES.get(i)));
        }
        return registry;
    }

    private static Supplier<EssenceType> holder(String name) {
        return () -> DataNEssenceRegistries.ESSENCE_TYPE_REGISTRY.get(DataNEssence.locate(name));
    }
}
