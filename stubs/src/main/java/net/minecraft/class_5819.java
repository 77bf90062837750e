// Stand-in for Minecraft, which no registry here serves.
package net.minecraft;

import java.util.Random;

/** A level's random source. */
public class class_5819 {
    private final Random random = new Random();

    public int method_43048(int bound) {
        return random.nextInt(bound);
    }
}
