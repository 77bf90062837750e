// Stand-in for Minecraft, which no registry here serves.
package net.minecraft;

/** A damage source: the entity that dealt it and the one to blame. */
public class class_1282 {
    private final class_1297 direct;
    private final class_1297 killer;

    public class_1282(class_1297 direct, class_1297 killer) {
        this.direct = direct;
        this.killer = killer;
    }

    public class_1297 method_5526() {
        return direct;
    }

    public class_1297 method_5529() {
        return killer;
    }
}
