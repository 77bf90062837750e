/*
 * Groups the four sections Gson reads and writes. The constructor fills each one, so a fresh
 * instance is exactly the default file.
 */
package uk.co.altemex.coin.config;

/**
 * The whole config file, config/dotcoinmod.json.
 */
public class ModConfig {

    public ModConfigGUI gui;
    public ModConfigLoot loot;
    public ModConfigCoin coinConfig;
    public ModConfigEntities entities;

    public ModConfig() {
        this.gui = new ModConfigGUI();
        this.loot = new ModConfigLoot();
        this.coinConfig = new ModConfigCoin();
        this.entities = new ModConfigEntities();
    }
}
