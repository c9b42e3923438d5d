/*
 * Resets the player's own Days to 1, syncs it, confirms in chat with the player's name, then
 * refreshes the weekday.
 */
package net.mcreator.agsdaycounter.procedures;

import net.mcreator.agsdaycounter.network.AgDayCounterModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class DayCounterCommandResetProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			final Entity _ent = entity;
			// Counting restarts at day 1, not 0; advancements are not rechecked here, and none are
			// revoked.
			final double _setval = 1;
			_ent.getCapability(AgDayCounterModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Days = _setval;
				capability.syncPlayerVariables(_ent);
			});
		}
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(Component.m_237113_(AgDayCounterModVariables.text_cmd_reset_player.replace("$player$", entity.m_5446_().getString())), (false));
		// Called after the reset so it reads the new value.
		WeekdayCounterProcedure.execute(world, entity);
	}
}
