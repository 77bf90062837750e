// Stand-in for Minecraft, which no registry here serves.
package net.minecraft;

/** A container screen, centred in the window. */
public class class_465 extends class_437 {
    protected int imageWidth = 176;
    protected int imageHeight = 166;
    protected int leftPos = (class_332.window.getWidth() - imageWidth) / 2;
    protected int topPos = (class_332.window.getHeight() - imageHeight) / 2;
}
