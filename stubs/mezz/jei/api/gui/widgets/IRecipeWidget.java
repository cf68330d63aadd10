// Stand-in for JEI's IRecipeWidget: a part of a recipe that draws itself and gives a tooltip.
package mezz.jei.api.gui.widgets;

import mezz.jei.api.gui.builder.ITooltipBuilder;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.navigation.ScreenPosition;

public interface IRecipeWidget {
    ScreenPosition getPosition();

    void drawWidget(GuiGraphics guiGraphics, double mouseX, double mouseY);

    void getTooltip(ITooltipBuilder tooltip, double mouseX, double mouseY);
}
