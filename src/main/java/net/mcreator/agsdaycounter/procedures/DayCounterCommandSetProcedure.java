/*
 * Overwrites the player's own Days with the command's day argument and syncs it, reports the
 * change in chat, then refreshes the weekday and grants any milestone now reached.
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

public class DayCounterCommandSetProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		{
			final Entity _ent = entity;
			// The argument is stored as given, so fractions and negatives are kept; setting 10,
			// for example, grants the tenth-day advancement through the call at the end. Without
			// the capability, nothing is written.
			final double _setval = DoubleArgumentType.getDouble(arguments, "day");
			_ent.getCapability(AgDayCounterModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Days = _setval;
				capability.syncPlayerVariables(_ent);
			});
		}
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(Component.m_237113_(AgDayCounterModVariables.text_cmd_set_player
					.replace("$newday$", new java.text.DecimalFormat("##").format((entity.getCapability(AgDayCounterModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AgDayCounterModVariables.PlayerVariables())).Days))
					.replace("$player$", entity.m_5446_().getString()).replace("$day$", new java.text.DecimalFormat("##").format(DoubleArgumentType.getDouble(arguments, "day")))), (false));
		WeekdayCounterProcedure.execute(world, entity);
		AdvancementGiverProcedure.execute(entity);
	}
}
