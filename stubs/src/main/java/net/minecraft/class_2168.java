// Stand-in for Minecraft, which no registry here serves.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.MinecraftServer;

/** Who runs a command: server, entity and permission level; keeps the feedback it is sent. */
public class class_2168 {
    public final MinecraftServer server;
    public final List<String> feedback = new ArrayList<>();
    private final class_1297 entity;
    private final int level;

    public class_2168(MinecraftServer server, class_1297 entity, int level) {
        this.server = server;
        this.entity = entity;
        this.level = level;
    }

    public boolean method_9259(int level) {
        return this.level >= level;
    }

    public class_1297 method_9228() {
        return entity;
    }

    /**
     * broadcastToOps is ignored here, while Minecraft also passes the message on to operators when
     * it is set.
     */
    public void method_9226(class_2561 message, boolean broadcastToOps) {
        feedback.add(message.method_10851());
    }

    public void method_9213(class_2561 message) {
        feedback.add(message.method_10851());
    }
}
