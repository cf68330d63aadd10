// Stand-in for the mod's registries: the essence types under their ids.
package com.cmdpro.datanessence.api;

import com.cmdpro.datanessence.api.essence.EssenceType;
import com.cmdpro.datanessence.registry.EssenceTypeRegistry;

import net.minecraft.core.Registry;

public class DataNEssenceRegistries {
    public static final Registry<EssenceType> ESSENCE_TYPE_REGISTRY = EssenceTypeRegistry.register(new Registry<>());
}
