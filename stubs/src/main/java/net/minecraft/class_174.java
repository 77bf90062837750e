// Stand-in for Minecraft, which no registry here serves.
package net.minecraft;

/** Advancement triggers; field_1195 is the inventory-changed one. The stand-in has no advancements to grant. */
public class class_174 {
    public static final class_174 field_1195 = new class_174();

    public void method_8950(class_3222 player, class_1661 inventory, class_1799 stack) {
    }
}
