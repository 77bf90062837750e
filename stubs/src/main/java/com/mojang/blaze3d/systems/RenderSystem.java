// Stand-in for Minecraft, which no registry here serves.
package com.mojang.blaze3d.systems;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

import javax.imageio.ImageIO;

import net.minecraft.class_2960;

/** Render state: blending, shader colour and the current texture. */
public class RenderSystem {
    public static boolean blend;
    public static float[] shaderColor;
    public static BufferedImage shaderTexture;

    public static void enableBlend() {
        blend = true;
    }

    public static void disableBlend() {
        blend = false;
    }

    public static void setShaderColor(float red, float green, float blue, float alpha) {
        shaderColor = new float[] {red, green, blue, alpha};
    }

    /** Loads the PNG at assets/namespace/path from the class path. */
    public static void setShaderTexture(int slot, class_2960 texture) {
        String path = "assets/" + texture.method_12836() + "/" + texture.method_12832();
        try (InputStream in = ClassLoader.getSystemResourceAsStream(path)) {
            // A missing texture throws here, unlike Minecraft, which logs it and draws its
            // missing-texture pattern.
            if (in == null) throw new IllegalStateException("Missing texture " + path);
            shaderTexture = ImageIO.read(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
