// Stand-in for Minecraft's PlayerList (not Mojang's code): the players online; a broadcast prints one line.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.network.chat.ChatType;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class PlayerList {
	private final List<ServerPlayer> players = new ArrayList<>();

	public List<ServerPlayer> m_11314_() {
		return players;
	}

	public ServerPlayer m_11255_(String name) {
		// Case-sensitive here; Minecraft's name lookup ignores case.
		return players.stream().filter(player -> player.m_5446_().getString().equals(name)).findFirst().orElse(null);
	}

	public void m_11264_(Component message, ChatType type, UUID sender) {
		System.out.println("[broadcast] " + message.getString());
	}
}
