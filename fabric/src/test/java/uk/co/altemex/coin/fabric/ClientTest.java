/*
 * Exercises the client flows. Each test starts the game through start(), resets DCM.modConfig to
 * defaults and clears the recorded draw calls. It then draws and clicks a class_465 screen and
 * checks the recorded blits and texts, steve's server wallet and the client copies in CoinUtil.
 */
package uk.co.altemex.coin.fabric;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_332.Blit;
import net.minecraft.class_332.Text;
import net.minecraft.class_437;
import net.minecraft.class_4587;
import net.minecraft.class_465;
import net.minecraft.class_481;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import uk.co.altemex.coin.CoinUtil;
import uk.co.altemex.coin.DCM;
import uk.co.altemex.coin.config.ModConfig;
import uk.co.altemex.coin.entity.PlayerEntityExtension;
import uk.co.altemex.coin.events.GuiEvents;
import uk.co.altemex.coin.item.BasicCoin;
import uk.co.altemex.coin.item.ModItems;

/**
 * Steve's client: login sync, the wallet overlay beside a container screen and its clicks. The
 * 176x166 container sits at 125, 37 in the 427x240 window, so the default LEFT/MIDDLE wallet
 * panel is at 97, 70 and its copper slot at 103, 76.
 */
class ClientTest extends GameTest {

    final class_465 screen = new class_465();

    @BeforeAll
    static void freshInstall() throws Exception {
        writeConfig(null);
    }

    @BeforeEach
    void login() throws Exception {
        start();
        // A fresh ModConfig for each test keeps config edits from one test out of the next.
        DCM.modConfig = new ModConfig();
        class_332.blits.clear();
        class_332.texts.clear();
    }

    /** Draws two frames with the mouse there (hover comes from the last frame's places), then clicks there. */
    boolean click(int x, int y, int button) {
        screen.method_25394(new class_4587(), x, y, 0);
        screen.method_25394(new class_4587(), x, y, 0);
        return screen.method_25402(x, y, button);
    }

    @Test
    void clientStartCreatesOverlayAndHandlers() {
        assertNotNull(GuiEvents.overlay);
        screen.method_25394(new class_4587(), 0, 0, 0);
        assertFalse(class_332.blits.isEmpty());
    }

    @Test
    void loginSendsWalletAndSettingsToClient() {
        wallet(steve).setAll(1, 2, 3, 4);
        // The wallet and settings change while the player is logged out, so the client values
        // checked below can only arrive through the login sync.
        server.logout(steve);
        DCM.modConfig.coinConfig.conversionRate = 7;
        DCM.modConfig.loot.autoPickup = false;
        class_1657 again = server.login("Steve", class_310.method_1551());
        assertEquals(1, CoinUtil.copperCoinClient);
        assertEquals(4, CoinUtil.platinumCoinClient);
        assertEquals(7, ((BasicCoin) ModItems.GOLD_COIN.get()).conversionRate);
        assertFalse(((PlayerEntityExtension) again).isAutoPickupEnabled());
    }

    @Test
    void overlayDrawnAtConfiguredPlace() {
        CoinUtil.copperCoinClient = 12;
        click(104, 77, 2);
        class_332.blits.clear();
        screen.method_25394(new class_4587(), 104, 77, 0);
        // The panel's x of 97 is the container's 125 minus the panel width of 28. Its y of 70 is
        // 37 plus (166 − 100) / 2 = 33, which centres the 100-high panel.
        assertEquals(new Blit(97, 70, 0, 0, 28, 100), class_332.blits.get(0));
        // The copper slot sits 6 in from the panel corner, and the count of 12 is drawn in white
        // at 108, 85.
        assertEquals(new Blit(103, 76, 28, 0, 16, 16), class_332.blits.get(1));
        assertTrue(class_332.texts.contains(new Text("12", 108, 85, 0xFFFFFF)));

        DCM.modConfig.gui.walletGuiAxis = "bottom";
        DCM.modConfig.gui.walletGuiPos = "Top";
        class_332.blits.clear();
        screen.method_25394(new class_4587(), 0, 0, 0);
        // With BOTTOM and TOP the panel sits under the container at y 203 = 37 + 166, starts at
        // its left edge 125, and uses the 100x28 region.
        assertEquals(new Blit(125, 203, 0, 100, 100, 28), class_332.blits.get(0));

        // Unknown strings fall back to the defaults and give the LEFT/MIDDLE place again.
        DCM.modConfig.gui.walletGuiAxis = "sideways";
        DCM.modConfig.gui.walletGuiPos = "nowhere";
        class_332.blits.clear();
        screen.method_25394(new class_4587(), 0, 0, 0);
        assertEquals(new Blit(97, 70, 0, 0, 28, 100), class_332.blits.get(0));

        class_332.blits.clear();
        // A class_481 screen draws no wallet at all.
        new class_481().method_25394(new class_4587(), 0, 0, 0);
        assertTrue(class_332.blits.isEmpty());
    }

    @Test
    void clicksDepositAndWithdraw() {
        class_1657 client = class_310.method_1551().field_1724;
        // The same 40-coin stack goes on both the client and server cursors, so both sides start
        // alike before the deposit packet clears the server's copy.
        client.field_7512.method_34254(new class_1799(ModItems.COPPER_COIN.get(), 40));
        steve.field_7512.method_34254(new class_1799(ModItems.COPPER_COIN.get(), 40));
        assertTrue(click(104, 77, 0));
        assertEquals(40, wallet(steve).getValue(0));
        assertEquals(40, CoinUtil.copperCoinClient);
        assertTrue(client.field_7512.method_34255().method_7960());
        assertTrue(steve.field_7512.method_34255().method_7960());

        // A left click leaves 8, a right click takes one more, and a shift-click empties copper,
        // so all 40 end up back in the inventory.
        click(104, 77, 0);
        assertEquals(8, wallet(steve).getValue(0));
        click(104, 77, 1);
        assertEquals(7, wallet(steve).getValue(0));
        // shiftDown is static, so it is reset straight after the click.
        class_437.shiftDown = true;
        click(104, 77, 0);
        class_437.shiftDown = false;
        assertEquals(0, wallet(steve).getValue(0));
        assertEquals(40, inventoryCount(steve, ModItems.COPPER_COIN.get()));
    }

    @Test
    void clickOnToggleFlipsAutoPickup() throws Exception {
        // A left click at 104, 155 turns auto-pickup off in the client config, on the server
        // player and in the saved file.
        click(104, 155, 0);
        assertFalse(DCM.modConfig.loot.autoPickup);
        assertFalse(((PlayerEntityExtension) steve).isAutoPickupEnabled());
        assertTrue(Files.readString(CONFIG).contains("\"autoPickup\": false"));

        // Once the server disallows auto-pickup, the second click leaves the setting off, yet
        // screen.clicks still reaches 2.
        DCM.modConfig.loot.serverAllowAutoPickup = false;
        click(104, 155, 0);
        assertFalse(DCM.modConfig.loot.autoPickup);
        assertEquals(2, screen.clicks);
    }
}
