// Stand-in for Architectury API, which no registry here serves.
package dev.architectury.networking;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.fabricmc.api.EnvType;
import net.minecraft.class_1657;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_746;

/** Packets encoded into a buffer, decoded and handed to the other side's handler, in this one JVM. */
public final class NetworkChannel {
    private final Map<Class<?>, Handler<?>> handlers = new HashMap<>();

    public static NetworkChannel create(class_2960 id) {
        // The id is ignored, so channels are told apart only by instance.
        return new NetworkChannel();
    }

    public <T> void register(Class<T> type, BiConsumer<T, class_2540> encoder, Function<class_2540, T> decoder,
                             BiConsumer<T, Supplier<NetworkManager.PacketContext>> handler) {
        handlers.put(type, new Handler<>(encoder, decoder, handler));
    }

    public <T> void sendToServer(T packet) {
        class_746 client = class_310.method_1551().field_1724;
        deliver(packet, client.serverPlayer, EnvType.SERVER);
    }

    /** Only the local player's client runs in this JVM: another player's packets have no receiver. */
    public <T> void sendToPlayer(class_3222 player, T packet) {
        class_746 client = class_310.method_1551().field_1724;
        if (client != null && client.serverPlayer == player) deliver(packet, client, EnvType.CLIENT);
    }

    @SuppressWarnings("unchecked")
    private <T> void deliver(T packet, class_1657 receiver, EnvType env) {
        Handler<T> handler = (Handler<T>) handlers.get(packet.getClass());
        class_2540 buf = new class_2540();
        handler.encoder.accept(packet, buf);
        NetworkManager.PacketContext context = new NetworkManager.PacketContext() {
            public class_1657 getPlayer() {
                return receiver;
            }

            public void queue(Runnable task) {
                // Runs the task at once on the calling thread, where Architectury hands it to the
                // game thread.
                task.run();
            }

            public EnvType getEnv() {
                return env;
            }
        };
        handler.handler.accept(handler.decoder.apply(buf), () -> context);
    }

    private record Handler<T>(BiConsumer<T, class_2540> encoder, Function<class_2540, T> decoder,
                              BiConsumer<T, Supplier<NetworkManager.PacketContext>> handler) {
    }
}
