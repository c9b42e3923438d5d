// Stand-in for Minecraft's ChatType (not Mojang's code).
package net.minecraft.network.chat;

public enum ChatType {
	CHAT, SYSTEM, GAME_INFO
}
