// Stand-in for Forge's ICapabilitySerializable (not Forge's code): a provider that saves its data.
package net.minecraftforge.common.capabilities;

public interface ICapabilitySerializable<T> extends ICapabilityProvider {
	T serializeNBT();

	void deserializeNBT(T nbt);
}
