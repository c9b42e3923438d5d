/*
 * Adds the command's day argument to the player's own Days and syncs it, tells the player the new
 * total, then refreshes the weekday and advancements from the updated value.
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

public class DayCounterCommandAddProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		{
			final Entity _ent = entity;
			// Example: Days 5 plus an argument of 3 stores 8, and a negative argument lowers the
			// count. Without the capability, the sum starts from a fresh PlayerVariables and the
			// ifPresent below writes nothing.
			final double _setval = (entity.getCapability(AgDayCounterModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AgDayCounterModVariables.PlayerVariables())).Days
					+ DoubleArgumentType.getDouble(arguments, "day");
			_ent.getCapability(AgDayCounterModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Days = _setval;
				capability.syncPlayerVariables(_ent);
			});
		}
		// $newday$ is read back after the write and $day$ is the raw argument; both print without
		// fraction digits.
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(Component.m_237113_(AgDayCounterModVariables.text_cmd_add_player
					.replace("$newday$", new java.text.DecimalFormat("##").format((entity.getCapability(AgDayCounterModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AgDayCounterModVariables.PlayerVariables())).Days))
					.replace("$player$", entity.m_5446_().getString()).replace("$day$", new java.text.DecimalFormat("##").format(DoubleArgumentType.getDouble(arguments, "day")))), (false));
		// Both calls come after the write so they see the new count.
		WeekdayCounterProcedure.execute(world, entity);
		AdvancementGiverProcedure.execute(entity);
	}
}
