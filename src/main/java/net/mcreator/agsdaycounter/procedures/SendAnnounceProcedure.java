/*
 * Plays the bell sound to all players when the shared play_sound_on_new_day flag is set, by
 * running a playsound command from a server command source with permission level 4.
 */
package net.mcreator.agsdaycounter.procedures;

import net.mcreator.agsdaycounter.network.AgDayCounterModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class SendAnnounceProcedure {
	public static void execute(LevelAccessor world) {
		if (AgDayCounterModVariables.play_sound_on_new_day) {
			// Levels that are not a ServerLevel skip the command without any message.
			if (world instanceof ServerLevel _level)
				_level.m_142572_().m_129892_().m_82117_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
						"playsound minecraft:block.bell.use master @a ~ ~ ~");
		}
	}
}
