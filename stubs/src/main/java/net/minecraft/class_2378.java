// Stand-in for Minecraft, which no registry here serves.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** A registry of ids to values; field_11142 holds the items. */
public class class_2378<T> {
    public static final class_2378<class_1792> field_11142 = new class_2378<>();
    private final Map<class_2960, T> entries = new HashMap<>();

    public T method_10223(class_2960 id) {
        // An unknown id gives null here, while Minecraft's item registry returns air.
        return entries.get(id);
    }

    public static <T> T method_10230(class_2378<? super T> registry, class_2960 id, T value) {
        registry.entries.put(id, value);
        return value;
    }
}
