/*
 * Resets the world-wide ServerDays to 1, syncs the world data, sends the fixed reset message to a
 * player sender, then refreshes the weekday.
 */
package net.mcreator.agsdaycounter.procedures;

import net.mcreator.agsdaycounter.network.AgDayCounterModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class DayCounterCommandResetServerProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			AgDayCounterModVariables.WorldVariables _vars = AgDayCounterModVariables.WorldVariables.get(world);
			// Day 1 is the starting value, as in the per-player reset.
			_vars.ServerDays = 1;
			_vars.syncData(world);
		}
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(Component.m_237113_(AgDayCounterModVariables.text_cmd_reset_server), (false));
		WeekdayCounterProcedure.execute(world, entity);
	}
}
