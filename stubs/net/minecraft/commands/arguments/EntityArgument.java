// Stand-in for Minecraft's EntityArgument (not Mojang's code): a player online, by name.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.server.ServerLifecycleHooks;

public class EntityArgument {
	public static ArgumentType<ServerPlayer> m_91466_() {
		// Only an exact name works here; the game also accepts selectors such as @p and @s.
		return name -> {
			ServerPlayer player = ServerLifecycleHooks.getCurrentServer().m_6846_().m_11255_(name);
			if (player == null)
				throw new CommandSyntaxException("No player was found");
			return player;
		};
	}

	public static ServerPlayer m_91474_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
		return context.getArgument(name, ServerPlayer.class);
	}
}
