// Stand-in for Minecraft, which no registry here serves.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** A loot context: its parameters and the level's random source. */
public class class_47 {
    final Map<class_181, Object> params;
    final class_5819 random;

    private class_47(Map<class_181, Object> params, class_5819 random) {
        this.params = params;
        this.random = random;
    }

    public static class class_48 {
        private final class_3218 level;
        private final Map<class_181, Object> params = new HashMap<>();
        private float luck;

        public class_48(class_3218 level) {
            this.level = level;
        }

        public class_48 method_312(class_181 param, Object value) {
            params.put(param, value);
            return this;
        }

        public class_48 method_306(class_181 param, Object value) {
            return value == null ? this : method_312(param, value);
        }

        public class_48 method_303(float luck) {
            this.luck = luck;
            return this;
        }

        public class_47 method_309(class_173 paramSet) {
            // The parameter set is not checked and luck is dropped here, while Minecraft throws
            // when a required parameter is missing.
            return new class_47(params, level.field_9229);
        }
    }
}
