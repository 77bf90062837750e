// Stand-in for Architectury API, which no registry here serves.
package dev.architectury.event.events.client;

import dev.architectury.event.Event;

import net.minecraft.class_437;
import net.minecraft.class_4587;

public interface ClientGuiEvent {
    Event<ScreenRenderPost> RENDER_POST = new Event<>(ScreenRenderPost.class);

    interface ScreenRenderPost {
        void render(class_437 screen, class_4587 poseStack, int mouseX, int mouseY, float delta);
    }
}
