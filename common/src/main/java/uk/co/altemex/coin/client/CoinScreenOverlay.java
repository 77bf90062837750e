/*
 * Draws a wallet panel that shows the four coin counts held in CoinUtil's client counters, one
 * hover highlight and an auto-pickup on/off indicator. Callers first call updateCoordinates, which
 * stores the panel origin, places the five rectangles and picks the orientation from the
 * configured axis. render then reads that shared state and the public hover flags on each call.
 * The default layout is a vertical strip, and it becomes a horizontal strip when the axis is TOP
 * or BOTTOM. Every sprite is cut from one texture sheet.
 */
package uk.co.altemex.coin.client;

import com.mojang.blaze3d.systems.RenderSystem;

import java.awt.Rectangle;

import net.minecraft.class_124;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4587;

import uk.co.altemex.coin.CoinUtil;
import uk.co.altemex.coin.DCM;

public class CoinScreenOverlay{

    /**
     * Every sprite region used below is cut from this single sheet.
     */
    private static class_2960 overlay = new class_2960(DCM.MOD_ID, "textures/gui/coin_overlay.png");

    /**
     * These are the panel's size in its vertical form. The horizontal form reuses the two numbers
     * swapped, drawing a 100 wide by 28 tall region from v=100.
     */
    public int walletTextureSizeX = 28;
    public int walletTextureSizeY = 100;
    /**
     * This is the full size of the sheet, passed with every draw so that u, v, width and height
     * count texture pixels.
     */
    public int textureSizeX = 100;
    public int textureSizeY = 128;

    /**
     * The start values match the vertical layout at origin 0,0. updateCoordinates changes only x
     * and y, so widths and heights stay fixed.
     */
    public Rectangle copperBounds = new Rectangle(6, 6, 16, 16);
    public Rectangle ironBounds = new Rectangle(6, 24, 16, 16);
    public Rectangle goldBounds = new Rectangle(6, 42, 16, 16);
    public Rectangle platinumBounds = new Rectangle(6, 60, 16, 16);
    public Rectangle pickupBounds = new Rectangle(3, 84, 22, 11);

    /**
     * render draws at most one highlight, in the priority order copper, iron, gold, platinum,
     * pickup.
     */
    public boolean hoverCopper = false;
    public boolean hoverIron = false;
    public boolean hoverGold = false;
    public boolean hoverPlatinum = false;
    public boolean hoverPickup = false;
    public boolean orientationIsTopBottom = false;

    public int guiPositionX;
    public int guiPositionY;

    private class_310 mc = class_310.method_1551();

    /**
     * Coin slots step 18 pixels along the strip. For example, a horizontal layout with guiLeft=10
     * and guiTop=20 puts copper at (15,26), iron at (33,26), gold at (51,26), platinum at (69,26)
     * and pickup at (85,30).
     */
    public void updateCoordinates(WalletGuiAxis axis, WalletGuiPosition position, int guiLeft, int guiTop) {

        guiPositionX = guiLeft;
        guiPositionY = guiTop;

        if(WalletGuiAxis.getPosition(DCM.modConfig.gui.walletGuiAxis) == WalletGuiAxis.TOP ||
                WalletGuiAxis.getPosition(DCM.modConfig.gui.walletGuiAxis) == WalletGuiAxis.BOTTOM) {
            copperBounds.x = guiLeft + 5;
            copperBounds.y = guiTop + 6;
            ironBounds.x = guiLeft + 23;
            ironBounds.y = guiTop + 6;
            goldBounds.x = guiLeft + 41;
            goldBounds.y = guiTop + 6;
            platinumBounds.x = guiLeft + 59;
            platinumBounds.y = guiTop + 6;
            pickupBounds.x = guiLeft + 75;
            pickupBounds.y = guiTop + 10;
            orientationIsTopBottom = true;

        } else {
            copperBounds.x = guiLeft + 6;
            copperBounds.y = guiTop + 6;
            ironBounds.x = guiLeft + 6;
            ironBounds.y = guiTop + 24;
            goldBounds.x = guiLeft + 6;
            goldBounds.y = guiTop + 42;
            platinumBounds.x = guiLeft + 6;
            platinumBounds.y = guiTop + 60;
            pickupBounds.x = guiLeft + 3;
            pickupBounds.y = guiTop + 84;
            orientationIsTopBottom = false;
        }
    }

