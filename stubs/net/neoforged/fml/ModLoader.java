// Stand-in for NeoForge's mod loader, part of the host program: loads one mod class as it would.
package net.neoforged.fml;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;

import net.minecraft.locale.Language;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

public class ModLoader {
    /**
     * Refuses the class unless META-INF/neoforge.mods.toml lists its @Mod id, then loads that
     * namespace's translations and constructs the class with a new mod bus and container.
     */
    public static <T> T load(Class<T> modClass) throws Exception {
        Mod mod = modClass.getAnnotation(Mod.class);
        if (mod == null) {
            throw new IllegalArgumentException(modClass.getName() + " has no @Mod");
        }
        String toml = "";
        try (InputStream in = modClass.getResourceAsStream("/META-INF/neoforge.mods.toml")) {
            if (in != null) {
                toml = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        }
        if (!Pattern.compile("(?m)^\\s*modId\\s*=\\s*\"" + Pattern.quote(mod.value()) + "\"").matcher(toml).find()) {
            throw new IllegalStateException("META-INF/neoforge.mods.toml lists no modId " + mod.value());
        }
        Language.getInstance().load(mod.value());
        return modClass.getConstructor(IEventBus.class, ModContainer.class).newInstance(BusBuilder.builder().build(), new ModContainer());
    }
}
