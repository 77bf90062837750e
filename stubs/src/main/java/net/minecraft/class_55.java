// Stand-in for Minecraft, which no registry here serves.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** A loot pool: its rolls, conditions, weighted entries and functions. */
public class class_55 {
    private final List<class_221> conditions = new ArrayList<>();
    private final List<class_77> entries = new ArrayList<>();
    private final List<class_125> functions = new ArrayList<>();
    private class_44 rolls = class_44.method_32448(1);

    public static class_56 method_347() {
        return new class_56();
    }

    void roll(class_47 context, List<class_1799> drops) {
        for (class_221 condition : conditions) {
            if (!condition.test(context)) return;
        }
        int total = entries.stream().mapToInt(entry -> Math.max(0, entry.weight)).sum();
        // Rolls here ignore luck, while Minecraft adds bonus rolls scaled by the context's luck
        // and adjusts each entry's weight by its quality times luck.
        for (int i = 0; i < Math.round(rolls.value) && total > 0; i++) {
            int pick = context.random.method_43048(total);
            for (class_77 entry : entries) {
                pick -= Math.max(0, entry.weight);
                if (pick < 0) {
                    class_1799 stack = new class_1799(entry.item, 1);
                    functions.forEach(function -> function.apply(stack, 0));
                    drops.add(stack);
                    break;
                }
            }
        }
    }

    public static class class_56 {
        final class_55 pool = new class_55();

        public class_56 method_352(class_44 rolls) {
            pool.rolls = rolls;
            return this;
        }

        public class_56 method_356(class_221 condition) {
            pool.conditions.add(condition);
            return this;
        }

        public class_56 method_351(class_77 entry) {
            pool.entries.add(entry);
            return this;
        }

        public class_56 method_353(class_125 function) {
            pool.functions.add(function);
            return this;
        }
    }
}
