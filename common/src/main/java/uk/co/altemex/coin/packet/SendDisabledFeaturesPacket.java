/*
 * Sends six server flags to the client and applies them there. The four coin flags go to the live
 * items through ModItems, and the wallet and auto-pickup flags overwrite the client's
 * DCM.modConfig. The fields are unlabelled booleans, so the buffer constructor and encode must
 * keep the same order.
 */
package uk.co.altemex.coin.packet;

import dev.architectury.networking.NetworkManager;

import java.util.function.Supplier;

import net.fabricmc.api.EnvType;
import net.minecraft.class_2540;

import uk.co.altemex.coin.DCM;
import uk.co.altemex.coin.item.ModItems;

/**
 * The server's disabled coins, wallet setting and auto-pickup allowance, applied on the client.
 */
public class SendDisabledFeaturesPacket {

    private final boolean disableCopperCoin;
    private final boolean disableIronCoin;
    private final boolean disableGoldCoin;
    private final boolean disablePlatinumCoin;
    private final boolean walletEnabled;
    private final boolean serverAllowAutoPickup;

    public SendDisabledFeaturesPacket(boolean disableCopperCoin, boolean disableIronCoin, boolean disableGoldCoin,
                                      boolean disablePlatinumCoin, boolean walletEnabled, boolean serverAllowAutoPickup) {
        this.disableCopperCoin = disableCopperCoin;
        this.disableIronCoin = disableIronCoin;
        this.disableGoldCoin = disableGoldCoin;
        this.disablePlatinumCoin = disablePlatinumCoin;
        this.walletEnabled = walletEnabled;
        this.serverAllowAutoPickup = serverAllowAutoPickup;
    }

    public SendDisabledFeaturesPacket(class_2540 buf) {
        // Java evaluates arguments left to right, so the first boolean read becomes
        // disableCopperCoin, matching encode.
        this(buf.readBoolean(), buf.readBoolean(), buf.readBoolean(), buf.readBoolean(), buf.readBoolean(), buf.readBoolean());
    }

    public void encode(class_2540 buf) {
        buf.writeBoolean(disableCopperCoin);
        buf.writeBoolean(disableIronCoin);
        buf.writeBoolean(disableGoldCoin);
        buf.writeBoolean(disablePlatinumCoin);
        buf.writeBoolean(walletEnabled);
        buf.writeBoolean(serverAllowAutoPickup);
    }

    public void apply(Supplier<NetworkManager.PacketContext> supplier) {
        if (supplier.get().getEnv() == EnvType.CLIENT) {
            supplier.get().queue(() -> {
                ModItems.updateDisabledCoins(disableCopperCoin, disableIronCoin, disableGoldCoin, disablePlatinumCoin);
                // These change only the client's in-memory config. Nothing here saves them to the
                // file, so the next load of the client's own file replaces them.
                DCM.modConfig.gui.walletEnabled = walletEnabled;
                // ClientTest shows that when this is false, a click on the toggle leaves
                // autoPickup unchanged.
                DCM.modConfig.loot.serverAllowAutoPickup = serverAllowAutoPickup;
            });
        }
    }
}
