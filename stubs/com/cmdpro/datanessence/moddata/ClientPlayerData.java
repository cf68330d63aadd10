// Stand-in for the mod's client copy of the player's data: which essences are unlocked.
package com.cmdpro.datanessence.moddata;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class ClientPlayerData {
    private static final Map<ResourceLocation, Boolean> unlockedEssences = new HashMap<>();

    public static Map<ResourceLocation, Boolean> getUnlockedEssences() {
        return unlockedEssences;
    }
}
