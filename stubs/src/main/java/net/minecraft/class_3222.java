// Stand-in for Minecraft, which no registry here serves.
package net.minecraft;

/** A player on the server. */
public class class_3222 extends class_1657 {

    public class_3222(class_3218 level, String name) {
        super(level, name);
    }

    /** A player's death drops its equipment without the living entity's death handling. */
    @Override
    public void die(class_1282 source) {
        dropEquipment();
    }
}
