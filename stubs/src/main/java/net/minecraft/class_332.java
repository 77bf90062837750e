// Stand-in for Minecraft, which no registry here serves.
package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;

import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

/** Drawing into the stand-in window's image; keeps what was drawn where. */
public class class_332 {
    public static final BufferedImage window = new BufferedImage(427, 240, BufferedImage.TYPE_INT_ARGB);
    public static final List<Blit> blits = new ArrayList<>();
    public static final List<Text> texts = new ArrayList<>();

    /** Copies the region at u, v of the current texture to x, y. */
    public static void method_25290(class_4587 poseStack, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        blits.add(new Blit(x, y, (int) u, (int) v, width, height));
        for (int i = 0; i < width; i++) {
            for (int j = 0; j < height; j++) {
                if (x + i >= 0 && y + j >= 0 && x + i < window.getWidth() && y + j < window.getHeight()) {
                    // Pixels are copied one to one here, ignoring the pose stack and the texture
                    // size, while Minecraft scales u and v by textureWidth and textureHeight.
                    window.setRGB(x + i, y + j, RenderSystem.shaderTexture.getRGB((int) u + i, (int) v + j));
                }
            }
        }
    }

    public static void method_25303(class_4587 poseStack, class_327 font, String text, int x, int y, int color) {
        texts.add(new Text(text, x, y, color));
    }

    public record Blit(int x, int y, int u, int v, int width, int height) {
    }

    public record Text(String text, int x, int y, int color) {
    }
}
