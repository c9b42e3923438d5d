/*
 * Reads a JSON config file from the game directory's config folder and copies its settings into
 * static fields of AgDayCounterModVariables. The whole file is read into one string and parsed
 * with Gson, and the settings are found by nested object keys under "Day Counter Config". Settings
 * are applied only when the stored version string is "3.1". Any other version sets a wrong-version
 * flag and hands control to ConfigFileCreateProcedure. A missing file changes nothing.
 */
package net.mcreator.agsdaycounter.procedures;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

import net.mcreator.agsdaycounter.AgDayCounterMod;
import net.mcreator.agsdaycounter.network.AgDayCounterModVariables;
import net.minecraftforge.fml.loading.FMLPaths;

public class LoadConfigFileProcedure {
	public static void execute() {
		File config = new File("");
		JsonObject daycounter = new JsonObject();
		JsonObject MainConfig = new JsonObject();
		JsonObject ui = new JsonObject();
		JsonObject sound = new JsonObject();
		JsonObject block = new JsonObject();
		JsonObject item = new JsonObject();
		JsonObject days = new JsonObject();
		JsonObject advancements = new JsonObject();
		JsonObject disabledFeature = new JsonObject();
		JsonObject calendarBlock = new JsonObject();
		JsonObject calendarItem = new JsonObject();
		JsonObject newDaySoundEffect = new JsonObject();
		JsonObject texts = new JsonObject();
		JsonObject newDayText = new JsonObject();
		JsonObject configVersion = new JsonObject();
		JsonObject ui_text_position = new JsonObject();
		JsonObject ui_text_text = new JsonObject();
		JsonObject ui_text_plus_height = new JsonObject();
		JsonObject ui_text_display = new JsonObject();
		JsonObject ui_text = new JsonObject();
		// The child name starts with a separator, but File collapses the doubled separator, so the
		// path resolves to config/daycounter_3.1.cfg under the game directory.
		config = new File((FMLPaths.GAMEDIR.get().toString() + "/config/"),
				(File.separator + "daycounter_3.1" + ".cfg"));
		// When the file is absent nothing is loaded or logged, so the static settings keep
		// whatever values they already held.
		if (config.exists()) {
			AgDayCounterMod.LOGGER.info("[Day Counter] Loading config file...");
			// Only IOException is caught here. Malformed JSON, or a key that is absent or of the
			// wrong JSON type, raises an unchecked exception that leaves execute.
			try {
				BufferedReader bufferedReader = new BufferedReader(new FileReader(config));
				StringBuilder jsonstringbuilder = new StringBuilder();
				String line;
				while ((line = bufferedReader.readLine()) != null) {
					// Lines are joined with no separator, which does no harm to JSON because line
					// breaks are only whitespace between tokens.
					jsonstringbuilder.append(line);
				}
				bufferedReader.close();
				daycounter = new Gson().fromJson(jsonstringbuilder.toString(), JsonObject.class);
				MainConfig = daycounter.get("Day Counter Config").getAsJsonObject();
				configVersion = MainConfig.get("Config Version").getAsJsonObject();
				// The version is stored before it is checked, so config_version reflects the file
				// even when the file is rejected.
				AgDayCounterModVariables.config_version = configVersion.get("Config Version").getAsString();
				// This is an exact string match, so "3.10" or " 3.1" counts as a wrong version.
				if (AgDayCounterModVariables.config_version.equals("3.1")) {
					ui = MainConfig.get("Ui").getAsJsonObject();
					ui_text = ui.get("UI Text").getAsJsonObject();
					ui_text_text = ui_text.get("Text").getAsJsonObject();
					ui_text_position = ui_text.get("Text Position").getAsJsonObject();
					ui_text_plus_height = ui_text.get("Text Plus Height").getAsJsonObject();
					ui_text_display = ui_text.get("Text Display").getAsJsonObject();
					newDayText = ui.get("New Day Text").getAsJsonObject();
					disabledFeature = ui.get("Disabled Feature Text").getAsJsonObject();
					sound = MainConfig.get("Sound").getAsJsonObject();
					newDaySoundEffect = sound.get("Sound Effect").getAsJsonObject();
					block = MainConfig.get("Block").getAsJsonObject();
					calendarBlock = block.get("Calendar Block").getAsJsonObject();
					item = MainConfig.get("Item").getAsJsonObject();
					calendarItem = item.get("Calendar Item").getAsJsonObject();
					days = MainConfig.get("Days").getAsJsonObject();
					advancements = MainConfig.get("Advancements").getAsJsonObject();
					texts = MainConfig.get("Texts").getAsJsonObject();
					// Fields are assigned one at a time, so if a later key is missing, the
					// exception leaves the earlier fields already updated from this file.
					AgDayCounterModVariables.ui_text_line_1 = ui_text_text.get("Line1").getAsString();
					AgDayCounterModVariables.ui_text_line_2 = ui_text_text.get("Line2").getAsString();
					AgDayCounterModVariables.ui_text_line_3 = ui_text_text.get("Line3").getAsString();
					AgDayCounterModVariables.ui_text_position = ui_text_position.get("Position").getAsString();
					// getAsDouble also accepts a JSON string holding a number, such as "5", and
					// parses it.
					AgDayCounterModVariables.ui_text_plus_height = ui_text_plus_height.get("Plus height").getAsDouble();
					AgDayCounterModVariables.ui_text_display = ui_text_display.get("Display").getAsString();
					AgDayCounterModVariables.new_day_text = newDayText.get("Display").getAsString();
					// A string value is parsed with Boolean.parseBoolean, so any text other than a
					// case-insensitive "true", such as "yes", gives false.
					AgDayCounterModVariables.show_feature_disabled_alert = disabledFeature.get("Enable").getAsBoolean();
					AgDayCounterModVariables.play_sound_on_new_day = newDaySoundEffect.get("Enable").getAsBoolean();
					AgDayCounterModVariables.enable_right_click_calendar_item = calendarItem.get("Enable").getAsBoolean();
					AgDayCounterModVariables.enable_calendar_block = calendarBlock.get("Enable").getAsBoolean();
					AgDayCounterModVariables.which_day = days.get("Display").getAsString();
					AgDayCounterModVariables.enable_advancements = advancements.get("Enable").getAsBoolean();
					AgDayCounterModVariables.text_title = texts.get("Title Text").getAsString();
					AgDayCounterModVariables.text_feature_disabled = texts.get("Disabled Feature Text").getAsString();
					// FileReader decodes with the platform default charset, and UTF-8 text read as
					// a single-byte charset can show a stray Â, so every Â is removed from the
					// message texts.
					AgDayCounterModVariables.text_chat_show_day = texts.get("Chat show day(s) Text").getAsString().replace("Â", "");
					AgDayCounterModVariables.text_cmd_add_player = texts.get("Command add (player)").getAsString().replace("Â", "");
					AgDayCounterModVariables.text_cmd_add_server = texts.get("Command add (server)").getAsString().replace("Â", "");
					AgDayCounterModVariables.text_cmd_set_player = texts.get("Command set (player)").getAsString().replace("Â", "");
					AgDayCounterModVariables.text_cmd_set_server = texts.get("Command set (server)").getAsString().replace("Â", "");
					AgDayCounterModVariables.text_cmd_reset_player = texts.get("Command reset (player)").getAsString().replace("Â", "");
					AgDayCounterModVariables.text_cmd_reset_server = texts.get("Command reset (server)").getAsString().replace("Â", "");
					AgDayCounterModVariables.weekday_text_monday = texts.get("Monday").getAsString().replace("Â", "");
					AgDayCounterModVariables.weekday_text_tuesday = texts.get("Tuesday").getAsString().replace("Â", "");
					AgDayCounterModVariables.weekday_text_wednesday = texts.get("Wednesday").getAsString().replace("Â", "");
					AgDayCounterModVariables.weekday_text_thursday = texts.get("Thursday").getAsString().replace("Â", "");
					AgDayCounterModVariables.weekday_text_friday = texts.get("Friday").getAsString().replace("Â", "");
					AgDayCounterModVariables.weekday_text_saturday = texts.get("Saturday").getAsString().replace("Â", "");
					AgDayCounterModVariables.weekday_text_sunday = texts.get("Sunday").getAsString().replace("Â", "");
					AgDayCounterMod.LOGGER.info("[Day Counter] Config file successfuly loaded!");
				} else {
					AgDayCounterMod.LOGGER.info("[Day Counter] Wrong config version detected!");
					// The flag is set before ConfigFileCreateProcedure runs and is not cleared
					// here, so it stays true after this call returns.
					AgDayCounterModVariables.config_WrongVersion = true;
					ConfigFileCreateProcedure.execute();
				}
			} catch (IOException e) {
				// An I/O failure can only occur while the file is read, before any field is
				// assigned, so the settings stay as they were. The trace goes to standard error,
				// not to the mod logger.
				e.printStackTrace();
			}
		}
	}
}
