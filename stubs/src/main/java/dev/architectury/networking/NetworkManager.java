// Stand-in for Architectury API, which no registry here serves.
package dev.architectury.networking;

import net.fabricmc.api.EnvType;
import net.minecraft.class_1657;

public final class NetworkManager {

    public interface PacketContext {
        class_1657 getPlayer();

        void queue(Runnable task);

        EnvType getEnv();
    }
}
