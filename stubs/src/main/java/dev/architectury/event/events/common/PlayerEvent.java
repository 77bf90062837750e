// Stand-in for Architectury API, which no registry here serves.
package dev.architectury.event.events.common;

import dev.architectury.event.Event;
import dev.architectury.event.EventResult;

import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_3222;

public interface PlayerEvent {
    Event<PlayerJoin> PLAYER_JOIN = new Event<>(PlayerJoin.class);
    Event<PlayerClone> PLAYER_CLONE = new Event<>(PlayerClone.class);
    Event<PickupItemPredicate> PICKUP_ITEM_PRE = new Event<>(PickupItemPredicate.class);

    interface PlayerJoin {
        void join(class_3222 player);
    }

    interface PlayerClone {
        void clone(class_3222 oldPlayer, class_3222 newPlayer, boolean wonGame);
    }

    interface PickupItemPredicate {
        EventResult canPickup(class_1657 player, class_1542 entity, class_1799 stack);
    }
}
