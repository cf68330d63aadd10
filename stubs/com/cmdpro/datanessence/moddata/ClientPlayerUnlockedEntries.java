// Stand-in for the mod's client copy of the data entries the player has unlocked.
package com.cmdpro.datanessence.moddata;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;

public class ClientPlayerUnlockedEntries {
    private static final List<ResourceLocation> unlocked = new ArrayList<>();

    public static List<ResourceLocation> getUnlocked() {
        return unlocked;
    }
}
