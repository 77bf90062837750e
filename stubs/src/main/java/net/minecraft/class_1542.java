// Stand-in for Minecraft, which no registry here serves.
package net.minecraft;

import dev.architectury.event.events.common.PlayerEvent;

/** An item entity lying in a level. */
public class class_1542 extends class_1297 {
    public static final class_1299 TYPE = new class_1299("minecraft:item", class_1311.field_17715);
    private final class_1799 stack;

    public class_1542(class_1937 level, class_243 pos, class_1799 stack) {
        super(TYPE, level);
        this.pos = pos;
        this.stack = stack;
    }

    public class_1799 method_6983() {
        return stack;
    }

    /** A player touches it: unless a pickup handler interrupts, the inventory takes what fits. */
    public void method_5694(class_1657 player) {
        if (PlayerEvent.PICKUP_ITEM_PRE.invoker().canPickup(player, this, stack).interruptsFurtherEvaluation()) return;
        // Unlike Minecraft's item entity, there is no pickup delay, owner or client-side check
        // before the inventory takes the stack.
        player.method_31548().add(stack);
        if (stack.method_7960()) method_5650(class_5529.field_26999);
    }
}
