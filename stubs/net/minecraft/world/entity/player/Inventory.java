// Stand-in for Minecraft's Inventory (not Mojang's code).
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class Inventory {
	private final List<ItemStack> items = new ArrayList<>();

	public boolean m_36054_(ItemStack stack) {
		// Never full and never merges stacks, unlike the game.
		return items.add(stack);
	}

	public boolean m_36063_(ItemStack stack) {
		return items.stream().anyMatch(item -> item.m_41720_() == stack.m_41720_());
	}
}