    public void render(class_4587 matrixStack) {

        // The shader color is reset to opaque white so that a tint left from earlier drawing does
        // not color the panel.
        RenderSystem.enableBlend();
        RenderSystem.setShaderColor(1f, 1f, 1f,1f);
        RenderSystem.setShaderTexture(0, overlay);

        int autoPickupYPosModifier = 0;

        if(orientationIsTopBottom) {
            renderPartialTexture(matrixStack, guiPositionX, guiPositionY, 0, 100, walletTextureSizeY, walletTextureSizeX);
            // In the horizontal layout the pickup highlight and indicator are drawn one pixel
            // higher than the pickup bounds.
            autoPickupYPosModifier = -1;
        }
        else {
            renderPartialTexture(matrixStack, guiPositionX, guiPositionY, 0, 0, walletTextureSizeX, walletTextureSizeY);
            autoPickupYPosModifier = 0;
        }

        // Every coin highlight uses the same 16x16 sprite at u=28, v=0. The pickup highlight uses
        // a 22x11 sprite at v=40.
        if(hoverCopper) {
            renderPartialTexture(matrixStack, (int)copperBounds.getX(),(int) copperBounds.getY(), 28, 0, 16, 16);
        } else if (hoverIron) {
            renderPartialTexture(matrixStack, (int)ironBounds.getX(), (int)ironBounds.getY(), 28, 0, 16, 16);
        } else if (hoverGold) {
            renderPartialTexture(matrixStack, (int)goldBounds.getX(), (int)goldBounds.getY(), 28, 0, 16, 16);
        } else if (hoverPlatinum) {
            renderPartialTexture(matrixStack, (int)platinumBounds.getX(), (int)platinumBounds.getY(), 28, 0, 16, 16);
        } else if (hoverPickup) {
            renderPartialTexture(matrixStack, (int) pickupBounds.getX(), (int)pickupBounds.getY() + autoPickupYPosModifier, 28, 40, 22, 11);
        }

        // The indicator shows as on only when both the client setting and the server permission
        // are true. Both sprites are 20x9 and inset one pixel into the pickup bounds.
        if(DCM.modConfig.loot.autoPickup && DCM.modConfig.loot.serverAllowAutoPickup){
            renderPartialTexture(matrixStack, (int)pickupBounds.getX() + 1, (int)pickupBounds.getY() + 1 + autoPickupYPosModifier, 28, 31, 20, 9);
        } else {
            renderPartialTexture(matrixStack, (int)pickupBounds.getX() + 1, (int)pickupBounds.getY() + 1 + autoPickupYPosModifier, 28, 22, 20, 9);
        }

        // The counts come from the static client counters, not from the player, so they show
        // whatever value was last stored there.
        String copperAmount = Integer.toString(CoinUtil.copperCoinClient);
        String ironAmount = Integer.toString(CoinUtil.ironCoinClient);
        String goldAmount = Integer.toString(CoinUtil.goldCoinClient);
        // Each number is right-aligned inside its slot at slot.x + 17 - textWidth. For example,
        // with a slot at x=15 and a text width of 11, it starts at x=21 and ends at 32. The dark
        // shadow is drawn first, one pixel right and down, so the bright text drawn after it
        // covers it.
        String platinumAmount = Integer.toString(CoinUtil.platinumCoinClient);

        //shadow
        drawString(matrixStack, copperAmount, (int)(copperBounds.getX() + 18 - mc.field_1772.method_1727(copperAmount)), (int)(copperBounds.getY() + 10), class_124.field_1063.method_532());
        //bright text
        drawString(matrixStack, copperAmount, (int)(copperBounds.getX() + 17 - mc.field_1772.method_1727(copperAmount)), (int)(copperBounds.getY() + 9), class_124.field_1068.method_532());
        //shadow
        drawString(matrixStack, ironAmount, (int)(ironBounds.getX() + 18 - mc.field_1772.method_1727(ironAmount)), (int)(ironBounds.getY() + 10), class_124.field_1063.method_532());
        //bright text
        drawString(matrixStack, ironAmount, (int)(ironBounds.getX() + 17 - mc.field_1772.method_1727(ironAmount)), (int)(ironBounds.getY() + 9), class_124.field_1068.method_532());
        //shadow
        drawString(matrixStack, goldAmount, (int)(goldBounds.getX() + 18 - mc.field_1772.method_1727(goldAmount)), (int)(goldBounds.getY() + 10), class_124.field_1063.method_532());
        //bright text
        drawString(matrixStack, goldAmount, (int)(goldBounds.getX() + 17 - mc.field_1772.method_1727(goldAmount)), (int)(goldBounds.getY() + 9), class_124.field_1068.method_532());
        //shadow
        drawString(matrixStack, platinumAmount, (int)(platinumBounds.getX() + 18 - mc.field_1772.method_1727(platinumAmount)), (int)(platinumBounds.getY() + 10), class_124.field_1063.method_532());
        //bright text
        drawString(matrixStack, platinumAmount, (int)(platinumBounds.getX() + 17 - mc.field_1772.method_1727(platinumAmount)), (int)(platinumBounds.getY() + 9), class_124.field_1068.method_532());

        // This turns off the blending enabled at the start of render, so drawing that follows is
        // not affected.
        RenderSystem.disableBlend();
    }

    private void renderPartialTexture(class_4587 matrixStack, int x, int y, int u, int v, int width, int height) {
        class_332.method_25290(matrixStack, x, y, u, v, width, height, textureSizeX, textureSizeY);
    }

    /**
     * The text is drawn with the client's font renderer. The color is the packed int taken from a
     * class_124 formatting value.
     */
    private void drawString(class_4587 matrixStack, String text, int x, int y, int color) {
        class_332.method_25303(matrixStack, mc.field_1772, text, x, y, color);
    }
}
