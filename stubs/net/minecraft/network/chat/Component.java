// Stand-in for Minecraft's Component: a translatable text whose words come from Language.
package net.minecraft.network.chat;

import java.util.Arrays;

import net.minecraft.locale.Language;

public class Component {
    private final String key;
    private final Object[] args;

    private Component(String key, Object[] args) {
        this.key = key;
        this.args = args;
    }

    public static Component translatable(String key, Object... args) {
        return new Component(key, args);
    }

    /** The translation formatted with the arguments, or the key itself where there is none. */
    public String getString() {
        String text = Language.getInstance().getOrDefault(key, null);
        return text == null ? key : String.format(text, args);
    }

    /** As getString, but an untranslated key keeps its arguments, so they can still be read. */
    @Override
    public String toString() {
        boolean bare = args.length == 0 || Language.getInstance().getOrDefault(key, null) != null;
        return bare ? getString() : key + Arrays.toString(args);
    }
}
