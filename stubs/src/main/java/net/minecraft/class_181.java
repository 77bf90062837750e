// Stand-in for Minecraft, which no registry here serves.
package net.minecraft;

/** Loot context parameters. */
public final class class_181 {
    public static final class_181 field_1226 = new class_181();
    public static final class_181 field_24424 = new class_181();
    public static final class_181 field_1231 = new class_181();
    public static final class_181 field_1230 = new class_181();
    public static final class_181 field_1227 = new class_181();
    public static final class_181 field_1233 = new class_181();
}
