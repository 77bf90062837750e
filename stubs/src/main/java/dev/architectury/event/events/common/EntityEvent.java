// Stand-in for Architectury API, which no registry here serves.
package dev.architectury.event.events.common;

import dev.architectury.event.Event;
import dev.architectury.event.EventResult;

import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_3730;

public interface EntityEvent {
    Event<LivingCheckSpawn> LIVING_CHECK_SPAWN = new Event<>(LivingCheckSpawn.class);

    interface LivingCheckSpawn {
        EventResult canSpawn(class_1309 entity, class_1937 level, double x, double y, double z, class_3730 type, Object spawner);
    }
}
