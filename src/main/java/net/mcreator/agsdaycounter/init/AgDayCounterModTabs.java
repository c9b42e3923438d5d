/*
 * Builds a creative tab using the calendar item as its icon and without a search bar; the field
 * stays null until load runs.
 */
package net.mcreator.agsdaycounter.init;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

public class AgDayCounterModTabs {
	public static CreativeModeTab TAB_DAY_COUNTER_CREATIVE_TAB;

	public static void load() {
		TAB_DAY_COUNTER_CREATIVE_TAB = new CreativeModeTab("tabday_counter_creative_tab") {
			@Override
			public ItemStack m_6976_() {
				return new ItemStack(AgDayCounterModItems.CALENDAR_ITEM.get());
			}

			@Override
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
