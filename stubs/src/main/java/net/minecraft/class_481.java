// Stand-in for Minecraft, which no registry here serves.
package net.minecraft;

/** The creative inventory screen. */
public class class_481 extends class_465 {
}
