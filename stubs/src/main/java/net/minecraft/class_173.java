// Stand-in for Minecraft, which no registry here serves.
package net.minecraft;

/** Loot context parameter sets; field_1173 is an entity's. */
public class class_173 {
    public static final class_173 field_1173 = new class_173();
}
