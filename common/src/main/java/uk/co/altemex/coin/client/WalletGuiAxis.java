/*
 * Turns the config's side string into a constant, ignoring case, and falls back to ModConfigGUI's
 * default side for any other string.
 */
package uk.co.altemex.coin.client;

import uk.co.altemex.coin.config.ModConfigGUI;

/**
 * The side of the container screen the wallet sits on, read from the config's walletGuiAxis.
 */
public enum WalletGuiAxis {
    LEFT, RIGHT, TOP, BOTTOM;

    /**
     * Ignores case; a name it does not know gives the default of ModConfigGUI.
     */
    public static WalletGuiAxis getPosition(String name) {
        for (WalletGuiAxis value : values()) {
            if (value.name().equalsIgnoreCase(name)) return value;
        }
        // valueOf needs the default spelled exactly as a constant name, or it throws
        // IllegalArgumentException.
        return valueOf(new ModConfigGUI().walletGuiAxis);
    }
}
