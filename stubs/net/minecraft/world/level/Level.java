// Stand-in for Minecraft's Level (not Mojang's code): its day time, which side it lives on, and its dimension,
// the overworld.
package net.minecraft.world.level;

import net.minecraft.resources.ResourceKey;

public class Level implements LevelAccessor {
	public static final ResourceKey<Level> f_46428_ = new ResourceKey<>();
	private final boolean clientSide;
	private long dayTime;

	public Level(boolean clientSide) {
		this.clientSide = clientSide;
	}

	@Override
	public long m_8044_() {
		return dayTime;
	}

	public void m_8615_(long time) {
		dayTime = time;
	}

	@Override
	public boolean m_5776_() {
		return clientSide;
	}

	public ResourceKey<Level> m_46472_() {
		return f_46428_;
	}
}
