/*
 * Draws a vertical essence bar, 3 pixels wide and 22 tall, inside a JEI recipe at a fixed
 * position. The bar fills in proportion to the cost, and hovering it shows the cost in a tooltip.
 * The tooltip names the essence type only if the player has unlocked it, and a zero cost draws
 * nothing and gives no tooltip.
 */
package cy.jdkdigital.dnejei.compat;

import com.cmdpro.datanessence.api.DataNEssenceRegistries;
import com.cmdpro.datanessence.moddata.ClientPlayerData;

import mezz.jei.api.gui.builder.ITooltipBuilder;
import mezz.jei.api.gui.widgets.IRecipeWidget;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.navigation.ScreenPosition;
import net.minecraft.network.chat.Component;

import org.jetbrains.annotations.NotNull;

public record EssenceWidget(
        int x,
        int y,
        EssenceIngredient essenceIngredient
) implements IRecipeWidget {
    @Override
    public @NotNull ScreenPosition getPosition() {
        return new ScreenPosition(x, y);
    }

    @Override
    public void drawWidget(GuiGraphics guiGraphics, double mouseX, double mouseY) {
        int u = essenceIngredient.type().getTinyBarSprite().x;
        int v = essenceIngredient.type().getTinyBarSprite().y;
        if (essenceIngredient.cost() > 0) {
            // The cost is scaled against 1000 as a full bar and rounded up: a cost of 250 gives
            // ceil(5.5) = 6 pixels. These are drawn from the bottom up by offsetting both the
            // screen y and the texture v by 22 - 6 = 16.
            int filled = (int)Math.ceil(22 * (essenceIngredient.cost() / 1000));
            guiGraphics.blit(essenceIngredient.type().getTinyBarSprite().texture, 0, 22 - filled, u, v + 22 - filled, 3, filled);
        }
    }

    @Override
    public void getTooltip(ITooltipBuilder tooltip, double mouseX, double mouseY) {
        // The mouse coordinates are relative to the widget's position, so this tests the 3x22 bar
        // area.
        if (mouseX >= 0 && mouseX < 3 && mouseY >= 0 && mouseY < 22) {
            if (essenceIngredient.cost() > 0) {
                // Unlocked essences are keyed by registry id; an id missing from the map counts as
                // locked and falls back to the generic unknown-essence text with the cost.
                if (ClientPlayerData.getUnlockedEssences().getOrDefault(DataNEssenceRegistries.ESSENCE_TYPE_REGISTRY.getKey(essenceIngredient.type()), false)) {
                    tooltip.add(Component.translatable(essenceIngredient.type().getTooltipKey(), essenceIngredient.cost()));
                } else {
                    tooltip.add(Component.translatable("gui.essence_bar.unknown", essenceIngredient.cost()));
                }
            }
        }
    }
}
