// Stand-in for Minecraft, which no registry here serves.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** A level: its side, random source, dimension and the entities placed in it. */
public class class_1937 {
    public final boolean field_9236;
    public final class_5819 field_9229 = new class_5819();
    public final List<class_1297> entities = new ArrayList<>();
    private final class_5321 dimension;

    public class_1937(boolean clientSide, class_2960 dimension) {
        this.field_9236 = clientSide;
        this.dimension = new class_5321(dimension);
    }

    public boolean method_8608() {
        return field_9236;
    }

    public class_5321 method_27983() {
        return dimension;
    }
}
