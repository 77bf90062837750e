/*
 * Carries the client's auto-pickup choice to the server as one boolean and stores it on the
 * sending player as an int flag.
 */
package uk.co.altemex.coin.packet;

import dev.architectury.networking.NetworkManager;

import java.util.function.Supplier;

import net.fabricmc.api.EnvType;
import net.minecraft.class_2540;

import uk.co.altemex.coin.entity.PlayerEntityExtension;

/**
 * The client's auto-pickup choice, for the sending player on the server: 1 for on, 0 for off.
 */
public class SendAutoPickupPacket {

    private final boolean autoPickup;

    public SendAutoPickupPacket(boolean autoPickup) {
        this.autoPickup = autoPickup;
    }

    public SendAutoPickupPacket(class_2540 buf) {
        this.autoPickup = buf.readBoolean();
    }

    public void encode(class_2540 buf) {
        buf.writeBoolean(autoPickup);
    }

    public void apply(Supplier<NetworkManager.PacketContext> supplier) {
        // A copy received on the client is ignored. queue runs the change on the game thread, not
        // the network thread.
        if (supplier.get().getEnv() == EnvType.SERVER) {
            // The player is fetched inside the queued task, at the moment the change runs.
            supplier.get().queue(() -> ((PlayerEntityExtension) supplier.get().getPlayer()).setAutoPickup(autoPickup ? 1 : 0));
        }
    }
}
