// Stand-in for Minecraft, which no registry here serves.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;

import dev.architectury.event.events.client.ClientPlayerEvent;
import dev.architectury.event.events.common.CommandRegistrationEvent;
import dev.architectury.event.events.common.PlayerEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1937;
import net.minecraft.class_2168;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_746;

/** The integrated server: one level, the online players and the command dispatcher. */
public class MinecraftServer {
    public final class_3218 overworld = new class_3218(new class_2960("minecraft", "overworld"));
    public final List<class_3222> players = new ArrayList<>();
    public final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
    /**
     * Saved data stays in memory only, keyed by name, where Minecraft writes it to disk.
     */
    public final Map<String, class_2487> playerData = new HashMap<>();

    public MinecraftServer() {
        // Registry context and environment are passed as null, where Architectury gives both on a
        // real server.
        CommandRegistrationEvent.EVENT.invoker().register(dispatcher, null, null);
    }

    /** A player joins with its saved data; with a client, that client's own player is connected as this one. */
    public class_3222 login(String name, class_310 client) {
        class_3222 player = new class_3222(overworld, name);
        if (playerData.containsKey(name)) player.readAdditionalSaveData(playerData.get(name));
        players.add(player);
        if (client != null) {
            client.field_1724 = new class_746(new class_1937(true, overworld.method_27983().method_29177()), player);
        }
        PlayerEvent.PLAYER_JOIN.invoker().join(player);
        if (client != null) {
            ClientPlayerEvent.CLIENT_PLAYER_JOIN.invoker().join(client.field_1724);
        }
        return player;
    }

    /** A player leaves, and its data is saved. */
    public void logout(class_3222 player) {
        class_2487 tag = new class_2487();
        player.addAdditionalSaveData(tag);
        playerData.put(player.method_5477().method_10851(), tag);
        players.remove(player);
    }

    /** A dead player comes back as a new server player. */
    public class_3222 respawn(class_3222 old) {
        // Unlike Minecraft, nothing from the old player is copied into the new one; only the clone
        // event sees both.
        class_3222 player = new class_3222(overworld, old.method_5477().method_10851());
        players.set(players.indexOf(old), player);
        class_746 local = class_310.method_1551().field_1724;
        if (local != null && local.serverPlayer == old) local.serverPlayer = player;
        PlayerEvent.PLAYER_CLONE.invoker().clone(old, player, false);
        return player;
    }
}
