// Stand-in for Minecraft's LevelReader (not Mojang's code).
package net.minecraft.world.level;

public interface LevelReader {
	boolean m_5776_();
}
