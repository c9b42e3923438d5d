/*
 * Creates a block register under the mod's id and puts the single calendar block entry in it.
 */
package net.mcreator.agsdaycounter.init;

import net.mcreator.agsdaycounter.AgDayCounterMod;
import net.mcreator.agsdaycounter.block.CalendarBlockBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The mod's blocks, registered on the mod bus while the mod loads.
 */
public class AgDayCounterModBlocks {
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, AgDayCounterMod.MODID);
	/**
	 * The supplier runs when Forge fires the block registry event, not when this class loads, so
	 * the block object exists only after that. AgDayCounterModItems reads it through get().
	 */
	public static final RegistryObject<Block> CALENDAR_BLOCK = REGISTRY.register("calendar_block", () -> new CalendarBlockBlock());
}
