/*
 * Exercises the server features: the default config file and coin registration, the currency and
 * pay commands with their permission levels and limits, filtered mob drops, pickup into the
 * wallet, persistence and death drops. Each test restarts, resets DCM.modConfig and gives steve 1
 * copper, 2 iron, 10 gold and 4 platinum.
 */
package uk.co.altemex.coin.fabric;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.Gson;

import java.nio.file.Files;
import java.util.List;

import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1311;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_2168;
import net.minecraft.class_2378;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_3222;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import uk.co.altemex.coin.CoinUtil;
import uk.co.altemex.coin.DCM;
import uk.co.altemex.coin.config.ModConfig;
import uk.co.altemex.coin.entity.PlayerEntityExtension;
import uk.co.altemex.coin.item.BasicCoin;
import uk.co.altemex.coin.item.ModItems;

class CommonTest extends GameTest {

    @BeforeAll
    static void freshInstall() throws Exception {
        writeConfig(null);
    }

    @BeforeEach
    void login() throws Exception {
        start();
        DCM.modConfig = new ModConfig();
        wallet(steve).setAll(1, 2, 10, 4);
    }

    @Test
    void commonStartWritesDefaultConfigAndRegistersCoins() throws Exception {
        Gson gson = new Gson();
        // Both sides go through Gson before comparing, so pretty-printing whitespace does not
        // matter. A match shows that load wrote a fresh ModConfig.
        assertEquals(gson.toJson(new ModConfig()), gson.toJson(gson.fromJson(Files.readString(CONFIG), ModConfig.class)));
        for (String id : List.of("copper_coin", "iron_coin", "gold_coin", "platinum_coin")) {
            // Each coin is looked up in the item registry under DCM.MOD_ID, which proves that
            // ModItems.ITEMS registered.
            assertInstanceOf(BasicCoin.class, class_2378.field_11142.method_10223(new class_2960(DCM.MOD_ID, id)));
        }
    }

    @Test
    void currencyGetShowsOwnWallet() {
        assertEquals("Copper: 1, Iron: 2, Gold: 10, Platinum: 4", run(0, "currency get"));
    }

    @Test
    void currencyGetOtherNeedsLevelFour() {
        wallet(alex).setAll(5, 0, 0, 1);
        assertEquals("Alex's wallet - Copper: 5, Iron: 0, Gold: 0, Platinum: 1", run(4, "currency get Alex"));
        // At level 3 the form that names another player is rejected as an unknown command, so it
        // needs level 4.
        assertEquals("Unknown or incomplete command", run(3, "currency get Alex"));
    }

    @Test
    void currencySetOverwritesAndSyncs() {
        assertEquals("Set iron to 7", run(4, "currency set Steve iron 7"));
        assertEquals(7, wallet(steve).getValue(1));
        assertEquals(7, CoinUtil.ironCoinClient);
        // An unknown coin name fails with a message, and 1000 is over the default cap of 999.
        assertEquals("Failed to set rubies to 7", run(4, "currency set Alex rubies 7"));
        assertEquals("Integer must not be more than 999, found 1000", run(4, "currency set Alex gold 1000"));
        // Level 2 cannot use set at all.
        assertEquals("Unknown or incomplete command", run(2, "currency set Alex gold 1"));
    }

    @Test
    void payMovesCoinsAndTellsBoth() {
        assertEquals("Sent 4 gold coins to Alex", run(0, "pay Alex gold 4"));
        assertEquals(6, wallet(steve).getValue(2));
        assertEquals(4, wallet(alex).getValue(2));
        assertEquals(List.of("Steve sent you 4 gold coins!"), alex.messages);
        // steve now holds 6 gold, so paying 7 is refused and the balance stays 6.
        assertEquals("Insufficient funds!", run(0, "pay Alex gold 7"));
        assertEquals(6, wallet(steve).getValue(2));
        // Only the start of this failure message is fixed.
        assertTrue(run(0, "pay Alex rubies 1").startsWith("Failed to send rubies to Alex"));
    }

    @Test
    void typeArgumentSuggestsTheFourCoins() {
        // Suggestions are requested right after the player name, where the coin type goes, at
        // permission level 0.
        List<String> typed = server.dispatcher.getCompletionSuggestions("pay Alex ", new class_2168(server, steve, 0)).join().getList();
        assertEquals(List.of("copper", "iron", "gold", "platinum"), typed);
    }

