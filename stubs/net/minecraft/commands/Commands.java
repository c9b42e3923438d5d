// Stand-in for Minecraft's Commands (not Mojang's code): runs the dispatcher's commands; any other command line
// (title, playsound) is printed as run.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;

public class Commands {
	private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

	public static LiteralArgumentBuilder<CommandSourceStack> m_82127_(String name) {
		return LiteralArgumentBuilder.literal(name);
	}

	public static <T> RequiredArgumentBuilder<CommandSourceStack, T> m_82129_(String name, ArgumentType<T> type) {
		return RequiredArgumentBuilder.argument(name, type);
	}

	public CommandDispatcher<CommandSourceStack> m_82094_() {
		return dispatcher;
	}

	public int m_82117_(CommandSourceStack source, String command) {
		try {
			if (dispatcher.hasCommand(command.split(" ")[0]))
				return dispatcher.execute(command, source);
			System.out.println("[command] " + command);
			return 1;
		} catch (Exception e) {
			// Errors print to the console; Minecraft sends them to the command source.
			System.out.println("[command error] " + e.getMessage());
			return 0;
		}
	}
}
