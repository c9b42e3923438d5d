/*
 * Allows placing the calendar block only while the enable_calendar_block flag is set.
 */
package net.mcreator.agsdaycounter.procedures;

import net.mcreator.agsdaycounter.network.AgDayCounterModVariables;

public class CalendarBlockValidPlacementConditionProcedure {
	public static boolean execute() {
		if (AgDayCounterModVariables.enable_calendar_block) {
			return true;
		}
		return false;
	}
}
