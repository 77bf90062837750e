/*
 * Client handlers that draw the wallet overlay beside container screens and turn clicks on it into
 * deposit, withdraw and auto-pickup packets for the server. The render handler runs after each
 * screen render. It sets the hover flags on the shared overlay from the mouse position, works out
 * where the wallet sits next to the container and draws it. The click handler then acts on those
 * flags, so a click follows whatever was hovered at the last render. Both handlers do nothing when
 * the wallet is disabled, and both skip the creative inventory and any screen that is not a
 * container screen.
 */
package uk.co.altemex.coin.events;

import dev.architectury.event.EventResult;
import dev.architectury.event.events.client.ClientGuiEvent;
import dev.architectury.event.events.client.ClientPlayerEvent;
import dev.architectury.event.events.client.ClientScreenInputEvent;

import net.minecraft.class_1799;
import net.minecraft.class_437;
import net.minecraft.class_465;
import net.minecraft.class_481;

import uk.co.altemex.coin.DCM;
import uk.co.altemex.coin.client.CoinScreenOverlay;
import uk.co.altemex.coin.client.WalletGuiAxis;
import uk.co.altemex.coin.client.WalletGuiPosition;
import uk.co.altemex.coin.config.ConfigHandler;
import uk.co.altemex.coin.item.ModItems;
import uk.co.altemex.coin.mixin.AbstractContainerScreenAccessor;
import uk.co.altemex.coin.packet.PacketHandler;
import uk.co.altemex.coin.packet.SendAutoPickupPacket;
import uk.co.altemex.coin.packet.SendCoinDepositPacket;
import uk.co.altemex.coin.packet.SendCoinWithdrawPacket;

public class GuiEvents {

    /**
     * Must be assigned before either handler runs with a container screen open, since both
     * dereference it without a null check.
     */
    public static CoinScreenOverlay overlay = null;

