// Stand-in for Minecraft, which no registry here serves.
package net.minecraft;

/** An entity type: its id and mob category. */
public class class_1299 {
    final String id;
    private final class_1311 category;

    public class_1299(String id, class_1311 category) {
        this.id = id;
        this.category = category;
    }

    public class_1311 method_5891() {
        return category;
    }
}
