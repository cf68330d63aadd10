// Stand-in for the Minecraft client, a whole game: only the level and font the plugin reads.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.multiplayer.ClientLevel;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    /** Null until a world is loaded; the host sets it. */
    public ClientLevel level;
    public final Font font = new Font();

    public static Minecraft getInstance() {
        return INSTANCE;
    }
}
