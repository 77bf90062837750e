// Stand-in for Minecraft, which no registry here serves.
package net.minecraft;

/** A stack of items. */
public class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);
    private final class_1792 item;
    private int count;

    public class_1799(class_1935 item, int count) {
        this.item = item == null ? null : item.method_8389();
        this.count = count;
    }

    public class_1792 method_7909() {
        return item;
    }

    public int method_7947() {
        return count;
    }

    /**
     * Minecraft's ItemStack also counts air as empty; this stub doesn't check for air.
     */
    public boolean method_7960() {
        return item == null || count <= 0;
    }

    public void method_7939(int count) {
        this.count = count;
    }
}
