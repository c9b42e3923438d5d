// Stand-in for Forge's FakePlayer (not Forge's code): a server player that no person plays, so no one sees its messages.
package net.minecraftforge.common.util;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

public class FakePlayer extends ServerPlayer {
	public FakePlayer(ServerLevel level, String name) {
		super(level.m_142572_(), level, name);
	}

	@Override
	public void m_5661_(Component component, boolean actionBar) {
	}
}