    @Test
    void mobKilledByPlayerDropsByWeightUnlessExcluded() {
        // With the other weights at zero and no random extras, every player kill drops exactly one
        // gold coin.
        DCM.modConfig.loot.droprates.copper = 0;
        DCM.modConfig.loot.droprates.iron = 0;
        DCM.modConfig.loot.droprates.platinum = 0;
        DCM.modConfig.loot.droprates.shouldDropRandomExtra = false;
        var zombie = mob("minecraft:zombie", class_1311.field_6302);
        var gold = ModItems.GOLD_COIN.get();
        assertEquals(1, drops(zombie, steve, gold));
        // When the killer is a skeleton and not a player, nothing drops.
        assertEquals(0, drops(zombie, mob("minecraft:skeleton", class_1311.field_6302), gold));
        // Max health 100 is in the platinum tier: gold's weight moves to platinum, five rolls.
        var ravager = new class_1309(new class_1299("minecraft:ravager", class_1311.field_6302), server.overworld, 100);
        assertEquals(5, drops(ravager, steve, ModItems.PLATINUM_COIN.get()));

        // onlyHostileDrops excludes the cow, whose category is class_1311.field_6294, until
        // includedEntities names it.
        DCM.modConfig.coinConfig.onlyHostileDrops = true;
        var cow = mob("minecraft:cow", class_1311.field_6294);
        assertEquals(0, drops(cow, steve, gold));
        DCM.modConfig.entities.includedEntities = new String[] {"Minecraft:Cow"};
        assertEquals(1, drops(cow, steve, gold));

        // The blacklist stops the zombie. An enabled dimension whitelist with no entries stops the
        // cow until the overworld is listed.
        DCM.modConfig.entities.blacklistedEntities = new String[] {"minecraft:zombie"};
        assertEquals(0, drops(zombie, steve, gold));
        DCM.modConfig.entities.enableDimensionWhitelist = true;
        assertEquals(0, drops(cow, steve, gold));
        DCM.modConfig.entities.whitelistedDimensions = new String[] {"minecraft:overworld"};
        assertEquals(1, drops(cow, steve, gold));
        // With enableCoinDrops off, even the now-allowed cow drops nothing.
        DCM.modConfig.coinConfig.enableCoinDrops = false;
        assertEquals(0, drops(cow, steve, gold));
    }

    @Test
    void disabledCoinNeverDrops() {
        DCM.modConfig.loot.droprates.iron = 0;
        // Copper is disabled on the live item. Twenty kills are used because drops are random.
        ModItems.updateDisabledCoins(true, false, false, false);
        var zombie = mob("minecraft:zombie", class_1311.field_6302);
        for (int i = 0; i < 20; i++) {
            assertEquals(0, drops(zombie, steve, ModItems.COPPER_COIN.get()));
        }
    }

    @Test
    void pickedUpCoinsGoIntoWallet() {
        class_1542 item = new class_1542(server.overworld, new class_243(0, 0, 0), new class_1799(ModItems.IRON_COIN.get(), 5));
        server.overworld.entities.add(item);
        // Picking up five iron with auto-pickup on adds them to the wallet, 2 + 5 = 7, and removes
        // the item entity.
        item.method_5694(steve);
        assertEquals(7, wallet(steve).getValue(1));
        assertEquals(0, inventoryCount(steve, ModItems.IRON_COIN.get()));
        assertFalse(server.overworld.entities.contains(item));

        ((PlayerEntityExtension) steve).setAutoPickup(0);
        // With the flag at 0 the same pickup goes into the inventory and the wallet stays at 7.
        new class_1542(server.overworld, new class_243(0, 0, 0), new class_1799(ModItems.IRON_COIN.get(), 5)).method_5694(steve);
        assertEquals(7, wallet(steve).getValue(1));
        assertEquals(5, inventoryCount(steve, ModItems.IRON_COIN.get()));
    }

    @Test
    void depositOverMaxSlotSizeGoesToInventory() {
        // 995 + 10 = 1005 is over the cap of 999, so the wallet fills to 999 and the remaining 6
        // go into the inventory.
        wallet(steve).setValue(0, 995);
        new class_1542(server.overworld, new class_243(0, 0, 0), new class_1799(ModItems.COPPER_COIN.get(), 10)).method_5694(steve);
        assertEquals(999, wallet(steve).getValue(0));
        assertEquals(6, inventoryCount(steve, ModItems.COPPER_COIN.get()));
    }

    @Test
    void walletSurvivesSaveAndLoad() {
        ((PlayerEntityExtension) steve).setAutoPickup(0);
        // The values set before logout must be readable from the player that login returns.
        server.logout(steve);
        class_3222 again = server.login("Steve", null);
        assertEquals(10, wallet(again).getValue(2));
        assertEquals(4, wallet(again).getValue(3));
        assertFalse(((PlayerEntityExtension) again).isAutoPickupEnabled());
    }

    @Test
    void deadPlayerDropsWalletAndRespawnsEmpty() {
        // Dying drops all 10 gold on the ground and empties both the server and client counts. The
        // respawned player starts with no platinum.
        steve.die(new class_1282(alex, alex));
        assertEquals(10, onGround(ModItems.GOLD_COIN.get()));
        assertEquals(0, wallet(steve).getValue(2));
        assertEquals(0, CoinUtil.goldCoinClient);
        assertEquals(0, wallet(server.respawn(steve)).getValue(3));
    }
}
