// Stand-in for Minecraft's InteractionHand (not Mojang's code).
package net.minecraft.world;

public enum InteractionHand {
	MAIN_HAND, OFF_HAND
}
