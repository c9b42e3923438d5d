// Stand-in for Minecraft's InteractionResultHolder (not Mojang's code): what a use gives back.
package net.minecraft.world;

public class InteractionResultHolder<T> {
	private final T object;

	public InteractionResultHolder(T object) {
		this.object = object;
	}
}
