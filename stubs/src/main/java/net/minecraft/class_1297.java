// Stand-in for Minecraft, which no registry here serves.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

/** An entity in a level. */
public class class_1297 {
    public class_1937 field_6002;
    public class_243 pos = new class_243(0, 0, 0);
    private final class_1299 type;
    private final Set<String> tags = new HashSet<>();

    public class_1297(class_1299 type, class_1937 level) {
        this.type = type;
        this.field_6002 = level;
    }

    public boolean method_5780(String tag) {
        // Tags are added without limit here, while Minecraft refuses a new tag once an entity
        // already has 1024.
        return tags.add(tag);
    }

    public Set<String> method_5752() {
        return tags;
    }

    public void method_5650(class_5529 reason) {
        field_6002.entities.remove(this);
    }

    public class_2561 method_5477() {
        return class_2561.method_43470(type.id);
    }

    public class_1299 method_5864() {
        return type;
    }

    public class_243 method_19538() {
        return pos;
    }

    public String method_5653() {
        return type.id;
    }

    public enum class_5529 {
        field_26999
    }
}
