/*
 * Carries a player's four wallet values as one comma-separated string, such as "12,3,0,1", in slot
 * order 0 to 3. The sender builds it from the player's CoinData and writes it with encode. The
 * receiver rebuilds it from the buffer, and apply, in the client environment only, queues parsing
 * of the numbers into CoinUtil's static client fields.
 */
package uk.co.altemex.coin.packet;

import dev.architectury.networking.NetworkManager;

import java.util.function.Supplier;

import net.fabricmc.api.EnvType;
import net.minecraft.class_1657;
import net.minecraft.class_2540;

import uk.co.altemex.coin.CoinUtil;
import uk.co.altemex.coin.entity.CoinData;
import uk.co.altemex.coin.entity.PlayerEntityExtension;

public class SendCoinInventoryPacket {

    /**
     * Final, and the same string is written by encode and split by apply, so both sides depend on
     * this comma layout.
     */
    public final String data;

    public SendCoinInventoryPacket(class_2540 buf) {
        this.data = buf.method_19772();
    }

    public SendCoinInventoryPacket(class_1657 serverPlayer) {

        CoinData coins = ((PlayerEntityExtension) serverPlayer).getCoinData();

        // A missing wallet is replaced by a zero one and stored back on the player, so the packet
        // and later reads agree.
        if (coins == null) {
            coins = new CoinData();
            coins.setAll(0, 0, 0, 0);
            ((PlayerEntityExtension) serverPlayer).setCoinData(coins);
        }

        this.data = coins.getValue(0)+","+coins.getValue(1)+","+coins.getValue(2)+","+coins.getValue(3);
    }

    public void encode(class_2540 buf) {
        buf.method_10814(data);
    }

    public void apply(Supplier<NetworkManager.PacketContext> supplier) {
        // Receipt in any other environment does nothing.
        if (supplier.get().getEnv() == EnvType.CLIENT) {

            supplier.get().queue(() -> {

                // Fields map by position, so "12,3,0,1" sets copper 12, iron 3, gold 0 and
                // platinum 1. A non-numeric part makes Integer.parseInt throw
                // NumberFormatException, and fewer than four parts cause an
                // ArrayIndexOutOfBoundsException.
                String[] dataSplit = data.split(",");

                CoinUtil.copperCoinClient = Integer.parseInt(dataSplit[0]);
                CoinUtil.ironCoinClient = Integer.parseInt(dataSplit[1]);
                CoinUtil.goldCoinClient = Integer.parseInt(dataSplit[2]);
                CoinUtil.platinumCoinClient = Integer.parseInt(dataSplit[3]);
            });
        }

    }
}
