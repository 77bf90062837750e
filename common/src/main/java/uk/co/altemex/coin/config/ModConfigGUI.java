/*
 * Wallet GUI settings with their defaults. GuiEvents reads the position and axis words, and
 * walletMaxSlotSize also caps command amounts.
 */
package uk.co.altemex.coin.config;

public class ModConfigGUI {

    public boolean walletEnabled;
    public String walletGuiPos;
    public String walletGuiAxis;

    public int walletMaxSlotSize;

    public ModConfigGUI() {
        this.walletEnabled = true;
        this.walletGuiPos = "MIDDLE";
        this.walletGuiAxis = "LEFT";
        this.walletMaxSlotSize = 999;
    }
}
