// Stand-in for Minecraft, which no registry here serves.
package net.minecraft;

/** A chat text. */
public class class_2561 {
    private final String text;

    private class_2561(String text) {
        this.text = text;
    }

    public static class_2561 method_43470(String text) {
        return new class_2561(text);
    }

    public String method_10851() {
        return text;
    }
}
