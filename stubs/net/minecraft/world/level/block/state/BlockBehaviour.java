// Stand-in for Minecraft's BlockBehaviour (not Mojang's code).
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.material.Material;

public abstract class BlockBehaviour {
	public BlockBehaviour(BlockBehaviour.Properties properties) {
	}

	public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
		return true;
	}

	public static class Properties {
		/**
		 * Ignores the material, which Minecraft's Properties keeps.
		 */
		public static Properties m_60939_(Material material) {
			return new Properties();
		}
	}
}
