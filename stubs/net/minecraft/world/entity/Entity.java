// Stand-in for Minecraft's Entity (not Mojang's code): its level, name and attached capabilities.
package net.minecraft.world.entity;

import java.util.List;

import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public class Entity implements ICapabilityProvider {
	public Level f_19853_;
	private final String name;
	private final List<ICapabilityProvider> capabilities;

	public Entity(Level level, String name) {
		this.f_19853_ = level;
		this.name = name;
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(this);
		MinecraftForge.EVENT_BUS.post(event);
		this.capabilities = event.getCapabilities();
	}

	public String m_6302_() {
		return name;
	}

	/**
	 * Plain name only; the game adds team formatting and a hover tooltip.
	 */
	public Component m_5446_() {
		return Component.m_237113_(name);
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		for (ICapabilityProvider provider : capabilities) {
			LazyOptional<T> capability = provider.getCapability(cap, side);
			if (capability.isPresent())
				return capability;
		}
		return LazyOptional.empty();
	}
}
