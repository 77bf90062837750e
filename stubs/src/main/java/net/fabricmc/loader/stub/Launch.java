// Stand-in for Fabric Loader, which no registry here serves: starts the mods and the stand-in game.
package net.fabricmc.loader.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2168;
import net.minecraft.class_310;
import net.minecraft.server.MinecraftServer;

public class Launch {
    private static boolean initialized;

    /** Creates and calls the "main", then the "client" entrypoints of every mod, once a JVM. */
    public static synchronized void initMods() throws Exception {
        if (initialized) {
            return;
        }
        initialized = true;
        for (String side : new String[] {"main", "client"}) {
            for (JsonObject mod : MixinAgent.mods()) {
                JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
                if (entrypoints == null || !entrypoints.has(side)) {
                    continue;
                }
                for (JsonElement name : entrypoints.getAsJsonArray(side)) {
                    // Each entrypoint must be a plain class name with a no-argument constructor;
                    // Fabric Loader also accepts objects naming a language adapter, and static
                    // fields or methods.
                    Object entrypoint = Class.forName(name.getAsString()).getDeclaredConstructor().newInstance();
                    // The instance's type, not the key, picks the call, and a class implementing
                    // neither interface throws ClassCastException, where Fabric Loader checks each
                    // entrypoint against its key's interface.
                    if (entrypoint instanceof ModInitializer main) {
                        main.onInitialize();
                    } else {
                        ((ClientModInitializer) entrypoint).onInitializeClient();
                    }
                }
            }
        }
    }

    /** Starts the mods, the integrated server and the client, and logs the players in; the first plays on the client. */
    public static MinecraftServer start(String... players) throws Exception {
        initMods();
        MinecraftServer server = new MinecraftServer();
        for (int i = 0; i < players.length; i++) {
            server.login(players[i], i == 0 ? class_310.method_1551() : null);
        }
        return server;
    }

    /** Each line of standard input is a command typed by the first player (permission level 4); prints its feedback. */
    public static void main(String[] args) throws Exception {
        MinecraftServer server = start(args);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            class_2168 source = new class_2168(server, server.players.get(0), 4);
            try {
                server.dispatcher.execute(line.startsWith("/") ? line.substring(1) : line, source);
            } catch (CommandSyntaxException e) {
                System.out.println(e.getMessage());
            }
            source.feedback.forEach(System.out::println);
        }
    }
}
