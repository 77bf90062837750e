/*
 * Boots the mod once on a partial config file written before all tests. It checks that the file's
 * values apply and that omitted ones keep the constructor defaults. Each test restarts through
 * start() without assigning DCM.modConfig.
 */
package uk.co.altemex.coin.fabric;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_1282;
import net.minecraft.class_1311;
import net.minecraft.class_3730;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import uk.co.altemex.coin.DCM;
import uk.co.altemex.coin.entity.CoinData;
import uk.co.altemex.coin.item.ModItems;

/**
 * The mod booted on a config file that changes a few values and leaves the rest to the defaults.
 */
class ConfigFileTest extends GameTest {

    @BeforeAll
    static void configFile() throws Exception {
        writeConfig("{\"gui\": {\"walletMaxSlotSize\": 50, \"walletEnabled\": true},"
                + " \"loot\": {\"dropCoinsOnPlayerDeath\": false, \"lootFromSpawnerEntities\": false,"
                + " \"droprates\": {\"copper\": 1, \"dropExtraLimit\": 1}}}");
    }

    @BeforeEach
    void login() throws Exception {
        start();
    }

    @Test
    void valuesFromTheFileAreUsed() {
        // walletMaxSlotSize of 50 from the file caps set, so 60 is refused and 50 is accepted.
        assertEquals("Integer must not be more than 50, found 60", run(4, "currency set Steve gold 60"));
        assertEquals("Set gold to 50", run(4, "currency set Steve gold 50"));
        // The file leaves out enableCoinDrops, so it keeps the constructor's true.
        assertTrue(DCM.modConfig.coinConfig.enableCoinDrops);
    }

    @Test
    void spawnerMobIsTaggedAndDropsNothing() {
        var fromSpawner = mob("minecraft:zombie", class_1311.field_6302);
        // With lootFromSpawnerEntities false, a mob spawned with class_3730.field_16469 is tagged
        // spawnedFromSpawner and drops no copper.
        server.overworld.spawn(fromSpawner, class_3730.field_16469);
        assertTrue(fromSpawner.method_5752().contains("spawnedFromSpawner"));
        assertEquals(0, drops(fromSpawner, steve, ModItems.COPPER_COIN.get()));

        var natural = mob("minecraft:zombie", class_1311.field_6302);
        server.overworld.spawn(natural, class_3730.field_16459);
        // A mob spawned with class_3730.field_16459 carries no tag. With every weight but copper
        // at zero, it drops exactly one copper.
        DCM.modConfig.loot.droprates.iron = 0;
        DCM.modConfig.loot.droprates.gold = 0;
        DCM.modConfig.loot.droprates.platinum = 0;
        assertEquals(1, drops(natural, steve, ModItems.COPPER_COIN.get()));
    }

    @Test
    void respawnedPlayerKeepsWalletWhenDeathDropsAreOff() {
        CoinData coins = wallet(steve);
        coins.setAll(3, 0, 2, 0);
        // With dropCoinsOnPlayerDeath false nothing reaches the ground, and the respawned player
        // returns the same CoinData object, still holding 2 gold.
        steve.die(new class_1282(alex, alex));
        assertTrue(server.overworld.entities.isEmpty());
        assertSame(coins, wallet(server.respawn(steve)));
        assertEquals(2, coins.getValue(2));
    }
}
