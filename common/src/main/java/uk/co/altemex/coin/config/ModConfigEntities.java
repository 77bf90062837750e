/*
 * Filters coin drops by entity and dimension. The empty default arrays add and remove nothing, and
 * the dimension list is used only while enableDimensionWhitelist is true.
 */
package uk.co.altemex.coin.config;

/**
 * Entity and dimension ids such as minecraft:zombie and minecraft:the_nether.
 */
public class ModConfigEntities {

    /**
     * CommonTest shows that entries match ignoring case: "Minecraft:Cow" still includes the cow.
     */
    public String[] includedEntities;
    public String[] blacklistedEntities;

    public boolean enableDimensionWhitelist;
    public String[] whitelistedDimensions;

    public ModConfigEntities() {
        this.includedEntities = new String[0];
        this.blacklistedEntities = new String[0];

        this.enableDimensionWhitelist = false;
        this.whitelistedDimensions = new String[0];
    }

    public boolean isDimensionWhitelistEnabled() {
        return enableDimensionWhitelist;
    }
}
