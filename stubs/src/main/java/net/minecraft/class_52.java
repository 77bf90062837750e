// Stand-in for Minecraft, which no registry here serves.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** A loot table: its pools, each rolled in turn. */
public class class_52 {
    private final List<class_55> pools = new ArrayList<>();

    public static class_52 method_324() {
        return new class_52();
    }

    public class_52 method_336(class_55.class_56 pool) {
        pools.add(pool.pool);
        return this;
    }

    public class_52 method_338() {
        return this;
    }

    public List<class_1799> method_319(class_47 context) {
        // Unlike Minecraft, the drops are not split into stacks of the item's maximum size.
        List<class_1799> drops = new ArrayList<>();
        pools.forEach(pool -> pool.roll(context, drops));
        return drops;
    }
}
