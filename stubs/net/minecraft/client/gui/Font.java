// Stand-in for Minecraft's Font, which GuiGraphics.drawString takes; nothing is rasterised here.
package net.minecraft.client.gui;

public class Font {}
