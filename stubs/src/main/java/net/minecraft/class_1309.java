// Stand-in for Minecraft, which no registry here serves.
package net.minecraft;

/** A living entity. */
public class class_1309 extends class_1297 {
    private final float maxHealth;

    public class_1309(class_1299 type, class_1937 level, float maxHealth) {
        super(type, level);
        this.maxHealth = maxHealth;
    }

    public float method_6063() {
        return maxHealth;
    }

    /** Puts an item entity holding the stack into the level, where this entity stands. */
    public class_1542 method_5775(class_1799 stack) {
        if (stack.method_7960()) return null;
        // Unlike Minecraft, this also drops on a client level and sets no pickup delay on the
        // item.
        class_1542 item = new class_1542(field_6002, method_19538(), stack);
        field_6002.entities.add(item);
        return item;
    }

    public void die(class_1282 source) {
        dropEquipment();
    }

    protected void dropEquipment() {
    }
}
