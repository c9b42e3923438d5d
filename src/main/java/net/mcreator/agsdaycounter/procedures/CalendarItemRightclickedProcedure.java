/*
 * Answers a right-click with the calendar item by posting the current day count to the clicking
 * player's chat, or by showing the feature-disabled alert when the item is turned off.
 */
package net.mcreator.agsdaycounter.procedures;

import net.mcreator.agsdaycounter.network.AgDayCounterModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class CalendarItemRightclickedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (AgDayCounterModVariables.enable_right_click_calendar_item) {
			// which_day picks the counter: "player" shows this player's own Days and "server" the
			// world-wide ServerDays; any other value sends nothing.
			if (AgDayCounterModVariables.which_day.equals("player")) {
				// The $day$ placeholder receives the count formatted with no fraction digits, so
				// 12.0 reads as 12.
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_(AgDayCounterModVariables.text_chat_show_day.replace("$day$",
							new java.text.DecimalFormat("##").format((entity.getCapability(AgDayCounterModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AgDayCounterModVariables.PlayerVariables())).Days))),
							(false));
			} else if (AgDayCounterModVariables.which_day.equals("server")) {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_(
							AgDayCounterModVariables.text_chat_show_day.replace("$day$", new java.text.DecimalFormat("##").format(AgDayCounterModVariables.WorldVariables.get(world).ServerDays))),
							(false));
			}
		} else {
			FeatureDisabledAlertProcedure.execute(entity);
		}
	}
}
