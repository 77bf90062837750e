// Stand-in for Minecraft, which no registry here serves.
package net.minecraft;

/** A position. */
public record class_243(double x, double y, double z) {
}
