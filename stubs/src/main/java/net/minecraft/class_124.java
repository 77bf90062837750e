// Stand-in for Minecraft, which no registry here serves.
package net.minecraft;

/** Text colours: dark gray, white. */
public enum class_124 {
    field_1063(0x555555), field_1068(0xFFFFFF);

    private final int color;

    class_124(int color) {
        this.color = color;
    }

    public Integer method_532() {
        return color;
    }
}
