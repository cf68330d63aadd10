// Stand-in for JEI's recipe layout, part of the JEI host: records one recipe as a category shows it.
package mezz.jei.host;

import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.widgets.IRecipeExtrasBuilder;
import mezz.jei.api.gui.widgets.IRecipeWidget;
import mezz.jei.api.recipe.RecipeIngredientRole;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class RecipeView implements IRecipeLayoutBuilder, IRecipeExtrasBuilder {
    public final List<RecordedSlot> slots = new ArrayList<>();
    public final List<RecordedSlot> invisible = new ArrayList<>();
    public final List<IRecipeWidget> widgets = new ArrayList<>();
    /** What the category's draw drew. */
    public final GuiGraphics graphics = new GuiGraphics();

    @Override
    public RecordedSlot addSlot(RecipeIngredientRole role, int x, int y) {
        RecordedSlot slot = new RecordedSlot(role + " " + x + "," + y);
        slots.add(slot);
        return slot;
    }

    @Override
    public RecordedSlot addInvisibleIngredients(RecipeIngredientRole role) {
        RecordedSlot slot = new RecordedSlot(role.toString());
        invisible.add(slot);
        return slot;
    }

    @Override
    public void addWidget(IRecipeWidget widget) {
        widgets.add(widget);
    }

    /** What a widget draws and its tooltip, for a mouse position local to the widget. */
    public String widget(int index, double mouseX, double mouseY) {
        IRecipeWidget widget = widgets.get(index);
        GuiGraphics drawn = new GuiGraphics();
        widget.drawWidget(drawn, mouseX, mouseY);
        List<Component> tooltip = new ArrayList<>();
        widget.getTooltip(tooltip::add, mouseX, mouseY);
        return "widget at " + widget.getPosition().x() + "," + widget.getPosition().y() + ": " + drawn.drawn + " tooltip " + tooltip;
    }

    /** All of it as text, each widget's tooltip taken at the middle of its 3x22 bar. */
    public List<String> lines() {
        List<String> lines = new ArrayList<>();
        slots.forEach(slot -> lines.add("slot " + slot));
        invisible.forEach(slot -> lines.add("invisible " + slot));
        for (int i = 0; i < widgets.size(); i++) {
            lines.add(widget(i, 1.5, 11));
        }
        graphics.drawn.forEach(line -> lines.add("draws " + line));
        return lines;
    }
}
