// Stand-in for Minecraft's BlockPos (not Mojang's code).
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {
}
