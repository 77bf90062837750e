/*
 * Keeps the shared DCM.modConfig in step with a JSON file in the platform config folder, using one
 * pretty-printing Gson for both directions. load must run before anything reads DCM.modConfig, and
 * save always writes whatever that field holds at the time.
 */
package uk.co.altemex.coin.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dev.architectury.platform.Platform;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import uk.co.altemex.coin.DCM;

/**
 * Reads and writes DCM.modConfig as config/dotcoinmod.json.
 */
public class ConfigHandler {

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    /**
     * A missing file is written with the defaults.
     */
    public static void load() {
        Path file = configFile();
        try {
            if (Files.exists(file)) {
                // Gson starts from the no-arg constructor, so fields the file leaves out keep
                // their defaults. ConfigFileTest relies on this.
                DCM.modConfig = GSON.fromJson(Files.readString(file), ModConfig.class);
            } else {
                DCM.modConfig = new ModConfig();
                // DCM.modConfig is assigned first because save serialises that field, so the
                // defaults reach the file at once.
                save();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void save() {
        Path file = configFile();
        try {
            // Making the parent folder first keeps writeString from failing on a new install.
            Files.createDirectories(file.getParent());
            Files.writeString(file, GSON.toJson(DCM.modConfig));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static Path configFile() {
        return Platform.getConfigFolder().resolve(DCM.MOD_ID + ".json");
    }
}
