// Stand-in for Minecraft's Vec3 (not Mojang's code).
package net.minecraft.world.phys;

public class Vec3 {
	/**
	 * Drops coordinates, unlike Minecraft.
	 */
	public Vec3(double x, double y, double z) {
	}
}
