// Stand-in for Minecraft, which no registry here serves.
package net.minecraft;

/** The font: 6 pixels a character. */
public class class_327 {

    public int method_1727(String text) {
        // Every character counts 6 here, while Minecraft adds up each glyph's own width.
        return text.length() * 6;
    }
}
