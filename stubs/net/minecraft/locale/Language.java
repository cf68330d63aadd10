// Stand-in for Minecraft's Language: the translations loaded from each namespace's en_us.json.
package net.minecraft.locale;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.FormattedCharSequence;

public class Language {
    private static final Language INSTANCE = new Language();
    private final Map<String, String> translations = new HashMap<>();

    public static Language getInstance() {
        return INSTANCE;
    }

    /** Adds assets/<namespace>/lang/en_us.json from the classpath, where there is one. */
    @SuppressWarnings("unchecked")
    public void load(String namespace) throws IOException {
        try (InputStream in = Language.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json")) {
            if (in != null) {
                translations.putAll(new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Map.class));
            }
        }
    }

    public String getOrDefault(String key, String fallback) {
        return translations.getOrDefault(key, fallback);
    }

    /**
     * Keeps the text in logical order, whereas Minecraft's getVisualOrder also applies
     * bidirectional reordering and styles.
     */
    public FormattedCharSequence getVisualOrder(Component text) {
        return new FormattedCharSequence(text.getString());
    }
}
