// Stand-in for Brigadier, which no registry here serves.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

public class CommandDispatcher<S> {
    private final LiteralArgumentBuilder<S> root = LiteralArgumentBuilder.literal("");

    /**
     * A second literal with the same name replaces the first, unlike Brigadier, which merges the
     * two trees.
     */
    public void register(LiteralArgumentBuilder<S> command) {
        root.then(command);
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        Map<String, Object> args = new HashMap<>();
        // Words are split on single spaces only, so quoted strings stay split, unlike Brigadier's
        // reader.
        String[] words = input.split(" ", -1);
        Command<S> command = walk(words, words.length, source, args).command;
        if (command == null) {
            throw new CommandSyntaxException("Unknown or incomplete command");
        }
        return command.run(new CommandContext<>(source, args));
    }

    public CompletableFuture<Suggestions> getCompletionSuggestions(String input, S source) {
        Map<String, Object> args = new HashMap<>();
        String[] words = input.split(" ", -1);
        String typed = words[words.length - 1];
        List<String> list = new ArrayList<>();
        try {
            ArgumentBuilder<S, ?> node = walk(words, words.length - 1, source, args);
            CommandContext<S> context = new CommandContext<>(source, args);
            for (ArgumentBuilder<S, ?> child : node.children.values()) {
                if (!child.requirement.test(source)) {
                    continue;
                }
                if (child.provider != null) {
                    list.addAll(child.provider.getSuggestions(context, new SuggestionsBuilder(typed)).join().getList());
                } else if (child.type == null && child.name.startsWith(typed)) {
                    list.add(child.name);
                }
            }
        } catch (CommandSyntaxException e) {
            list.clear();
        }
        return CompletableFuture.completedFuture(new Suggestions(list));
    }

    private ArgumentBuilder<S, ?> walk(String[] words, int count, S source, Map<String, Object> args)
            throws CommandSyntaxException {
        ArgumentBuilder<S, ?> node = root;
        for (int i = 0; i < count; i++) {
            ArgumentBuilder<S, ?> next = node.children.get(words[i]);
            if (next != null && next.type == null && next.requirement.test(source)) {
                node = next;
                continue;
            }
            next = null;
            CommandSyntaxException error = new CommandSyntaxException("Unknown or incomplete command");
            // The first argument child that parses wins and the others are not tried; Brigadier
            // tries every child and keeps the best parse.
            for (ArgumentBuilder<S, ?> child : node.children.values()) {
                if (next == null && child.type != null && !words[i].isEmpty() && child.requirement.test(source)) {
                    try {
                        args.put(child.name, child.type.parse(words[i]));
                        next = child;
                    } catch (CommandSyntaxException e) {
                        error = e;
                    }
                }
            }
            if (next == null) {
                throw error;
            }
            node = next;
        }
        return node;
    }
}
