// Stand-in for Minecraft, which no registry here serves.
package net.minecraft;

/** A loot entry of one item, with its weight. */
public class class_77 {
    final class_1792 item;
    int weight = 1;

    private class_77(class_1935 item) {
        this.item = item.method_8389();
    }

    /**
     * Returns the entry itself, where Minecraft returns a separate builder.
     */
    public static class_77 method_411(class_1935 item) {
        return new class_77(item);
    }

    public class_77 method_437(int weight) {
        this.weight = weight;
        return this;
    }
}
