// Stand-in for Forge's RegistryObject (not Forge's code): a registry entry, looked up by name.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;

public class RegistryObject<T> {
	private final ResourceLocation key;
	private final IForgeRegistry<? super T> registry;

	RegistryObject(ResourceLocation key, IForgeRegistry<? super T> registry) {
		this.key = key;
		this.registry = registry;
	}

	@SuppressWarnings("unchecked")
	public T get() {
		T value = (T) registry.getValue(key);
		if (value == null)
			throw new NullPointerException("Registry Object not present: " + key);
		return value;
	}
}
