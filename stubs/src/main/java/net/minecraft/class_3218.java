// Stand-in for Minecraft, which no registry here serves.
package net.minecraft;

import dev.architectury.event.events.common.EntityEvent;

/** The server's level. */
public class class_3218 extends class_1937 {

    public class_3218(class_2960 dimension) {
        super(false, dimension);
    }

    /** Places a mob, spawned for the given reason, after the spawn check event has seen it. */
    public void spawn(class_1309 mob, class_3730 reason) {
        class_243 pos = mob.method_19538();
        // The event's result is ignored here, so a refused spawn is still added, unlike
        // Architectury, where a refusal cancels it.
        EntityEvent.LIVING_CHECK_SPAWN.invoker().canSpawn(mob, this, pos.x(), pos.y(), pos.z(), reason, null);
        entities.add(mob);
    }
}
