/*
 * Registers the four coins through one deferred register, then rewrites their conversion rate and
 * disable flags in place when settings arrive. The update methods call get(), so they work only
 * once ITEMS has registered.
 */
package uk.co.altemex.coin.item;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.class_1792;
import net.minecraft.class_2378;

import uk.co.altemex.coin.DCM;

public class ModItems {

    public static final DeferredRegister<class_1792> ITEMS = DeferredRegister.create(DCM.MOD_ID, class_2378.field_11142);

    // The items are made when ITEMS registers, after the config has loaded, so the server's own
    // coins start disabled as its config says.
    public static final RegistrySupplier<class_1792> COPPER_COIN = ITEMS.register("copper_coin", () -> new BasicCoin(DCM.modConfig.coinConfig.disableCopperCoin));
    public static final RegistrySupplier<class_1792> IRON_COIN = ITEMS.register("iron_coin", () -> new BasicCoin(DCM.modConfig.coinConfig.disableIronCoin));
    public static final RegistrySupplier<class_1792> GOLD_COIN = ITEMS.register("gold_coin", () -> new BasicCoin(DCM.modConfig.coinConfig.disableGoldCoin));
    public static final RegistrySupplier<class_1792> PLATINUM_COIN = ITEMS.register("platinum_coin", () -> new BasicCoin(DCM.modConfig.coinConfig.disablePlatinumCoin));

    /**
     * Every coin gets the same rate. ClientTest reads the server's value of 7 back from the gold
     * coin after login.
     */
    public static void updateCoinConversion(int conversionRate) {
        ((BasicCoin) COPPER_COIN.get()).conversionRate = conversionRate;
        ((BasicCoin) IRON_COIN.get()).conversionRate = conversionRate;
        ((BasicCoin) GOLD_COIN.get()).conversionRate = conversionRate;
        ((BasicCoin) PLATINUM_COIN.get()).conversionRate = conversionRate;
    }

    /**
     * These calls change the live item objects, so a new flag applies from the next drop without
     * registering again. CommonTest disables copper this way.
     */
    public static void updateDisabledCoins(boolean copper, boolean iron, boolean gold, boolean platinum) {
        ((BasicCoin) COPPER_COIN.get()).isDisabled = copper;
        ((BasicCoin) IRON_COIN.get()).isDisabled = iron;
        ((BasicCoin) GOLD_COIN.get()).isDisabled = gold;
        ((BasicCoin) PLATINUM_COIN.get()).isDisabled = platinum;
    }
}
