/*
 * Defines an item that keeps the default right-click result and also runs
 * CalendarItemRightclickedProcedure with the level and the player.
 */
package net.mcreator.agsdaycounter.item;

import net.mcreator.agsdaycounter.init.AgDayCounterModTabs;
import net.mcreator.agsdaycounter.procedures.CalendarItemRightclickedProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * The calendar: a right-click tells the day.
 */
public class CalendarItemItem extends Item {
	public CalendarItemItem() {
		super(new Item.Properties().m_41491_(AgDayCounterModTabs.TAB_DAY_COUNTER_CREATIVE_TAB));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// The superclass result is kept and returned unchanged, so the procedure adds to the
		// default use behaviour rather than replacing it.
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		// Runs on whichever side calls use. Any side filtering is left to the procedure.
		CalendarItemRightclickedProcedure.execute(world, entity);
		return ar;
	}
}
