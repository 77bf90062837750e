// Stand-in for Brigadier, which no registry here serves.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class IntegerArgumentType implements ArgumentType<Integer> {
    private final int min;
    private final int max;

    private IntegerArgumentType(int min, int max) {
        this.min = min;
        this.max = max;
    }

    public static IntegerArgumentType integer(int min, int max) {
        return new IntegerArgumentType(min, max);
    }

    public static int getInteger(CommandContext<?> context, String name) {
        return context.getArgument(name, Integer.class);
    }

    public Integer parse(String word) throws CommandSyntaxException {
        int n;
        try {
            // Integer.parseInt also accepts a leading plus sign, which Brigadier's reader rejects.
            n = Integer.parseInt(word);
        } catch (NumberFormatException e) {
            throw new CommandSyntaxException("Expected integer, found " + word);
        }
        if (n < min || n > max) {
            String limit = n < min ? "less than " + min : "more than " + max;
            throw new CommandSyntaxException("Integer must not be " + limit + ", found " + n);
        }
        return n;
    }
}
