// Stand-in for Minecraft, which no registry here serves.
package net.minecraft;

/** Mob categories: monster, creature, misc. */
public enum class_1311 {
    field_6302, field_6294, field_17715
}
