/*
 * Draws up to three configurable lines of text on the in-game HUD before each GUI render, showing
 * a day count and the current weekday. On each frame it reads the client player and its level and
 * asks UiDayCounterDisplayOverlayIngameProcedure whether to show anything. If so, it picks the day
 * source from which_day, fills $day$ and $weekday$ in each non-empty line, and places the block at
 * one of six anchors from ui_text_position. Settings are read from static fields of
 * AgDayCounterModVariables on every call.
 */
package net.mcreator.agsdaycounter.client.screens;

import java.text.DecimalFormat;

import net.mcreator.agsdaycounter.network.AgDayCounterModVariables;
import net.mcreator.agsdaycounter.procedures.UiDayCounterDisplayOverlayIngameProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class DayCounterUIOverlay {
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		Font fontRenderer = Minecraft.m_91087_().f_91062_;
		int w = event.getWindow().m_85445_();
		int h = event.getWindow().m_85446_();
		Level world = null;
		int text1_x = 0;
		int text2_x = 0;
		int text3_x = 0;
		int text_y = 0;
		String days = null;
		String text1 = "";
		String text2 = "";
		String text3 = "";
		String WeekdayText = null;
		// The extra height is truncated to int and added to text_y for every anchor, so a positive
		// value moves the whole block down.
		int AdditionalHeight = (int) (AgDayCounterModVariables.ui_text_plus_height);
		Player entity = Minecraft.m_91087_().f_91074_;
		if (entity != null) {
			world = entity.f_19853_;
		}
		// The weekday is looked up before the visibility check, so it is read even on frames where
		// nothing is drawn.
		WeekdayText = AgDayCounterModVariables.WorldVariables.get(world).weekday_current;
		if (UiDayCounterDisplayOverlayIngameProcedure.execute(entity)) {
			if (AgDayCounterModVariables.which_day.equals("player")) {
				// The "##" pattern has no fraction digits, so DecimalFormat's default half-even
				// rounding applies: 12.5 shows as "12" and 13.5 as "14".
				days = String
						.valueOf((new DecimalFormat("##")).format(((entity.getCapability(AgDayCounterModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AgDayCounterModVariables.PlayerVariables())).Days)));
			}
			if (AgDayCounterModVariables.which_day.equals("server")) {
				// Math.round runs before formatting, so halves round up: 12.5 becomes 13 and shows
				// as "13".
				days = String.valueOf((new DecimalFormat("##"))
						.format(Math.round(AgDayCounterModVariables.WorldVariables.get(world).ServerDays)));
			}
			// Each line is built only when its config text is non-empty; the same checks gate
			// drawing below, so an empty line keeps its empty text and is not drawn.
			if (!AgDayCounterModVariables.ui_text_line_1.isEmpty()) {
				text1 = AgDayCounterModVariables.ui_text_line_1.replace("$day$", days).replace("$weekday$", WeekdayText);
			}
			if (!AgDayCounterModVariables.ui_text_line_2.isEmpty()) {
				text2 = AgDayCounterModVariables.ui_text_line_2.replace("$day$", days).replace("$weekday$", WeekdayText);
			}
			if (!AgDayCounterModVariables.ui_text_line_3.isEmpty()) {
				text3 = AgDayCounterModVariables.ui_text_line_3.replace("$day$", days).replace("$weekday$", WeekdayText);
			}
			// Widths are taken for all three lines; an empty line measures 0.
			int stringWidthText1 = fontRenderer.m_92895_(text1);
			int stringWidthText2 = fontRenderer.m_92895_(text2);
			int stringWidthText3 = fontRenderer.m_92895_(text3);
			if (AgDayCounterModVariables.ui_text_position.equals("top_left")) {
				text1_x = 5;
				text2_x = 5;
				text3_x = 5;
				text_y = 5 + AdditionalHeight;
			} else if (AgDayCounterModVariables.ui_text_position.equals("top_center")) {
				text1_x = w / 2 - stringWidthText1 / 2;
				text2_x = w / 2 - stringWidthText2 / 2;
				text3_x = w / 2 - stringWidthText3 / 2;
				text_y = 5 + AdditionalHeight;
			} else if (AgDayCounterModVariables.ui_text_position.equals("top_right")) {
				text1_x = w - stringWidthText1 - 5;
				text2_x = w - stringWidthText2 - 5;
				text3_x = w - stringWidthText3 - 5;
				text_y = 5 + AdditionalHeight;
			} else if (AgDayCounterModVariables.ui_text_position.equals("bottom_left")) {
				text1_x = 5;
				text2_x = 5;
				text3_x = 5;
				// Bottom anchors put the last line drawn 12 pixels above the bottom edge, and the
				// lines above it step up 10 pixels each.
				text_y = h - 12 - (!AgDayCounterModVariables.ui_text_line_3.isEmpty() ? 20 : !AgDayCounterModVariables.ui_text_line_2.isEmpty() ? 10 : 0) + AdditionalHeight;
			} else if (AgDayCounterModVariables.ui_text_position.equals("bottom_center")) {
				text1_x = w / 2 - stringWidthText1 / 2;
				text2_x = w / 2 - stringWidthText2 / 2;
				text3_x = w / 2 - stringWidthText3 / 2;
				text_y = h - 12 - (!AgDayCounterModVariables.ui_text_line_3.isEmpty() ? 20 : !AgDayCounterModVariables.ui_text_line_2.isEmpty() ? 10 : 0) + AdditionalHeight;
			} else if (AgDayCounterModVariables.ui_text_position.equals("bottom_right")) {
				text1_x = w - stringWidthText1 - 5;
				text2_x = w - stringWidthText2 - 5;
				text3_x = w - stringWidthText3 - 5;
				text_y = h - 12 - (!AgDayCounterModVariables.ui_text_line_3.isEmpty() ? 20 : !AgDayCounterModVariables.ui_text_line_2.isEmpty() ? 10 : 0) + AdditionalHeight;
			}
			if (!AgDayCounterModVariables.ui_text_line_1.isEmpty()) {
				Minecraft.m_91087_().f_91062_.m_92883_(event.getPoseStack(), text1, text1_x, text_y, -1);
			}
			if (!AgDayCounterModVariables.ui_text_line_2.isEmpty()) {
				Minecraft.m_91087_().f_91062_.m_92883_(event.getPoseStack(), text2, text2_x, text_y + 10, -1);
			}
			if (!AgDayCounterModVariables.ui_text_line_3.isEmpty()) {
				Minecraft.m_91087_().f_91062_.m_92883_(event.getPoseStack(), text3, text3_x, text_y + 20, -1);
			}
		}
	}
}
