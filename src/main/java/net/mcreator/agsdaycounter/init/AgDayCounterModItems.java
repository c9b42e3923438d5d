/*
 * Creates an item register under the mod's id with two entries: the calendar item, and a plain
 * BlockItem that places the calendar block. Both go into the mod's creative tab.
 */
package net.mcreator.agsdaycounter.init;

import net.mcreator.agsdaycounter.AgDayCounterMod;
import net.mcreator.agsdaycounter.item.CalendarItemItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The mod's items, the calendar block's item among them, all in the mod's creative tab.
 */
public class AgDayCounterModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, AgDayCounterMod.MODID);
	public static final RegistryObject<Item> CALENDAR_ITEM = REGISTRY.register("calendar_item", () -> new CalendarItemItem());
	/**
	 * Uses the block's own name so the item's id matches the block's. The get() on the block entry
	 * sits inside the supplier, which is safe because Forge registers blocks before items.
	 */
	public static final RegistryObject<Item> CALENDAR_BLOCK = REGISTRY.register("calendar_block",
			() -> new BlockItem(AgDayCounterModBlocks.CALENDAR_BLOCK.get(), new Item.Properties().m_41491_(AgDayCounterModTabs.TAB_DAY_COUNTER_CREATIVE_TAB)));
}
