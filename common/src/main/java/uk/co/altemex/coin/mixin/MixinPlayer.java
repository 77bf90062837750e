/*
 * Adds a four-slot coin wallet and an auto-pickup flag to the target class, held in coinData and
 * autoPickup. When walletEnabled is set, the save hook writes both under the keys coinslot0 to
 * coinslot3 and autoPickup, and the load hook rebuilds coinData from the same keys. After
 * dropEquipment it drops each slot as a coin stack, zeroes the wallet and sends the change. The
 * PlayerEntityExtension methods expose both fields, creating a zero wallet on first access.
 */
package uk.co.altemex.coin.mixin;

import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import uk.co.altemex.coin.CoinUtil;
import uk.co.altemex.coin.DCM;
import uk.co.altemex.coin.entity.CoinData;
import uk.co.altemex.coin.entity.PlayerEntityExtension;

@Mixin(class_1657.class)
public abstract class MixinPlayer implements PlayerEntityExtension {

    /**
     * This stays null until loaded or first requested; getCoinData and the save hook create it on
     * demand, while dropCoins skips a null wallet.
     */
    private CoinData coinData;

    /**
     * Stored as an int: only the value 1 counts as enabled in isAutoPickupEnabled, and it starts
     * enabled.
     */
    private int autoPickup = 1;

    @Inject(method = "addAdditionalSaveData", at = @At("RETURN"))
    public void injectWriteSaveData(class_2487 tag, CallbackInfo callback) {

        if (DCM.modConfig.gui.walletEnabled) {

            // This ensures the four getValue calls below have an object to read from even if no
            // wallet was ever loaded.
            if (coinData == null) coinData = new CoinData();

            tag.method_10569("coinslot0", coinData.getValue(0));
            tag.method_10569("coinslot1", coinData.getValue(1));
            tag.method_10569("coinslot2", coinData.getValue(2));
            tag.method_10569("coinslot3", coinData.getValue(3));

            tag.method_10569("autoPickup", autoPickup);
        }
    }

    @Inject(method = "readAdditionalSaveData", at = @At("RETURN"))
    public void injectReadSaveData(class_2487 tag, CallbackInfo callback) {

        if (DCM.modConfig.gui.walletEnabled) {
            // A fresh wallet replaces any existing one, so loading never merges with values
            // already in memory.
            coinData = new CoinData();

            coinData.setValue(0, tag.method_10550("coinslot0"));
            coinData.setValue(1, tag.method_10550("coinslot1"));
            coinData.setValue(2, tag.method_10550("coinslot2"));
            coinData.setValue(3, tag.method_10550("coinslot3"));
            // autoPickup is overwritten only when method_10545 reports the key, so a tag without
            // it keeps the current value, 1 by default.
            if (tag.method_10545("autoPickup")) {
                autoPickup = tag.method_10550("autoPickup");
            }
        }
    }

    @Inject(method = "dropEquipment", at = @At("TAIL"))
    public void dropCoins(CallbackInfo callback) {
        class_1937 world = getInstance().field_6002;
        if (!world.field_9236){
            if (DCM.modConfig.gui.walletEnabled ){
                if (DCM.modConfig.loot.dropCoinsOnPlayerDeath) {

                    if (getInstance() instanceof class_1657) {
                        class_3222 playerEntity = (class_3222) getInstance();

                        if (coinData != null) {
                            // Stacks are built from the current slot values before they are zeroed
                            // below; the index 0 to 3 tells CoinUtil.generateCoinStack which coin
                            // to make.
                            playerEntity.method_7329(CoinUtil.generateCoinStack(0,coinData.getValue(0)), true, false);
                            playerEntity.method_7329(CoinUtil.generateCoinStack(1,coinData.getValue(1)), true, false);
                            playerEntity.method_7329(CoinUtil.generateCoinStack(2,coinData.getValue(2)), true, false);
                            playerEntity.method_7329(CoinUtil.generateCoinStack(3,coinData.getValue(3)), true, false);
                            coinData.setValue(0, 0);
                            coinData.setValue(1, 0);
                            coinData.setValue(2, 0);
                            coinData.setValue(3, 0);

                            // This is sent only after all four resets, so the update carries the
                            // emptied wallet.
                            coinData.sendChangedData(playerEntity);
                        }
                    }
                }
            }
        }
    }

    private class_1657 getInstance() {
        return (class_1657) (Object) this;
    }


    @Override
    public CoinData getCoinData() {
        // Because the wallet is created lazily, callers never get null here; a new wallet starts
        // with all four slots at 0.
        if (coinData == null) {
            coinData = new CoinData();
            coinData.setAll(0, 0, 0, 0);
        }
        return coinData;
    }

    @Override
    public void setCoinData(CoinData c) {
        // Storing null is possible; the next getCoinData call then replaces it with a zero wallet.
        coinData = c;
    }

    @Override
    public void setAutoPickup(int input) {
        autoPickup = input;
    }

    @Override
    public boolean isAutoPickupEnabled() {
        return autoPickup == 1;
    }
}
