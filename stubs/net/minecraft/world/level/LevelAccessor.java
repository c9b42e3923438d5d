// Stand-in for Minecraft's LevelAccessor (not Mojang's code).
package net.minecraft.world.level;

public interface LevelAccessor extends LevelReader {
	long m_8044_();
}
