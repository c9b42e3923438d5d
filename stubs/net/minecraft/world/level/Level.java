// Stand-in for Minecraft's Level (not Mojang's code): its day time, and which side it lives on.
package net.minecraft.world.level;

public class Level implements LevelAccessor {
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
}
