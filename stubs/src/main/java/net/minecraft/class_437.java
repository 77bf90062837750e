// Stand-in for Minecraft, which no registry here serves.
package net.minecraft;

import dev.architectury.event.events.client.ClientGuiEvent;
import dev.architectury.event.events.client.ClientScreenInputEvent;

/** A screen: drawn, then RENDER_POST; a click fires MOUSE_CLICKED_PRE before the screen sees it. */
public class class_437 {
    public static boolean shiftDown;
    public int clicks;

    public static boolean method_25442() {
        // This reads a settable flag, while Minecraft polls the window's shift keys.
        return shiftDown;
    }

    public void method_25394(class_4587 poseStack, int mouseX, int mouseY, float delta) {
        ClientGuiEvent.RENDER_POST.invoker().render(this, poseStack, mouseX, mouseY, delta);
    }

    public boolean method_25402(double mouseX, double mouseY, int button) {
        if (ClientScreenInputEvent.MOUSE_CLICKED_PRE.invoker().mouseClicked(class_310.method_1551(), this, mouseX, mouseY, button).interruptsFurtherEvaluation()) {
            return true;
        }
        clicks++;
        return false;
    }
}
