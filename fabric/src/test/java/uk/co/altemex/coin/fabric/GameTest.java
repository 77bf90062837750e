/*
 * Sets up game tests of the coin mod: it writes or removes the mod's JSON config, starts a server
 * with two logged-in players, runs commands as Steve, and counts coins that killed mobs drop or
 * players hold. Launch.initMods runs the mod entrypoints only on the first start in a JVM, so only
 * the config present at that first start reaches them. Each call to start replaces the server and
 * the steve and alex fields. Later calls read those fields, so start must run first.
 */
package uk.co.altemex.coin.fabric;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import dev.architectury.platform.Platform;

import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.stub.Launch;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1311;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_2168;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

import uk.co.altemex.coin.DCM;
import uk.co.altemex.coin.entity.CoinData;
import uk.co.altemex.coin.entity.PlayerEntityExtension;

/**
 * Boots the mod through its entrypoints (once a test JVM, on the config file the test class
 * writes) and logs Steve (on the client) and Alex into a new server for each test.
 */
abstract class GameTest {

    /**
     * Built on Platform.getConfigFolder, so the gameDir system property decides where the file
     * goes.
     */
    static final Path CONFIG = Platform.getConfigFolder().resolve(DCM.MOD_ID + ".json");

    MinecraftServer server;
    class_3222 steve;
    class_3222 alex;

    static void writeConfig(String json) throws Exception {
        // The old file is always deleted first, so passing null leaves no config file at all.
        Files.deleteIfExists(CONFIG);
        if (json != null) {
            Files.createDirectories(CONFIG.getParent());
            Files.writeString(CONFIG, json);
        }
    }

    /**
     * Each call builds a new server, but the mods initialise only once a JVM, so config written
     * after the first start never reaches the entrypoints.
     */
    void start() throws Exception {
        server = Launch.start("Steve", "Alex");
        // The order follows the names given to Launch.start: index 0 is Steve, the player on the
        // client, and index 1 is Alex.
        steve = server.players.get(0);
        alex = server.players.get(1);
    }

    /** The command's feedback, or the parser's error. */
    String run(int permission, String command) {
        // Every command runs as Steve at the given level, on a new source each time, so feedback
        // from earlier runs never shows up.
        class_2168 source = new class_2168(server, steve, permission);
        try {
            server.dispatcher.execute(command, source);
        } catch (CommandSyntaxException e) {
            // A parse failure returns its message instead of throwing, so tests can check error
            // text the same way they check feedback.
            return e.getMessage();
        }
        return String.join("\n", source.feedback);
    }

    static CoinData wallet(class_1657 player) {
        return ((PlayerEntityExtension) player).getCoinData();
    }

    class_1309 mob(String id, class_1311 category) {
        return new class_1309(new class_1299(id, category), server.overworld, 20);
    }

    /** Kills the mob and counts the coins of that item it drops. */
    int drops(class_1309 mob, class_1297 killer, class_1792 coin) {
        // Clearing the overworld first means only this death's drops are counted, and any item
        // already on the ground is lost.
        server.overworld.entities.clear();
        mob.die(new class_1282(killer, killer));
        return onGround(coin);
    }

    int onGround(class_1792 coin) {
        // Every entity is cast to class_1542, so any other kind of entity in the overworld list
        // makes this throw ClassCastException.
        return server.overworld.entities.stream().map(entity -> ((class_1542) entity).method_6983())
                .filter(stack -> stack.method_7909() == coin).mapToInt(stack -> stack.method_7947()).sum();
    }

    static int inventoryCount(class_1657 player, class_1792 item) {
        // Sums the counts of matching stacks in field_7547 of method_31548: stacks of 3 and 5 of
        // the item give 8.
        return player.method_31548().field_7547.stream().filter(stack -> stack.method_7909() == item).mapToInt(stack -> stack.method_7947()).sum();
    }
}
