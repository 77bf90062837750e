// Stand-in for Minecraft, which no registry here serves.
package net.minecraft;

/** A pose stack; the stand-in draws without transforms. */
public class class_4587 {
}
