// Stand-in for Minecraft, which no registry here serves.
package net.minecraft;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

/** The player argument: a name, found among the online players. */
public class class_2186 implements ArgumentType<String> {

    public static class_2186 method_9305() {
        return new class_2186();
    }

    @Override
    public String parse(String word) {
        return word;
    }

    public static class_3222 method_9315(CommandContext<class_2168> context, String name) throws CommandSyntaxException {
        String player = context.getArgument(name, String.class);
        // Only exact online player names match here, while Minecraft's player argument also
        // accepts selectors such as @p.
        return context.getSource().server.players.stream()
                .filter(online -> online.method_5477().method_10851().equals(player))
                .findFirst().orElseThrow(() -> new CommandSyntaxException("No player was found"));
    }
}
