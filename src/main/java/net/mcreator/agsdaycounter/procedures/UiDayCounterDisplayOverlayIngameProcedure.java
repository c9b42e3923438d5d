/*
 * Decides whether the day-counter overlay is shown for an entity, returning true only when
 * enable_calendar_block is on and ui_text_display allows it. The "always" mode shows it, while
 * "clock" and "calendar" also need a player whose inventory check on a stack of the matching item
 * passes.
 */
package net.mcreator.agsdaycounter.procedures;

import net.mcreator.agsdaycounter.init.AgDayCounterModItems;
import net.mcreator.agsdaycounter.network.AgDayCounterModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class UiDayCounterDisplayOverlayIngameProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// With enable_calendar_block off, every display mode returns false, including "always".
		if ((AgDayCounterModVariables.enable_calendar_block == (true))) {
			if (AgDayCounterModVariables.ui_text_display.equals("always")) {
				return (true);
			} else if ((AgDayCounterModVariables.ui_text_display.equals("clock")) && (entity instanceof Player _plr0
					? _plr0.m_150109_().m_36063_(new ItemStack(Items.f_42524_))
					: false)) {
				return (true);
			} else if ((AgDayCounterModVariables.ui_text_display.equals("calendar")) && (entity instanceof Player _plr0
					? _plr0.m_150109_().m_36063_(new ItemStack(AgDayCounterModItems.CALENDAR_ITEM.get()))
					: false)) {
				return (true);
			} else if ((AgDayCounterModVariables.ui_text_display.equals("disabled"))) {
				return (false);
			} else {
				return (false);
			}
		} else {
			return (false);
		}
	}
}
