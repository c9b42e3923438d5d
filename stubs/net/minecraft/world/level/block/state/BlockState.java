// Stand-in for Minecraft's BlockState (not Mojang's code).
package net.minecraft.world.level.block.state;

public class BlockState {
}
