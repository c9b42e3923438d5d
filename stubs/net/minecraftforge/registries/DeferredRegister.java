// Stand-in for Forge's DeferredRegister (not Forge's code): a mod's entries, made and registered while the mod loads.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
	private final IForgeRegistry<T> registry;
	private final String modid;
	private final Map<ResourceLocation, Supplier<? extends T>> entries = new LinkedHashMap<>();

	private DeferredRegister(IForgeRegistry<T> registry, String modid) {
		this.registry = registry;
		this.modid = modid;
	}

	public static <T> DeferredRegister<T> create(IForgeRegistry<T> registry, String modid) {
		return new DeferredRegister<>(registry, modid);
	}

	public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
		ResourceLocation key = new ResourceLocation(modid, name);
		// A repeated name replaces the entry here; Forge throws on a duplicate.
		entries.put(key, supplier);
		return new RegistryObject<>(key, registry);
	}

	/**
	 * Registration happens while the mod bus loads the mod, so here at once.
	 */
	public void register(IEventBus bus) {
		entries.forEach((key, supplier) -> registry.register(key, supplier.get()));
	}
}
