// Stand-in for the main class of the mod in com.cmdpro.datanessence, which is not served here.
package com.cmdpro.datanessence;

import net.minecraft.resources.ResourceLocation;

public class DataNEssence {
    public static ResourceLocation locate(String path) {
        return ResourceLocation.fromNamespaceAndPath("datanessence", path);
    }
}
