/*
 * Keeps a per-player day count and announces it each time the ticking player's level gives a value
 * whose remainder modulo 24000 is 1. A Forge player-tick handler calls the private execute. That
 * method adds one to Days in the player's capability and syncs it. It then reads the value back to
 * fill $day$ in a title, subtitle, chat or action-bar message, chosen by the shared new_day_text
 * setting. Last, it calls AdvancementGiverProcedure and may run a bell playsound command for all
 * players.
 */
package net.mcreator.agsdaycounter.procedures;

import java.text.DecimalFormat;

import javax.annotation.Nullable;

import net.mcreator.agsdaycounter.network.AgDayCounterModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class DayTriggerProcedure {
	/**
	 * Player ticks fire in a START and an END phase, so filtering on END runs the counter once per
	 * player per tick instead of twice.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.f_19853_, event.player);
		}
	}

	/**
	 * Entry point for callers without an event; it passes null as the event, which execute never
	 * reads.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// first tick of a new in-game day
		if (world.m_8044_() % 24000 == 1) {
			// Reads Days from the capability, or from a fresh PlayerVariables if it is absent, and
			// adds one; e.g. Days 3 gives newDays 4. If the capability is absent, the ifPresent
			// below writes nothing.
			double newDays = (entity.getCapability(AgDayCounterModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AgDayCounterModVariables.PlayerVariables())).Days + 1;
			// Storing and syncing before any message is built makes each branch's readback show
			// the new count, 4 rather than 3.
			entity.getCapability(AgDayCounterModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Days = newDays;
				capability.syncPlayerVariables(entity);
			});
			// Each mode sends only when which_day is "player"; any other which_day, or an
			// unmatched mode, sends no message. DecimalFormat("##") prints Days with no fraction
			// digits, so 4.0 becomes "4".
			if (AgDayCounterModVariables.new_day_text.equals("title")) {
				if (AgDayCounterModVariables.which_day.equals("player")) {
					// The title goes to the ticking player, with that player's Days.
					if (world instanceof ServerLevel _level)
						_level.m_142572_().m_129892_().m_82117_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
								"title " + entity.m_6302_() + " title "
										+ AgDayCounterModVariables.text_title.replace("$day$",
												new DecimalFormat("##").format(
														(entity.getCapability(AgDayCounterModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AgDayCounterModVariables.PlayerVariables())).Days)));
				}
			} else if (AgDayCounterModVariables.new_day_text.equals("subtitle")) {
				// Same server command as the title branch with the subtitle keyword, also filled
				// from text_title.
				if (AgDayCounterModVariables.which_day.equals("player")) {
					if (world instanceof ServerLevel _level)
						_level.m_142572_().m_129892_().m_82117_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
								"title " + entity.m_6302_() + " subtitle "
										+ AgDayCounterModVariables.text_title.replace("$day$",
												new DecimalFormat("##").format(
														(entity.getCapability(AgDayCounterModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AgDayCounterModVariables.PlayerVariables())).Days)));
				}
			} else if (AgDayCounterModVariables.new_day_text.equals("chat")) {
				if (AgDayCounterModVariables.which_day.equals("player")) {
					// Chat mode also goes only to the ticking player.
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent(AgDayCounterModVariables.text_chat_show_day.replace("$day$",
								new DecimalFormat("##").format((entity.getCapability(AgDayCounterModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AgDayCounterModVariables.PlayerVariables())).Days))),
								false);
				}
			} else if (AgDayCounterModVariables.new_day_text.equals("actionbar")) {
				// Action-bar form of the same command, again filled from text_title.
				if (AgDayCounterModVariables.which_day.equals("player")) {
					if (world instanceof ServerLevel _level)
						_level.m_142572_().m_129892_().m_82117_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
								"title " + entity.m_6302_() + " actionbar "
										+ AgDayCounterModVariables.text_title.replace("$day$",
												new DecimalFormat("##").format(
														(entity.getCapability(AgDayCounterModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AgDayCounterModVariables.PlayerVariables())).Days)));
				}
			}
			// Runs after the count is stored, on every matching tick, whatever display mode is
			// set.
			AdvancementGiverProcedure.execute(entity);
			// The command source sits at the origin with permission level 4, so ~ ~ ~ resolves
			// there.
			if (AgDayCounterModVariables.play_sound_on_new_day) {
				if (world instanceof ServerLevel _level)
					_level.m_142572_().m_129892_().m_82117_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
							"playsound minecraft:block.bell.use master @a ~ ~ ~");
			}
		}
	}
}
