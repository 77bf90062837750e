// Stand-in for Brigadier, which no registry here serves.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public interface ArgumentType<T> {
    /**
     * Takes one whole word, not Brigadier's StringReader.
     */
    T parse(String word) throws CommandSyntaxException;
}
