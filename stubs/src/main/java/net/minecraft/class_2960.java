// Stand-in for Minecraft, which no registry here serves.
package net.minecraft;

/** A resource location, printed "namespace:path". */
public record class_2960(String method_12836, String method_12832) {
    @Override
    public String toString() {
        return method_12836 + ":" + method_12832;
    }
}
