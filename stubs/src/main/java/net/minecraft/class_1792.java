// Stand-in for Minecraft, which no registry here serves.
package net.minecraft;

/** An item. */
public class class_1792 implements class_1935 {

    public class_1792(class_1793 properties) {
    }

    @Override
    public class_1792 method_8389() {
        return this;
    }

    public static class class_1793 {
    }
}
