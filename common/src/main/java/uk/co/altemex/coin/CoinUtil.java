package uk.co.altemex.coin;

import net.minecraft.class_1657;
import net.minecraft.class_1799;

import uk.co.altemex.coin.entity.CoinData;
import uk.co.altemex.coin.entity.PlayerEntityExtension;
import uk.co.altemex.coin.item.ModItems;

public class CoinUtil {

    /**
     * Client-side copies of the four coin counts, in coin id order 0 to 3. CoinScreenOverlay only
     * reads these when drawing the wallet numbers.
     */
    public static int copperCoinClient = 0;
    public static int ironCoinClient = 0;
    public static int goldCoinClient = 0;
    public static int platinumCoinClient = 0;

    /**
     * Removes as many coins of a certain value as possible
     * from a players total coin value and adds the coins
     * as items to their inventory.
     *
     * @param player The player to withdraw coins from
     * @param coinId The ID of the coin type to withdraw
     * @param value The amount to withdraw
     */
    public static void withdrawCoins(class_1657 player, int coinId, int value) {
        CoinData coins = ((PlayerEntityExtension)player).getCoinData();

        // A player with no coin data gets a fresh all-zero record attached. Later calls then find
        // it instead of creating another.
        if (coins == null) {
            coins = new CoinData();
            coins.setAll(0, 0, 0, 0);
            ((PlayerEntityExtension) player).setCoinData(coins);
        }

        int currentBalance = coins.getValue(coinId);

        // With a balance of zero or less, nothing is given and no data is sent.
        if (currentBalance >= 1) {

            // Withdrawals are clamped to the balance. Asking for 64 with a balance of 10 gives a
            // stack of 10 and leaves 0.
            if (currentBalance < value) {
                player.method_31548().method_7398(generateCoinStack(coinId, currentBalance));
                coins.setValue(coinId, 0);
                coins.sendChangedData(player);
                player.field_7498.method_7623();
            } else if (currentBalance >= value) {
                player.method_31548().method_7398(generateCoinStack(coinId, value));
                coins.setValue(coinId, currentBalance - value);
                coins.sendChangedData(player);
                player.field_7498.method_7623();
            }
        }
    }

    /**
     * Adds a certain value of a certain type of coin to
     * a player's total coin value and gives any remainder
     * back to their inventory.
     * Sends the changed coin data to the client.
     *
     * @param player The player to deposit the coins for
     * @param coinId The ID of the coin type to deposit
     * @param value The amount to deposit
     */
    public static void depositCoins(class_1657 player, int coinId, int value) {
        CoinData coins = ((PlayerEntityExtension)player).getCoinData();

        if (coins == null) {
            coins = new CoinData();
            coins.setAll(0, 0, 0, 0);
            ((PlayerEntityExtension) player).setCoinData(coins);
        }

        // The returned stack is whatever addToTotal did not take. It is compared by reference, so
        // only the exact empty stack instance skips handing it back.
        class_1799 remainder = coins.addToTotal(coinId, value);
        coins.sendChangedData(player);

        if (remainder != class_1799.field_8037) {
            player.method_31548().method_7398(remainder);
        }
        coins.sendChangedData(player);
        player.field_7498.method_7623();
    }

    /**
     * Ids 0 to 3 map to copper, iron, gold and platinum. Any other id returns the empty stack instead
     * of throwing. The value is used directly as the stack count.
     */
    public static class_1799 generateCoinStack(int coinId, int value) {
        if (coinId == 0) {
            return new class_1799(ModItems.COPPER_COIN.get(), value);
        } else if (coinId == 1) {
            return new class_1799(ModItems.IRON_COIN.get(), value);
        } else if (coinId == 2) {
            return new class_1799(ModItems.GOLD_COIN.get(), value);
        } else if (coinId == 3) {
            return new class_1799(ModItems.PLATINUM_COIN.get(), value);
        }
        return class_1799.field_8037;
    }

    /**
     * Simple utility method to get the coin id from
     * the coin materials name. e.g. copper, iron etc.
     * 
     * @param name The name of the material
     * @return The id of the coin
     */
    public static int typeId(String name) {
        // Matching ignores case. Unknown names return -1, which generateCoinStack turns into
        // the empty stack. A null name throws.
        if (name.equalsIgnoreCase("copper")) return 0;
        if (name.equalsIgnoreCase("iron")) return 1;
        if (name.equalsIgnoreCase("gold")) return 2;
        if (name.equalsIgnoreCase("platinum")) return 3;
        return -1;
    }

    /**
     * @param mobId a mobs registry name
     * @return true if mobId is included
     */
    public static boolean isIncluded(String mobId) {
        // Matching ignores case. A null mobId or an empty list always gives false.
        for (int i = 0; i < DCM.modConfig.entities.includedEntities.length; i++) {
            if (mobId != null && mobId.equalsIgnoreCase(DCM.modConfig.entities.includedEntities[i])) return true;
        }
        return false;
    }

    /**
     * @param mobId a mobs registry name
     * @return true if mobId is blacklisted
     */
    public static boolean isEntityBlacklisted(String mobId) {
        for (int i = 0; i < DCM.modConfig.entities.blacklistedEntities.length; i++) {
            if (mobId != null && mobId.equalsIgnoreCase(DCM.modConfig.entities.blacklistedEntities[i])) return true;
        }
        return false;
    }

    /**
     * @param resourceLoc a dimension's resource location
     * @return true if the resourceloc is whitelisted or whitelisting is disabled.
     */
    public static boolean isCurrentDimensionAllowed(String resourceLoc) {
        // With the whitelist off, every dimension passes, even null. With it on, an empty list
        // rejects everything, and a null resourceLoc throws once the list has entries.
        if (DCM.modConfig.entities.isDimensionWhitelistEnabled()) {

            for(int i = 0; i < DCM.modConfig.entities.whitelistedDimensions.length; i++) {

                if(resourceLoc.equalsIgnoreCase(DCM.modConfig.entities.whitelistedDimensions[i]))
                    return true;
            }
        } else {
            return true;
        }
        return false;
    }

    /**
     * Health below the threshold always gives level 1. With a threshold of 10, health 10 gives
     * ceil(0.5) = 1 and health 35 gives ceil(1.75) = 2.
     */
    public static float dropLevelFromHealth(float health) {
        if (health < DCM.modConfig.loot.droprates.minimumHealthDroprateMultiplier) {
            return 1;
        } else {
            return (float)Math.ceil(health / DCM.modConfig.loot.droprates.minimumHealthDroprateMultiplier / 2f);
        }
    }
}
