/*
 * Creates one architectury channel named DCM.MOD_ID:main, registers the six packet classes on it
 * and wraps both send directions. register must run before any packet is sent, and each packet
 * reads its fields back in the order it wrote them.
 */
package uk.co.altemex.coin.packet;

import dev.architectury.networking.NetworkChannel;

import net.minecraft.class_2960;
import net.minecraft.class_3222;

import uk.co.altemex.coin.DCM;

/**
 * The mod's one network channel and its packets.
 */
public class PacketHandler {

    private static final NetworkChannel CHANNEL = NetworkChannel.create(new class_2960(DCM.MOD_ID, "main"));

    public static void register() {
        // For each class the channel gets encode to write, the buffer constructor to read, and
        // apply, which checks the receiving side itself.
        CHANNEL.register(SendCoinInventoryPacket.class, SendCoinInventoryPacket::encode, SendCoinInventoryPacket::new, SendCoinInventoryPacket::apply);
        CHANNEL.register(SendCoinDepositPacket.class, SendCoinDepositPacket::encode, SendCoinDepositPacket::new, SendCoinDepositPacket::apply);
        CHANNEL.register(SendCoinWithdrawPacket.class, SendCoinWithdrawPacket::encode, SendCoinWithdrawPacket::new, SendCoinWithdrawPacket::apply);
        CHANNEL.register(SendAutoPickupPacket.class, SendAutoPickupPacket::encode, SendAutoPickupPacket::new, SendAutoPickupPacket::apply);
        CHANNEL.register(SendCoinConversionRatePacket.class, SendCoinConversionRatePacket::encode, SendCoinConversionRatePacket::new, SendCoinConversionRatePacket::apply);
        CHANNEL.register(SendDisabledFeaturesPacket.class, SendDisabledFeaturesPacket::encode, SendDisabledFeaturesPacket::new, SendDisabledFeaturesPacket::apply);
    }

    public static <T> void sendToServer(T packet) {
        CHANNEL.sendToServer(packet);
    }

    /**
     * The target must be a server player object, which is why CoinData.sendChangedData casts to
     * class_3222.
     */
    public static <T> void sendToClient(T packet, class_3222 player) {
        CHANNEL.sendToPlayer(player, packet);
    }
}
