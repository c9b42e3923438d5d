// Stand-in for Minecraft's Player (not Mojang's code): a message shown to the player prints one line.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class Player extends Entity {
	private final Inventory inventory = new Inventory();

	public Player(Level level, String name) {
		super(level, name);
	}

	public void m_5661_(Component component, boolean actionBar) {
		System.out.println((actionBar ? "[actionbar to " : "[chat to ") + m_5446_().getString() + "] " + component.getString());
	}

	public Inventory m_150109_() {
		return inventory;
	}
}
