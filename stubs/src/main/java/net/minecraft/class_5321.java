// Stand-in for Minecraft, which no registry here serves.
package net.minecraft;

/** A resource key, such as a dimension's. */
public class class_5321 {
    private final class_2960 location;

    public class_5321(class_2960 location) {
        this.location = location;
    }

    public class_2960 method_29177() {
        return location;
    }
}
