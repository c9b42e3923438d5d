// Stand-in for Minecraft's ResourceKey (not Mojang's code): a key that is compared by identity.
package net.minecraft.resources;

public class ResourceKey<T> {
}
