// Stand-in for Minecraft's PlayerAdvancements (not Mojang's code): one player's progress; a finished one is announced.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.network.chat.ChatType;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.Util;

public class PlayerAdvancements {
	private final ServerPlayer player;
	private final Map<Advancement, AdvancementProgress> progress = new HashMap<>();

	public PlayerAdvancements(ServerPlayer player) {
		this.player = player;
	}

	public AdvancementProgress m_135996_(Advancement advancement) {
		return progress.computeIfAbsent(advancement, AdvancementProgress::new);
	}

	public boolean m_135988_(Advancement advancement, String criterion) {
		AdvancementProgress advancementProgress = m_135996_(advancement);
		if (!advancementProgress.m_8196_(criterion))
			return false;
		// Always announced as an advancement; the game checks announce_to_chat, words goals and
		// challenges differently, and grants rewards.
		if (advancementProgress.m_8193_())
			player.f_8924_.m_6846_().m_11264_(Component.m_237113_(player.m_5446_().getString() + " has made the advancement [" + advancement.title() + "]"), ChatType.SYSTEM,
					Util.f_137441_);
		return true;
	}
}
