package net.mcreator.agsdaycounter.procedures;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import net.mcreator.agsdaycounter.network.AgDayCounterModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Works out the weekday from the day count and stores that day's configured name in the world
 * variables, then syncs them.
 */
public class WeekdayCounterProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double week = 0;
		double formattedWeek = 0;
		double roundedWeek = 0;
		double weekdayNumber = 0;
		// When which_day is neither "player" nor "server", week stays 0. This takes the Sunday
		// branch.
		if (AgDayCounterModVariables.which_day.equals("player")) {
			week = (entity.getCapability(AgDayCounterModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AgDayCounterModVariables.PlayerVariables())).Days / 7.0;
		} else if (AgDayCounterModVariables.which_day.equals("server")) {
			week = AgDayCounterModVariables.WorldVariables.get(world).ServerDays / 7.0;
		}
		// Days are turned into weeks, then the week is taken as its nearest whole number plus the
		// offset from it at two decimals. For example, 10 days gives 10/7 = 1.428…, rounded 1
		// plus 0.43. That matches rounded + 0.43, which is Wednesday. 11 days gives 1.571…,
		// rounded 2 minus 0.43. That matches 2 − 0.43, which is Thursday.
		roundedWeek = Double.valueOf(new DecimalFormat("#", DecimalFormatSymbols.getInstance(Locale.ROOT)).format(week));
		formattedWeek = roundedWeek + Math.round((week - roundedWeek) * 100) / 100.0;
		weekdayNumber = AgDayCounterModVariables.WorldVariables.get(world).weekday;
		// Fractions .14, .29 and .43 stay below the rounding point, so they compare against
		// rounded plus the fraction. Fractions .57, .71 and .86 round up, so they compare as
		// rounded minus .43, .29 and .14. Each comparison is an exact double equality, which
		// holds because formattedWeek is summed the same way as each branch's value (a plain
		// two-decimal week would miss days 4, 8 and 13). If no branch matches, nothing is updated.
		if (formattedWeek == roundedWeek + 0.14) {
			weekdayNumber = 1;
			AgDayCounterModVariables.WorldVariables.get(world).weekday_current = AgDayCounterModVariables.weekday_text_monday;
			AgDayCounterModVariables.WorldVariables.get(world).syncData(world);
		} else if (formattedWeek == roundedWeek + 0.29) {
			weekdayNumber = 2;
			AgDayCounterModVariables.WorldVariables.get(world).weekday_current = AgDayCounterModVariables.weekday_text_tuesday;
			AgDayCounterModVariables.WorldVariables.get(world).syncData(world);
		} else if (formattedWeek == roundedWeek + 0.43) {
			weekdayNumber = 3;
			AgDayCounterModVariables.WorldVariables.get(world).weekday_current = AgDayCounterModVariables.weekday_text_wednesday;
			AgDayCounterModVariables.WorldVariables.get(world).syncData(world);
		} else if (formattedWeek == roundedWeek - 0.43) {
			weekdayNumber = 4;
			AgDayCounterModVariables.WorldVariables.get(world).weekday_current = AgDayCounterModVariables.weekday_text_thursday;
			AgDayCounterModVariables.WorldVariables.get(world).syncData(world);
		} else if (formattedWeek == roundedWeek - 0.29) {
			weekdayNumber = 5;
			AgDayCounterModVariables.WorldVariables.get(world).weekday_current = AgDayCounterModVariables.weekday_text_friday;
			AgDayCounterModVariables.WorldVariables.get(world).syncData(world);
		} else if (formattedWeek == roundedWeek - 0.14) {
			weekdayNumber = 6;
			AgDayCounterModVariables.WorldVariables.get(world).weekday_current = AgDayCounterModVariables.weekday_text_saturday;
			AgDayCounterModVariables.WorldVariables.get(world).syncData(world);
		} else if (formattedWeek == roundedWeek) {
			weekdayNumber = 7;
			AgDayCounterModVariables.WorldVariables.get(world).weekday_current = AgDayCounterModVariables.weekday_text_sunday;
			AgDayCounterModVariables.WorldVariables.get(world).syncData(world);
		}
	}
}
