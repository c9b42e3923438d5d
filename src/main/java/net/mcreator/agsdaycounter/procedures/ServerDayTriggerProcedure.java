/*
 * Counts in-game days on the server and announces each new day. Forge calls onWorldTick on every
 * world tick, and overworld END-phase ticks are passed to execute. execute raises the ServerDays
 * counter in the mod's world variables, syncs it, then announces it in the form named by
 * new_day_text, but only when which_day is "server". Title, subtitle and action-bar messages, and
 * the optional bell, are sent as commands at permission level 4, while chat text is broadcast
 * through the running server.
 */
package net.mcreator.agsdaycounter.procedures;

import java.text.DecimalFormat;

import javax.annotation.Nullable;

import net.mcreator.agsdaycounter.network.AgDayCounterModVariables;
import net.minecraft.Util;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.ChatType;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.server.ServerLifecycleHooks;

@Mod.EventBusSubscriber
public class ServerDayTriggerProcedure {
	@SubscribeEvent
	public static void onWorldTick(TickEvent.WorldTickEvent event) {
		// Only the overworld's END phase runs the check, so the day is counted and announced once
		// per tick rather than once per phase and dimension.
		if (event.phase == TickEvent.Phase.END && event.world.m_46472_() == Level.f_46428_) {
			execute(event, event.world);
		}
	}

	/**
	 * Entry point for callers with no event; it still applies the same tick-count check, so
	 * calling it on any other tick does nothing.
	 */
	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	/**
	 * Runs only when the tick count modulo 24000 is 1, so tick 24001 counts a day while tick 24000
	 * gives 0 and is skipped.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world) {
		// A new day starts on the first tick of each 24000-tick cycle
		if (world.m_8044_() % 24000 == 1) {
			// The counter is incremented on the overworld, the level the tick came from.
			AgDayCounterModVariables.WorldVariables.get(world).ServerDays = AgDayCounterModVariables.WorldVariables.get(world).ServerDays + 1;
			AgDayCounterModVariables.WorldVariables.get(world).syncData(world);
			// Every branch reads ServerDays again after the increment, so a count raised from 4 to
			// 5 puts "5" in place of "$day$". DecimalFormat("##") prints no fraction digits.
			if (AgDayCounterModVariables.new_day_text.equals("title")) {
				if (AgDayCounterModVariables.which_day.equals("server")) {
					// The command source is built on this level at position 0,0,0 with permission
					// level 4; for a level that is not a ServerLevel, no title is sent.
					if (world instanceof ServerLevel _level)
						_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
								("title @a title " + (AgDayCounterModVariables.text_title).replace("$day$", new DecimalFormat("##").format(AgDayCounterModVariables.WorldVariables.get(world).ServerDays))));
				}
			} else if (AgDayCounterModVariables.new_day_text.equals("subtitle")) {
				// Subtitle and action-bar modes reuse the text_title template, not the chat
				// template.
				if (AgDayCounterModVariables.which_day.equals("server")) {
					if (world instanceof ServerLevel _level)
						_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
								("title @a subtitle " + (AgDayCounterModVariables.text_title).replace("$day$", new DecimalFormat("##").format(AgDayCounterModVariables.WorldVariables.get(world).ServerDays))));
				}
			} else if (AgDayCounterModVariables.new_day_text.equals("chat")) {
				if (AgDayCounterModVariables.which_day.equals("server")) {
					if (!world.m_5776_()) {
						// Chat mode alone uses text_chat_show_day, and it sends nothing when no
						// server is currently running.
						MinecraftServer _server = ServerLifecycleHooks.getCurrentServer();
						if (_server != null)
							_server.m_6846_().m_11264_(new TextComponent((AgDayCounterModVariables.text_chat_show_day).replace("$day$", new DecimalFormat("##").format(AgDayCounterModVariables.WorldVariables.get(world).ServerDays))),
									ChatType.SYSTEM, Util.f_137441_);
					}
				}
			} else if (AgDayCounterModVariables.new_day_text.equals("actionbar")) {
				if (AgDayCounterModVariables.which_day.equals("server")) {
					if (world instanceof ServerLevel _level)
						_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
								("title @a actionbar " + (AgDayCounterModVariables.text_title).replace("$day$", new DecimalFormat("##").format(AgDayCounterModVariables.WorldVariables.get(world).ServerDays))));
				}
			}
			// The bell is played whenever this flag is set, whatever new_day_text and which_day
			// hold; the "~ ~ ~" position resolves to the source's origin.
			if (AgDayCounterModVariables.play_sound_on_new_day) {
				if (world instanceof ServerLevel _level)
					_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
							("playsound minecraft:block.bell.use master @a ~ ~ ~"));
			}
		}
	}
}
