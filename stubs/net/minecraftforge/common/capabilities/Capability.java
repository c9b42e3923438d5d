// Stand-in for Forge's Capability (not Forge's code): the key of one kind of attached data.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
	Capability() {
	}
}
