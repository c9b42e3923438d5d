/*
 * Overwrites the world-wide ServerDays with the command's day argument, syncs the world data,
 * reports the value to a player sender and refreshes the weekday.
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

public class DayCounterCommandSetServerProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		{
			AgDayCounterModVariables.WorldVariables _vars = AgDayCounterModVariables.WorldVariables.get(world);
			// The value is stored unrounded, but the chat output below drops the fraction: 7.6 is
			// kept and is shown as 8.
			_vars.ServerDays = DoubleArgumentType.getDouble(arguments, "day");
			_vars.syncData(world);
		}
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(Component.m_237113_(AgDayCounterModVariables.text_cmd_set_server.replace("$newday$", new java.text.DecimalFormat("##").format(AgDayCounterModVariables.WorldVariables.get(world).ServerDays))
					.replace("$day$", new java.text.DecimalFormat("##").format(DoubleArgumentType.getDouble(arguments, "day")))), (false));
		WeekdayCounterProcedure.execute(world, entity);
	}
}
