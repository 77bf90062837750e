/*
 * Sends the server's rate as one int. On the client, ModItems.updateCoinConversion writes it into
 * all four coin items.
 */
package uk.co.altemex.coin.packet;

import dev.architectury.networking.NetworkManager;

import java.util.function.Supplier;

import net.fabricmc.api.EnvType;
import net.minecraft.class_2540;

import uk.co.altemex.coin.item.ModItems;

/**
 * The server's conversion rate, given to every coin on the client.
 */
public class SendCoinConversionRatePacket {

    private final int conversionRate;

    public SendCoinConversionRatePacket(int conversionRate) {
        this.conversionRate = conversionRate;
    }

    public SendCoinConversionRatePacket(class_2540 buf) {
        this.conversionRate = buf.readInt();
    }

    public void encode(class_2540 buf) {
        buf.writeInt(conversionRate);
    }

    public void apply(Supplier<NetworkManager.PacketContext> supplier) {
        // A copy received on the server is dropped, and the client's update is queued onto the
        // game thread.
        if (supplier.get().getEnv() == EnvType.CLIENT) {
            supplier.get().queue(() -> ModItems.updateCoinConversion(conversionRate));
        }
    }
}
