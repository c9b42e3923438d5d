// Stand-in for Minecraft's client (not Mojang's code): its font and its own copy of its player.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public final Font f_91062_ = new Font();
	/** The client's copy of its player, in a client level. */
	public Player f_91074_;
	/** The server's player that this client plays, to which the server's messages come. */
	public ServerPlayer serverPlayer;

	public static Minecraft m_91087_() {
		return INSTANCE;
	}
}
