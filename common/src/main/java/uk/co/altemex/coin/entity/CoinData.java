/*
 * Holds one player's coin counts in a fixed four-slot array. addToTotal caps a slot at the
 * config's walletMaxSlotSize and hands back the overflow, and sendChangedData sends the wallet
 * state to that player's client.
 */
package uk.co.altemex.coin.entity;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_3222;

import uk.co.altemex.coin.CoinUtil;
import uk.co.altemex.coin.DCM;
import uk.co.altemex.coin.packet.PacketHandler;
import uk.co.altemex.coin.packet.SendCoinInventoryPacket;

/**
 * A player's wallet: the count of each coin id, 0 copper, 1 iron, 2 gold, 3 platinum.
 */
public class CoinData {

    /**
     * An id outside 0 to 3 throws ArrayIndexOutOfBoundsException in every accessor.
     */
    private final int[] coins = new int[4];

    public int getValue(int coinId) {
        return coins[coinId];
    }

    public void setValue(int coinId, int value) {
        coins[coinId] = value;
    }

    public void setAll(int copper, int iron, int gold, int platinum) {
        coins[0] = copper;
        coins[1] = iron;
        coins[2] = gold;
        coins[3] = platinum;
    }

    /**
     * Adds up to walletMaxSlotSize and returns the rest as a coin stack, or the empty stack when all of
     * it fits.
     */
    public class_1799 addToTotal(int coinId, int value) {
        int total = coins[coinId] + value;
        int max = DCM.modConfig.gui.walletMaxSlotSize;
        if (total <= max) {
            coins[coinId] = total;
            return class_1799.field_8037;
        }
        // With a cap of 50 and 45 held, adding 10 gives 55, so the slot becomes 50 and a stack of
        // 5 comes back.
        coins[coinId] = max;
        return CoinUtil.generateCoinStack(coinId, total - max);
    }

    public void sendChangedData(class_1657 player) {
        // The cast requires a server-side player object.
        PacketHandler.sendToClient(new SendCoinInventoryPacket(player), (class_3222) player);
    }
}
