// Stand-in for Minecraft, which no registry here serves.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** A player. */
public class class_1657 extends class_1309 {
    public static final class_1299 TYPE = new class_1299("minecraft:player", class_1311.field_17715);
    public final class_1703 field_7498 = new class_1703();
    public class_1703 field_7512 = field_7498;
    public final List<String> messages = new ArrayList<>();
    public float luck;
    private final String name;
    private final class_1661 inventory = new class_1661(this);

    public class_1657(class_1937 level, String name) {
        super(TYPE, level, 20);
        this.name = name;
    }

    @Override
    public class_2561 method_5477() {
        return class_2561.method_43470(name);
    }

    public class_1661 method_31548() {
        return inventory;
    }

    public class_1542 method_7329(class_1799 stack, boolean throwRandomly, boolean keepOwner) {
        // Both flags are ignored here, while Minecraft uses them for the throw's direction and for
        // the dropped item's thrower.
        return method_5775(stack);
    }

    public void method_7353(class_2561 message, boolean actionBar) {
        messages.add(message.method_10851());
    }

    public float method_7292() {
        return luck;
    }

    public void addAdditionalSaveData(class_2487 tag) {
    }

    public void readAdditionalSaveData(class_2487 tag) {
    }

    @Override
    protected void dropEquipment() {
    }
}
