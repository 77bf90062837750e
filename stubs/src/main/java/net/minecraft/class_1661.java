// Stand-in for Minecraft, which no registry here serves.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A player's 36 inventory slots. */
public class class_1661 {
    public final List<class_1799> field_7547 = new ArrayList<>(Collections.nCopies(36, class_1799.field_8037));
    private final class_1657 player;

    public class_1661(class_1657 player) {
        this.player = player;
    }

    /** Moves what fits of the stack onto stacks of its item, then into empty slots, 64 to a slot. */
    public void add(class_1799 stack) {
        for (int pass = 0; pass < 2; pass++) {
            for (int i = 0; i < field_7547.size() && !stack.method_7960(); i++) {
                class_1799 slot = field_7547.get(i);
                if (pass == 0 ? slot.method_7909() != stack.method_7909() : !slot.method_7960()) continue;
                if (slot.method_7960()) field_7547.set(i, slot = new class_1799(stack.method_7909(), 0));
                // Every slot holds up to 64 here, whatever the item, while Minecraft uses each
                // item's own maximum stack size.
                int moved = Math.min(64 - slot.method_7947(), stack.method_7947());
                slot.method_7939(slot.method_7947() + moved);
                stack.method_7939(stack.method_7947() - moved);
            }
        }
    }

    /** Puts the stack into the slots and drops what does not fit. */
    public void method_7398(class_1799 stack) {
        add(stack);
        player.method_7329(stack, false, false);
    }
}
