// Stand-in for Minecraft, which no registry here serves.
package net.minecraft;

/** The looting function: each looting level of the killer adds the count, up to the limit. */
public class class_125 {
    private final class_44 count;
    private int limit;

    private class_125(class_44 count) {
        this.count = count;
    }

    public static class_125 method_547(class_44 count) {
        return new class_125(count);
    }

    public class_125 method_551(int limit) {
        this.limit = limit;
        return this;
    }

    /** The stand-in's killers carry no enchantments: their looting level is 0. */
    void apply(class_1799 stack, int lootingLevel) {
        // Minecraft reads the looting level from the killer in the loot context, but here it comes
        // from the caller, and class_55 always passes 0.
        if (lootingLevel == 0) return;
        int grown = stack.method_7947() + Math.round(lootingLevel * count.value);
        stack.method_7939(limit > 0 ? Math.min(grown, limit) : grown);
    }
}
