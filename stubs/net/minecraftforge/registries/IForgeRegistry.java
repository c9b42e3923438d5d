// Stand-in for Forge's IForgeRegistry (not Forge's code): the game's entries of one kind by name.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class IForgeRegistry<V> {
	private final Map<ResourceLocation, V> entries = new HashMap<>();

	void register(ResourceLocation key, V value) {
		entries.put(key, value);
	}

	public V getValue(ResourceLocation key) {
		// Missing keys give null here; Forge gives air for items and blocks.
		return entries.get(key);
	}
}
