// Stand-in for Minecraft's Font (not Mojang's code): 6 pixels a character; drawing prints the text and where.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

public class Font {
	public int m_92895_(String text) {
		return 6 * text.length();
	}

	public int m_92883_(PoseStack poseStack, String text, float x, float y, int color) {
		System.out.println("[hud] \"" + text + "\" at " + (int) x + "," + (int) y);
		return (int) x + m_92895_(text);
	}
}
