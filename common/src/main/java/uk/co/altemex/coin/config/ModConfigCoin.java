/*
 * Coin-wide settings: the conversion rate clients receive, one disable flag per coin, and whether
 * mobs drop coins at all or only hostile ones do.
 */
package uk.co.altemex.coin.config;

public class ModConfigCoin {

    public int conversionRate;

    public boolean disableCopperCoin;
    public boolean disableIronCoin;
    public boolean disableGoldCoin;
    public boolean disablePlatinumCoin;

    public boolean enableCoinDrops;
    public boolean onlyHostileDrops;

    public ModConfigCoin() {
        this.conversionRate = 100;

        this.disableCopperCoin = false;
        this.disableIronCoin = false;
        this.disableGoldCoin = false;
        this.disablePlatinumCoin = false;

        this.enableCoinDrops = true;
        this.onlyHostileDrops = false;
    }
}
