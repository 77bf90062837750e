// Stand-in for Minecraft, which no registry here serves.
package net.minecraft;

/** A container menu and the stack carried on its cursor. */
public class class_1703 {
    private class_1799 carried = class_1799.field_8037;

    public class_1799 method_34255() {
        return carried;
    }

    public void method_34254(class_1799 stack) {
        carried = stack;
    }

    /** The stand-in keeps no remote copy of a menu, so there is nothing to bring up to date. */
    public void method_7623() {
    }
}
