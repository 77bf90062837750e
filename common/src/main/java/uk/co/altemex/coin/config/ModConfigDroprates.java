/*
 * The constructor's values are what a new config file receives. CommonTest sets the other weights
 * to zero to force gold every time, which shows that a zero weight removes a coin from the roll.
 */
package uk.co.altemex.coin.config;

/**
 * Loot weights of the four coins and the max health tiers that shift weight towards the valuable
 * ones.
 */
public class ModConfigDroprates {

    public int copper;
    public int iron;
    public int gold;
    public int platinum;

    public float minimumHealthDroprateMultiplier;
    public boolean enableHealthDroprates;
    public float copperDropboostHealth;
    public float ironDropboostHealth;
    public float goldDropboostHealth;
    public float platinumDropboostHealth;

    public int lootingBonusMax;

    /**
     * dropExtraLimit must be at least 1.
     */
    public boolean shouldDropRandomExtra;
    public int dropExtraLimit;

    public ModConfigDroprates() {
        this.copper = 100;
        this.iron = 30;
        this.gold = 10;
        this.platinum = 1;

        // The float fields hold whole numbers here, and Gson writes them with a decimal point,
        // such as 10.0.
        this.minimumHealthDroprateMultiplier = 10;
        this.enableHealthDroprates = true;
        this.copperDropboostHealth = 20;
        this.ironDropboostHealth = 40;
        this.goldDropboostHealth = 80;
        this.platinumDropboostHealth = 150;

        this.lootingBonusMax = 3;

        this.shouldDropRandomExtra = true;
        // ConfigFileTest sets this to 1, the lowest value the comment above allows.
        this.dropExtraLimit = 3;
    }
}
