/*
 * Defines a block whose placement check ignores the state, level and position it is given and
 * returns whatever CalendarBlockValidPlacementConditionProcedure.execute() decides, so the one
 * shared condition rules every placement.
 */
package net.mcreator.agsdaycounter.block;

import net.mcreator.agsdaycounter.procedures.CalendarBlockValidPlacementConditionProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;

/**
 * The calendar block: it stands only while the config enables it.
 */
public class CalendarBlockBlock extends Block {
	public CalendarBlockBlock() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76320_));
	}

	@Override
	public boolean m_7898_(BlockState blockstate, LevelReader worldIn, BlockPos pos) {
		return CalendarBlockValidPlacementConditionProcedure.execute();
	}
}
