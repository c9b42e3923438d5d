/*
 * Adds the command's day argument to the world-wide ServerDays, syncs the world data, reports the
 * amount and the new total to a player sender, then refreshes the weekday.
 */
package net.mcreator.agsdaycounter.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.mcreator.agsdaycounter.network.AgDayCounterModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class DayCounterCommandAddServerProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		{
			AgDayCounterModVariables.WorldVariables _vars = AgDayCounterModVariables.WorldVariables.get(world);
			// Example: ServerDays 20 with an argument of 5 becomes 25. No advancements are granted
			// here, since the milestone check reads only per-player Days.
			_vars.ServerDays = AgDayCounterModVariables.WorldVariables.get(world).ServerDays + DoubleArgumentType.getDouble(arguments, "day");
			_vars.syncData(world);
		}
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(Component.m_237113_(AgDayCounterModVariables.text_cmd_add_server.replace("$newday$", new java.text.DecimalFormat("##").format(AgDayCounterModVariables.WorldVariables.get(world).ServerDays))
					.replace("$day$", new java.text.DecimalFormat("##").format(DoubleArgumentType.getDouble(arguments, "day")))), (false));
		// Runs after the update so it sees the new count.
		WeekdayCounterProcedure.execute(world, entity);
	}
}