    /**
     * Also hooks the client join event to WorldJoinEvent.onWorldLogin, which takes its client
     * branch there.
     */
    public static void registerEvents() {

        ClientPlayerEvent.CLIENT_PLAYER_JOIN.register(WorldJoinEvent::onWorldLogin);

        // Returning interruptTrue ends the event with the click marked as handled, so the screen
        // does not also process it. Returning pass lets the click through to the screen as normal.
        ClientScreenInputEvent.MOUSE_CLICKED_PRE.register(((mc, screen, mouseX, mouseY, button) -> {
            if (!DCM.modConfig.gui.walletEnabled) {
                return EventResult.pass();
            }
            // Creative inventory screens are passed through before the broader container screen test.
            if (screen instanceof class_481) return EventResult.pass();
            if (!(screen instanceof class_465)) return EventResult.pass();
            // The stack held on the mouse cursor in the open container.
            class_1799 carriedStack = mc.field_1724.field_7512.method_34255();
            // The chain is exclusive. If two bounds overlapped, only the first set flag is acted
            // on, in the order copper, iron, gold, platinum, pickup.
            if (overlay.hoverCopper) {
                // A held copper stack is deposited whole with any mouse button, and the cursor is
                // cleared on the client at once, before any reply from the server. Holding 20
                // copper sends a deposit of (0, 20) and leaves the cursor empty. A stack of any
                // other item falls through, and the click reaches the screen.
                if (carriedStack != null) {
                    if (carriedStack.method_7909() == ModItems.COPPER_COIN.get()) {
                        PacketHandler.sendToServer(new SendCoinDepositPacket(0, carriedStack.method_7947()));
                        mc.field_1724.field_7512.method_34254(class_1799.field_8037);
                        return EventResult.interruptTrue();
                    } else if (carriedStack.method_7960()) {
                        // Left click withdraws 32, or 64 while Shift is held. Right
                        // click withdraws 1.
                        if (button == 0) { // Left Click
                            if (class_437.method_25442()) {
                                PacketHandler.sendToServer(new SendCoinWithdrawPacket(0, 64));
                            } else {
                                PacketHandler.sendToServer(new SendCoinWithdrawPacket(0, 32));
                            }
                            return EventResult.interruptTrue();
                        } else if (button == 1) { // Right Click
                            PacketHandler.sendToServer(new SendCoinWithdrawPacket(0, 1));
                            return EventResult.interruptTrue();
                        }
                    }
                }
            } else if (overlay.hoverIron) {
                if (carriedStack != null) {
                    if (carriedStack.method_7909() == ModItems.IRON_COIN.get()) {
                        PacketHandler.sendToServer(new SendCoinDepositPacket(1, carriedStack.method_7947()));
                        mc.field_1724.field_7512.method_34254(class_1799.field_8037);
                        return EventResult.interruptTrue();
                    } else if (carriedStack.method_7960()) {
                        if (button == 0) { // Left Click
                            if (class_437.method_25442()) {
                                PacketHandler.sendToServer(new SendCoinWithdrawPacket(1, 64));
                            } else {
                                PacketHandler.sendToServer(new SendCoinWithdrawPacket(1, 32));
                            }
                            return EventResult.interruptTrue();
                        } else if (button == 1) { // Right Click
                            PacketHandler.sendToServer(new SendCoinWithdrawPacket(1, 1));
                            return EventResult.interruptTrue();
                        }
                    }
                }
            } else if (overlay.hoverGold) {
                if (carriedStack != null) {
                    if (carriedStack.method_7909() == ModItems.GOLD_COIN.get()) {
                        PacketHandler.sendToServer(new SendCoinDepositPacket(2, carriedStack.method_7947()));
                        mc.field_1724.field_7512.method_34254(class_1799.field_8037);
                        return EventResult.interruptTrue();
                    } else if (carriedStack.method_7960()) {
                        if (button == 0) { // Left Click
                            if (class_437.method_25442()) {
                                PacketHandler.sendToServer(new SendCoinWithdrawPacket(2, 64));
                            } else {
                                PacketHandler.sendToServer(new SendCoinWithdrawPacket(2, 32));
                            }
                            return EventResult.interruptTrue();
                        } else if (button == 1) { // Right Click
                            PacketHandler.sendToServer(new SendCoinWithdrawPacket(2, 1));
                            return EventResult.interruptTrue();
                        }
                    }
                }
            } else if (overlay.hoverPlatinum) {
                if (carriedStack != null) {
                    if (carriedStack.method_7909() == ModItems.PLATINUM_COIN.get()) {
                        PacketHandler.sendToServer(new SendCoinDepositPacket(3, carriedStack.method_7947()));
                        mc.field_1724.field_7512.method_34254(class_1799.field_8037);
                        return EventResult.interruptTrue();
                    } else if (carriedStack.method_7960()) {
                        if (button == 0) { // Left Click
                            if (class_437.method_25442()) {
                                PacketHandler.sendToServer(new SendCoinWithdrawPacket(3, 64));
                            } else {
                                PacketHandler.sendToServer(new SendCoinWithdrawPacket(3, 32));
                            }
                            return EventResult.interruptTrue();
                        } else if (button == 1) { // Right Click
                            PacketHandler.sendToServer(new SendCoinWithdrawPacket(3, 1));
                            return EventResult.interruptTrue();
                        }
                    }
                }
            } else if (overlay.hoverPickup) {
                if (!DCM.modConfig.loot.serverAllowAutoPickup) return EventResult.pass();
                if (button == 0) { // Left Click
                    DCM.modConfig.loot.autoPickup = !DCM.modConfig.loot.autoPickup;
                    PacketHandler.sendToServer(new SendAutoPickupPacket(DCM.modConfig.loot.autoPickup));
                    ConfigHandler.save();
                }
            }
            // Also reached when a coin area is hovered with an empty cursor and a button other
            // than left or right, such as a middle click.
            return EventResult.pass();
        }));

        // Runs after the screen is drawn, so the overlay is drawn on top of it.
        ClientGuiEvent.RENDER_POST.register(((screen, poseStack, mouseX, mouseY, delta) -> {
            if (!DCM.modConfig.gui.walletEnabled) {
                return;
            }
            if (screen instanceof class_481) return;
            if (!(screen instanceof class_465)) return;
            // Hover is tested against the bounds the overlay holds before this frame's
            // updateCoordinates call, so it reflects where the wallet was last placed.
            if (overlay.copperBounds.contains(mouseX, mouseY)) {
                overlay.hoverCopper = true;
            } else {
                overlay.hoverCopper = false;
            }
            if (overlay.ironBounds.contains(mouseX, mouseY)) {
                overlay.hoverIron = true;
            } else {
                overlay.hoverIron = false;
            }
            if (overlay.goldBounds.contains(mouseX, mouseY)) {
                overlay.hoverGold = true;
            } else {
                overlay.hoverGold = false;
            }
            if (overlay.platinumBounds.contains(mouseX, mouseY)) {
                overlay.hoverPlatinum = true;
            } else {
                overlay.hoverPlatinum = false;
            }
            if (overlay.pickupBounds.contains(mouseX, mouseY)) {
                overlay.hoverPickup = true;
            } else {
                overlay.hoverPickup = false;
            }

            // The container screen's placement and size, read through the accessor mixin.
            int guiCoordLeft = ((AbstractContainerScreenAccessor)screen).getLeftPos();
            int guiCoordTop = ((AbstractContainerScreenAccessor)screen).getTopPos();
            int guiWidth = ((AbstractContainerScreenAccessor)screen).getImageWidth();
            int guiHeight = ((AbstractContainerScreenAccessor)screen).getImageHeight();

            // The axis picks which side of the container the wallet sits on, and the position
            // picks where along that side it sits.
            WalletGuiAxis axis = WalletGuiAxis.getPosition(DCM.modConfig.gui.walletGuiAxis);
            WalletGuiPosition pos = WalletGuiPosition.getPosition(DCM.modConfig.gui.walletGuiPos);

            // Worked example for LEFT and MIDDLE: with container left 100, top 50, height 166,
            // walletTextureSizeX 20 and walletTextureSizeY 60, the wallet goes to left 100 - 20 =
            // 80 and top 50 + 83 - 30 = 103, centered vertically against the container.
            switch (axis) {
                case LEFT:
                    switch (pos) {
                        case TOP:
                            guiCoordLeft -= overlay.walletTextureSizeX;
                            break;
                        case MIDDLE:
                            guiCoordLeft -= overlay.walletTextureSizeX;
                            guiCoordTop += (guiHeight/2) - (overlay.walletTextureSizeY/2);
                            break;
                        case BOTTOM:
                            guiCoordLeft -= overlay.walletTextureSizeX;
                            guiCoordTop += (guiHeight - overlay.walletTextureSizeY);
                            break;
                    }
                    break;
                // On the RIGHT axis the wallet starts just past the container's right edge, at
                // left plus width.
                case RIGHT:
                    switch (pos) {
                        case TOP:
                            guiCoordLeft += guiWidth;
                            break;
                        case MIDDLE:
                            guiCoordLeft += guiWidth;
                            guiCoordTop += (guiHeight/2) - (overlay.walletTextureSizeY/2);
                            break;
                        case BOTTOM:
                            guiCoordLeft += guiWidth;
                            guiCoordTop += (guiHeight - overlay.walletTextureSizeY);
                            break;
                    }
                    break;
                // The TOP and BOTTOM axes swap the texture sizes. walletTextureSizeX is used as
                // the vertical offset, and walletTextureSizeY is used when centering or aligning
                // along the container's width.
                case TOP:
                    switch (pos) {
                        case TOP:
                            guiCoordTop -= overlay.walletTextureSizeX;
                            break;
                        case MIDDLE:
                            guiCoordLeft += (guiWidth/2) - (overlay.walletTextureSizeY/2);
                            guiCoordTop -= overlay.walletTextureSizeX;
                            break;
                        case BOTTOM:
                            guiCoordLeft += (guiWidth - overlay.walletTextureSizeY);
                            guiCoordTop -= overlay.walletTextureSizeX;
                            break;
                    }
                    break;
                // On the BOTTOM axis the wallet starts just below the container, at top plus
                // height.
                case BOTTOM:
                    switch (pos) {
                        case TOP:
                            guiCoordTop += guiHeight;
                            break;
                        case MIDDLE:
                            guiCoordLeft += (guiWidth/2) - (overlay.walletTextureSizeY/2);
                            guiCoordTop += guiHeight;
                            break;
                        case BOTTOM:
                            guiCoordLeft += (guiWidth - overlay.walletTextureSizeY);
                            guiCoordTop += guiHeight;
                            break;
                    }
                    break;
            }

            // Coordinates are passed in before render so this frame draws at the new place. The
            // axis and position are passed along with them.
            overlay.updateCoordinates(axis, pos, guiCoordLeft, guiCoordTop);
            overlay.render(poseStack);
        }));
    }

}
