// Stand-in for Minecraft, which no registry here serves.
package net.minecraft;

/** The loot condition "killed by a player": a killing player is in the context. */
public class class_221 {

    public static class_221 method_939() {
        return new class_221();
    }

    boolean test(class_47 context) {
        return context.params.containsKey(class_181.field_1233);
    }
}
