// Stand-in for Minecraft, which no registry here serves.
package net.minecraft;

/** Spawn reasons: spawner, natural. */
public enum class_3730 {
    field_16469, field_16459
}
