/*
 * Player hooks: on join they send the coin settings, on respawn they can carry the wallet across,
 * and on pickup they put coin items straight into the wallet. Whether the clone hook exists is
 * decided once, from the config as it stands when registerEvents runs. The join and pickup hooks
 * are always registered.
 */
package uk.co.altemex.coin.events;

import dev.architectury.event.EventResult;
import dev.architectury.event.events.common.PlayerEvent;

import net.minecraft.class_1297;
import net.minecraft.class_174;
import net.minecraft.class_3222;

import uk.co.altemex.coin.CoinUtil;
import uk.co.altemex.coin.DCM;
import uk.co.altemex.coin.entity.CoinData;
import uk.co.altemex.coin.entity.PlayerEntityExtension;
import uk.co.altemex.coin.item.ModItems;

public class PlayerEvents {

    public static void registerEvents() {

        // The same method serves the client join event in GuiEvents and branches on which side the
        // level is.
        PlayerEvent.PLAYER_JOIN.register(WorldJoinEvent::onWorldLogin);

        // With death drops turned off, the wallet follows the player to the new player object.
        if (!DCM.modConfig.loot.dropCoinsOnPlayerDeath) {
            // wonGame is not checked, so every clone event carries the wallet across.
            PlayerEvent.PLAYER_CLONE.register(((oldPlayer, newPlayer, wonGame) -> {
                if (((PlayerEntityExtension)oldPlayer).getCoinData() != null) {
                    CoinData oldCoins = ((PlayerEntityExtension)oldPlayer).getCoinData();
                    ((PlayerEntityExtension)newPlayer).setCoinData(oldCoins);
                } else {
                    // A player with no CoinData passes on an explicitly zeroed wallet instead.
                    CoinData newCoinData = new CoinData();
                    newCoinData.setAll(0,0,0, 0);
                    ((PlayerEntityExtension)newPlayer).setCoinData(newCoinData);
                }
            }));
        }

        // Acts only when the player's auto-pickup is on and the level check passes, which guards
        // the casts to the server player class below. Any other item, or any case that fails these
        // checks, returns pass and is picked up normally.
        PlayerEvent.PICKUP_ITEM_PRE.register(((player, entity, stack) -> {
            if (((PlayerEntityExtension)player).isAutoPickupEnabled()) {
                if (!player.field_6002.method_8608()) {
                    if (stack.method_7909() == ModItems.COPPER_COIN.get()) {
                        // The stack goes to the inventory-changed trigger before its count is
                        // set to 0, so that call sees the picked-up count. interruptTrue then
                        // stops the normal pickup, and the item entity is removed so the coins
                        // cannot be collected again.
                        CoinUtil.depositCoins((class_3222) player, 0, stack.method_7947());
                        class_174.field_1195.method_8950((class_3222) player, player.method_31548(), stack);
                        stack.method_7939(0);
                        entity.method_5650(class_1297.class_5529.field_26999);
                        return EventResult.interruptTrue();
                    }
                    // Iron, gold and platinum repeat the copper steps with indices 1, 2 and 3.
                    if (stack.method_7909() == ModItems.IRON_COIN.get()) {
                        CoinUtil.depositCoins((class_3222) player, 1, stack.method_7947());
                        class_174.field_1195.method_8950((class_3222) player, player.method_31548(), stack);
                        stack.method_7939(0);
                        entity.method_5650(class_1297.class_5529.field_26999);
                        return EventResult.interruptTrue();
                    }
                    if (stack.method_7909() == ModItems.GOLD_COIN.get()) {
                        CoinUtil.depositCoins((class_3222) player, 2, stack.method_7947());
                        class_174.field_1195.method_8950((class_3222) player, player.method_31548(), stack);
                        stack.method_7939(0);
                        entity.method_5650(class_1297.class_5529.field_26999);
                        return EventResult.interruptTrue();
                    }
                    if (stack.method_7909() == ModItems.PLATINUM_COIN.get()) {
                        CoinUtil.depositCoins((class_3222) player, 3, stack.method_7947());
                        class_174.field_1195.method_8950((class_3222) player, player.method_31548(), stack);
                        stack.method_7939(0);
                        entity.method_5650(class_1297.class_5529.field_26999);
                        return EventResult.interruptTrue();
                    }
                }
            }
            return EventResult.pass();
        }));
    }

}
