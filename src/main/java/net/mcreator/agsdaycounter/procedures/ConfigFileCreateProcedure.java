/*
 * Builds the config as nested JSON objects from whatever the settings fields hold at the time. It
 * writes the result pretty-printed to config/daycounter_3.1.cfg under the game directory, wrapped
 * in one top-level "Day Counter Config" object. It returns early when the file exists and
 * config_WrongVersion is clear, so a current config is never overwritten. Most leaves are wrapped
 * by entry() into single-key objects, so each setting sits one level below its section key.
 */
package net.mcreator.agsdaycounter.procedures;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import net.mcreator.agsdaycounter.network.AgDayCounterModVariables;
import net.minecraftforge.fml.loading.FMLPaths;

/**
 * Writes config/daycounter_3.1.cfg from the current settings when it is missing or of another
 * version, with the keys that LoadConfigFileProcedure reads.
 */
public class ConfigFileCreateProcedure {
	public static void execute() {
		File config = new File((FMLPaths.GAMEDIR.get().toString() + "/config/"), (File.separator + "daycounter_3.1" + ".cfg"));
		// An existing file survives unless the version flag is set. With the flag set, the file is
		// rewritten from the current field values.
		if (config.exists() && !AgDayCounterModVariables.config_WrongVersion)
			return;
		JsonObject ui_text_text = new JsonObject();
		ui_text_text.addProperty("Line1", AgDayCounterModVariables.ui_text_line_1);
		ui_text_text.addProperty("Line2", AgDayCounterModVariables.ui_text_line_2);
		ui_text_text.addProperty("Line3", AgDayCounterModVariables.ui_text_line_3);
		JsonObject ui_text = new JsonObject();
		ui_text.add("Text", ui_text_text);
		// entry makes {"Position": "top_left"}, so the setting's path is Ui/UI Text/Text
		// Position/Position, as the tests edit it.
		ui_text.add("Text Position", entry("Position", AgDayCounterModVariables.ui_text_position));
		// The double default 0 is written as the JSON number 0.0.
		ui_text.add("Text Plus Height", entry("Plus height", AgDayCounterModVariables.ui_text_plus_height));
		ui_text.add("Text Display", entry("Display", AgDayCounterModVariables.ui_text_display));
		JsonObject ui = new JsonObject();
		ui.add("UI Text", ui_text);
		ui.add("New Day Text", entry("Display", AgDayCounterModVariables.new_day_text));
		ui.add("Disabled Feature Text", entry("Enable", AgDayCounterModVariables.show_feature_disabled_alert));
		JsonObject texts = new JsonObject();
		texts.addProperty("Title Text", AgDayCounterModVariables.text_title);
		texts.addProperty("Disabled Feature Text", AgDayCounterModVariables.text_feature_disabled);
		texts.addProperty("Chat show day(s) Text", AgDayCounterModVariables.text_chat_show_day);
		texts.addProperty("Command add (player)", AgDayCounterModVariables.text_cmd_add_player);
		texts.addProperty("Command add (server)", AgDayCounterModVariables.text_cmd_add_server);
		texts.addProperty("Command set (player)", AgDayCounterModVariables.text_cmd_set_player);
		texts.addProperty("Command set (server)", AgDayCounterModVariables.text_cmd_set_server);
		texts.addProperty("Command reset (player)", AgDayCounterModVariables.text_cmd_reset_player);
		texts.addProperty("Command reset (server)", AgDayCounterModVariables.text_cmd_reset_server);
		texts.addProperty("Monday", AgDayCounterModVariables.weekday_text_monday);
		texts.addProperty("Tuesday", AgDayCounterModVariables.weekday_text_tuesday);
		texts.addProperty("Wednesday", AgDayCounterModVariables.weekday_text_wednesday);
		texts.addProperty("Thursday", AgDayCounterModVariables.weekday_text_thursday);
		texts.addProperty("Friday", AgDayCounterModVariables.weekday_text_friday);
		texts.addProperty("Saturday", AgDayCounterModVariables.weekday_text_saturday);
		texts.addProperty("Sunday", AgDayCounterModVariables.weekday_text_sunday);
		JsonObject MainConfig = new JsonObject();
		// Written from the literal "3.1", not from config_version.
		MainConfig.add("Config Version", entry("Config Version", "3.1"));
		MainConfig.add("Ui", ui);
		// Two levels of wrapping give "Sound": {"Sound Effect": {"Enable": true}}, the same shape
		// as Block and Item.
		MainConfig.add("Sound", entry("Sound Effect", entry("Enable", AgDayCounterModVariables.play_sound_on_new_day)));
		MainConfig.add("Block", entry("Calendar Block", entry("Enable", AgDayCounterModVariables.enable_calendar_block)));
		MainConfig.add("Item", entry("Calendar Item", entry("Enable", AgDayCounterModVariables.enable_right_click_calendar_item)));
		MainConfig.add("Days", entry("Display", AgDayCounterModVariables.which_day));
		MainConfig.add("Advancements", entry("Enable", AgDayCounterModVariables.enable_advancements));
		MainConfig.add("Texts", texts);
		// Creates the config folder when absent; without it, FileWriter would fail on a missing
		// parent.
		config.getParentFile().mkdirs();
		try (FileWriter fileWriter = new FileWriter(config)) {
			fileWriter.write(new GsonBuilder().setPrettyPrinting().create().toJson(entry("Day Counter Config", MainConfig)));
		} catch (IOException e) {
			// A write failure only prints the trace, and the method returns normally with the file
			// absent or incomplete.
			e.printStackTrace();
		}
	}

	/**
	 * Gson.toJsonTree turns a String, Double or Boolean into a primitive and a JsonObject into an
	 * equal tree, which lets entries nest.
	 */
	private static JsonObject entry(String key, Object value) {
		JsonObject object = new JsonObject();
		object.add(key, new Gson().toJsonTree(value));
		return object;
	}
}
