// Stand-in for Minecraft, which no registry here serves.
package net.minecraft;

/** The client's own player, connected as a player on the server. */
public class class_746 extends class_1657 {
    /**
     * Minecraft's client player holds no server player; this stub links the two directly.
     */
    public class_3222 serverPlayer;

    public class_746(class_1937 level, class_3222 serverPlayer) {
        super(level, serverPlayer.method_5477().method_10851());
        this.serverPlayer = serverPlayer;
    }
}
