/*
 * Asks the server to move an amount of one coin into the sender's wallet. The two ints travel in
 * the order id, then amount.
 */
package uk.co.altemex.coin.packet;

import dev.architectury.networking.NetworkManager;

import java.util.function.Supplier;

import net.fabricmc.api.EnvType;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2540;

import uk.co.altemex.coin.CoinUtil;

/**
 * Deposits an amount of one coin id for the sending player, on the server.
 */
public class SendCoinDepositPacket {

    private final int coinId;
    private final int amount;

    public SendCoinDepositPacket(int coinId, int amount) {
        this.coinId = coinId;
        this.amount = amount;
    }

    public SendCoinDepositPacket(class_2540 buf) {
        this.coinId = buf.readInt();
        this.amount = buf.readInt();
    }

    public void encode(class_2540 buf) {
        buf.writeInt(coinId);
        buf.writeInt(amount);
    }

    public void apply(Supplier<NetworkManager.PacketContext> supplier) {
        if (supplier.get().getEnv() == EnvType.SERVER) {
            supplier.get().queue(() -> {
                class_1657 player = supplier.get().getPlayer();
                // The client has already emptied the stack it carried; the server empties its
                // copy of it too.
                player.field_7512.method_34254(class_1799.field_8037);
                // The carried stack is cleared before depositing, so the coins end up only in the
                // wallet. ClientTest checks that both cursors are empty and the wallet holds 40
                // copper.
                CoinUtil.depositCoins(player, coinId, amount);
            });
        }
    }
}
