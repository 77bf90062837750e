/*
 * Turns the config's position string into a constant, ignoring case, so "Top" gives TOP, and any
 * unknown string gives ModConfigGUI's default.
 */
package uk.co.altemex.coin.client;

import uk.co.altemex.coin.config.ModConfigGUI;

/**
 * The place along the chosen side of the container screen, read from the config's walletGuiPos.
 */
public enum WalletGuiPosition {
    TOP, MIDDLE, BOTTOM;

    /**
     * Ignores case; a name it does not know gives the default of ModConfigGUI.
     */
    public static WalletGuiPosition getPosition(String name) {
        // A null name matches no constant, because equalsIgnoreCase(null) is false, so it reaches
        // the default.
        for (WalletGuiPosition value : values()) {
            if (value.name().equalsIgnoreCase(name)) return value;
        }
        return valueOf(new ModConfigGUI().walletGuiPos);
    }
}
