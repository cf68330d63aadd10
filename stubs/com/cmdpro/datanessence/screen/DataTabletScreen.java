// Stand-in for the data tablet screen of the mod in com.cmdpro.datanessence: only its texture id.
package com.cmdpro.datanessence.screen;

import com.cmdpro.datanessence.DataNEssence;

import net.minecraft.resources.ResourceLocation;

public class DataTabletScreen {
    public static final ResourceLocation TEXTURE_CRAFTING = DataNEssence.locate("textures/gui/data_tablet_crafting.png");
}
