// Stand-in for Minecraft, which no registry here serves.
package net.minecraft;

/** The client: its font and its own player. */
public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public final class_327 field_1772 = new class_327();
    public class_746 field_1724;

    public static class_310 method_1551() {
        return INSTANCE;
    }
}
