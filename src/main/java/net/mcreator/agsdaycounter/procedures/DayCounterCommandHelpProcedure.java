/*
 * Sends a player one chat line per /daycounter usage, in a fixed order, each prefixed with the
 * command name.
 */
package net.mcreator.agsdaycounter.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

/**
 * Tells the sender how each /daycounter subcommand is written, a chat line each.
 */
public class DayCounterCommandHelpProcedure {
	public static void execute(Entity entity) {
		// Nothing is sent when no entity ran the command.
		if (entity == null)
			return;
		// Only players on the server side get the lines. The false flag sends them to chat rather
		// than the action bar.
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_()) {
			for (String usage : new String[]{"add player <name> <day>", "add server <day>", "set player <name> <day>", "set server <day>", "reset player <name>", "reset server", "help"})
				_player.m_5661_(Component.m_237113_("/daycounter " + usage), (false));
		}
	}
}
