// Stand-in for Architectury API, which no registry here serves.
package dev.architectury.platform;

import java.nio.file.Path;

public final class Platform {

    /** config/ under the game directory, which the gameDir system property sets (default: here). */
    public static Path getConfigFolder() {
        return Path.of(System.getProperty("gameDir", ".")).resolve("config");
    }
}
