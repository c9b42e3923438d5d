// Stand-in for Brigadier's ArgumentType (not Mojang's library): parses one word.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

@FunctionalInterface
public interface ArgumentType<T> {
	/**
	 * Takes a whole word; Brigadier's parse reads from a StringReader.
	 */
	T parse(String word) throws CommandSyntaxException;
}
