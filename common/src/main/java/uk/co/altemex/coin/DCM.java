/*
 * Runs the mod's one-time common and client setup. init loads the config first, then registers
 * items, packets, commands and player events, and then the misc events. registerMiscEvents reads
 * the static modConfig, so it must run only after that field has been filled.
 */
package uk.co.altemex.coin;

import dev.architectury.event.EventResult;
import dev.architectury.event.events.common.EntityEvent;

import net.minecraft.class_3730;

import uk.co.altemex.coin.client.CoinScreenOverlay;
import uk.co.altemex.coin.commands.ModCommands;
import uk.co.altemex.coin.config.ConfigHandler;
import uk.co.altemex.coin.config.ModConfig;
import uk.co.altemex.coin.events.GuiEvents;
import uk.co.altemex.coin.events.PlayerEvents;
import uk.co.altemex.coin.item.ModItems;
import uk.co.altemex.coin.packet.PacketHandler;

public class DCM {

    public static final String MOD_ID = "dotcoinmod";

    /**
     * Shared by the rest of the mod and read directly. It is null until set, so reading it before
     * then throws.
     */
    public static ModConfig modConfig;

    /**
     * Initialise common mod content.
     */
    public static void init() {
        ConfigHandler.load();
        ModItems.ITEMS.register();
        PacketHandler.register();
        ModCommands.register();
        PlayerEvents.registerEvents();
        registerMiscEvents();
    }

    /**
     * Creates the one overlay that is shared through GuiEvents.overlay. Its constructor fetches
     * the client instance, so this must run on the client side.
     */
    public static void initClient() {
        GuiEvents.overlay = new CoinScreenOverlay();
        GuiEvents.registerEvents();
    }

    /**
     * Registers the event handlers for all events
     * that are not covered by {@link PlayerEvents} and
     * {@link GuiEvents}
     */
    public static void registerMiscEvents() {

        // The config is read once, when the listener is registered. Later config changes do not
        // add or remove the listener.
        if (!modConfig.loot.lootFromSpawnerEntities) {
            EntityEvent.LIVING_CHECK_SPAWN.register((livingEntity, levelAccessor, x, y, z, mobSpawnType, spawner) -> {

                // Only entities whose spawn type is field_16469 get tagged with
                // "spawnedFromSpawner". Every other spawn passes through untouched.
                if (mobSpawnType == class_3730.field_16469)
                    livingEntity.method_5780("spawnedFromSpawner");

                // Returning pass leaves the spawn decision unchanged, so this listener tags
                // entities but never blocks a spawn.
                return EventResult.pass();
            });
        }
    }
}
