// Stand-in for Minecraft's PoseStack (not Mojang's code): nothing is rendered here.
package com.mojang.blaze3d.vertex;

/**
 * This holds no transforms, unlike Minecraft's PoseStack.
 */
public class PoseStack {
}
