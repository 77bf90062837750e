/*
 * Loot and pickup settings with their defaults, including a droprates object created here.
 */
package uk.co.altemex.coin.config;

public class ModConfigLoot {

    public ModConfigDroprates droprates;

    /**
     * When false, PlayerEvents registers a clone handler that carries the wallet over to the
     * respawned player.
     */
    public boolean dropCoinsOnPlayerDeath;

    public boolean generateChestLoot;
    public int chestLootLimit;
    public boolean lootFromSpawnerEntities;

    /**
     * serverAllowAutoPickup gates the client toggle in GuiEvents. autoPickup holds this side's own
     * choice.
     */
    public boolean serverAllowAutoPickup;
    public boolean autoPickup;

    public ModConfigLoot() {
        this.droprates = new ModConfigDroprates();

        this.dropCoinsOnPlayerDeath = true;

        this.generateChestLoot = true;
        this.chestLootLimit = 3;
        this.lootFromSpawnerEntities = true;

        this.serverAllowAutoPickup = true;
        this.autoPickup = true;

    }
}
