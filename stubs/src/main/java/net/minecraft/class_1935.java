// Stand-in for Minecraft, which no registry here serves.
package net.minecraft;

/** Anything that stands for an item. */
public interface class_1935 {
    class_1792 method_8389();
}
