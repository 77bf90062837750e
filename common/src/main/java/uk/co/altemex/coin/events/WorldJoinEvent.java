/*
 * Runs on both sides when a player joins. On the server it sends the joining player the conversion
 * rate, the disabled-coin and feature flags and, when the wallet is enabled, their coin inventory.
 * On the client it applies the conversion rate and disabled coins from its own config to ModItems
 * and, when the wallet is enabled, sends the player's auto-pickup choice.
 */
package uk.co.altemex.coin.events;

import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_3222;

import uk.co.altemex.coin.DCM;
import uk.co.altemex.coin.item.ModItems;
import uk.co.altemex.coin.packet.PacketHandler;
import uk.co.altemex.coin.packet.SendAutoPickupPacket;
import uk.co.altemex.coin.packet.SendCoinConversionRatePacket;
import uk.co.altemex.coin.packet.SendCoinInventoryPacket;
import uk.co.altemex.coin.packet.SendDisabledFeaturesPacket;

public class WorldJoinEvent {

    public static void onWorldLogin(class_1657 player) {

        class_1937 level = player.field_6002;
        // A level that is not client-side selects the server branch, which is the only place player
        // is cast to a server player.
        if (!level.field_9236) {
            class_3222 serverPlayer = (class_3222) player;
            PacketHandler.sendToClient(new SendCoinConversionRatePacket(DCM.modConfig.coinConfig.conversionRate), serverPlayer);
            PacketHandler.sendToClient(new SendDisabledFeaturesPacket(
                    DCM.modConfig.coinConfig.disableCopperCoin,
                    DCM.modConfig.coinConfig.disableIronCoin,
                    DCM.modConfig.coinConfig.disableGoldCoin,
                    DCM.modConfig.coinConfig.disablePlatinumCoin,
                    DCM.modConfig.gui.walletEnabled,
                    DCM.modConfig.loot.serverAllowAutoPickup
            ), serverPlayer);
            // The inventory packet is skipped when the wallet is disabled, but the wallet flag
            // itself still reaches the client in the packet above.
            if (DCM.modConfig.gui.walletEnabled)
                PacketHandler.sendToClient(new SendCoinInventoryPacket(serverPlayer), serverPlayer);
        } else {
            ModItems.updateCoinConversion(DCM.modConfig.coinConfig.conversionRate);
            ModItems.updateDisabledCoins(
                    DCM.modConfig.coinConfig.disableCopperCoin,
                    DCM.modConfig.coinConfig.disableIronCoin,
                    DCM.modConfig.coinConfig.disableGoldCoin,
                    DCM.modConfig.coinConfig.disablePlatinumCoin);
            // The auto-pickup choice is sent only while the wallet is enabled in this side's
            // config.
            if (DCM.modConfig.gui.walletEnabled)
                PacketHandler.sendToServer(new SendAutoPickupPacket(DCM.modConfig.loot.autoPickup));
        }
    }
}
