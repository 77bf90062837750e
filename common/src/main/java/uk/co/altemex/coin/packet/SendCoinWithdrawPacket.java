/*
 * Asks the server to take an amount of one coin out of the sender's wallet and into their
 * inventory, encoded as id, then amount.
 */
package uk.co.altemex.coin.packet;

import dev.architectury.networking.NetworkManager;

import java.util.function.Supplier;

import net.fabricmc.api.EnvType;
import net.minecraft.class_2540;

import uk.co.altemex.coin.CoinUtil;

/**
 * Withdraws an amount of one coin id for the sending player, on the server.
 */
public class SendCoinWithdrawPacket {

    private final int coinId;
    private final int amount;

    public SendCoinWithdrawPacket(int coinId, int amount) {
        this.coinId = coinId;
        this.amount = amount;
    }

    public SendCoinWithdrawPacket(class_2540 buf) {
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

                // Runs on the game thread. In ClientTest, 40 copper drops to 8 after a left click,
                // to 7 after a right click, and to 0 after a shift-click.
                CoinUtil.withdrawCoins(supplier.get().getPlayer(), coinId, amount);
            });
        }
    }
}
