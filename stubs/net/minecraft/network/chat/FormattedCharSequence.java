// Stand-in for Minecraft's FormattedCharSequence: the text that GuiGraphics.drawString takes.
package net.minecraft.network.chat;

public record FormattedCharSequence(String text) {}
