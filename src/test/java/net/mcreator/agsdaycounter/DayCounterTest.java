/*
 * Checks the mod end to end. Each play call starts a new JVM running
 * net.minecraft.client.main.Main with the test's class path, writes the typed lines to its input,
 * closes it, and returns everything printed. JUnit gives each test its own gameDir, which persists
 * across the play calls inside that test, so a config file written or edited in one run is read by
 * the next. configure rewrites one JSON setting between runs. assertShows checks that expected
 * lines appear anywhere in the output.
 */
package net.mcreator.agsdaycounter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.IntStream;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Plays the console game of stubs/ as a user does: typed lines in, printed lines out.
 */
class DayCounterTest {
	@TempDir
	Path gameDir;

	/**
	 * Read on each play call, so the game's locale can be changed partway through a test.
	 */
	private String language = System.getProperty("user.language");

	private String play(String... lines) throws IOException {
		// Uses the same java binary and class path as the test run. Standard error is merged, so
		// errors appear in the returned text.
		Process game = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(), "-Duser.language=" + language, "-cp",
				System.getProperty("java.class.path"), "net.minecraft.client.main.Main", "--gameDir", gameDir.toString()).redirectErrorStream(true).start();
		try (Writer input = new OutputStreamWriter(game.getOutputStream(), StandardCharsets.UTF_8)) {
			// All lines go at once with a trailing newline, and closing the writer gives the game
			// end of input after the last one.
			input.write(String.join("\n", lines) + "\n");
		}
		// Reads to end of stream, so this blocks until the game closes its output.
		return new String(game.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
	}

	private Path configFile() {
		return gameDir.resolve("config/daycounter_3.1.cfg");
	}

	/**
	 * Edits one setting of the config file, by its path under "Day Counter Config".
	 */
	private void configure(String path, Object value) throws IOException {
		// One empty run creates the default file to edit.
		if (!Files.exists(configFile()))
			play();
		JsonObject root = JsonParser.parseString(Files.readString(configFile())).getAsJsonObject();
		JsonObject node = root.getAsJsonObject("Day Counter Config");
		String[] keys = path.split("/");
		// A path like Ui/UI Text/Text/Line1 walks the nested objects, so every key but the last
		// must name an existing object.
		for (int i = 0; i < keys.length - 1; i++)
			node = node.getAsJsonObject(keys[i]);
		// The last key is added or replaced, and Gson turns a String, Integer or Boolean into the
		// matching primitive.
		node.add(keys[keys.length - 1], new Gson().toJsonTree(value));
		// Saved compact, not pretty-printed; the next start still reads it.
		Files.writeString(configFile(), root.toString());
	}

	private static void assertShows(String output, String... lines) {
		// A substring match, so order and surrounding lines don't matter. The failure message
		// carries the whole output.
		for (String line : lines)
			assertTrue(output.contains(line), () -> "no \"" + line + "\" in:\n" + output);
	}

	@Test
	void theFirstStartWritesTheDefaultConfig() throws IOException {
		assertShows(play(), "[Day Counter] Config file successfuly loaded!");
		assertShows(Files.readString(configFile()), "\"Config Version\": \"3.1\"", "\"Line1\": \"Day $day$\"", "\"Position\": \"top_left\"", "\"Display\": \"player\"",
				"\"Command add (player)\": \"Added $day$ day(s) to $player$, now day $newday$\"");
	}

	@Test
	void anEditedConfigIsReadAtTheNextStart() throws IOException {
		// The first configure call starts the game once to create the file.
		configure("Days/Display", "server");
		configure("Texts/Chat show day(s) Text", "ÂToday is day $day$");
		// In server mode the calendar item reports ServerDays, which the set command just made 4.
		assertShows(play("join Alice", "/daycounter set server 4", "Alice use"), "[chat to Alice] Today is day 4");
	}

	@Test
	void aConfigOfAnotherVersionIsReportedAndRewritten() throws IOException {
		// A version mismatch makes the next start report it and rewrite defaults, dropping the
		// Line1 edit. The HUD therefore shows "Day 0" at 5,5 rather than "Today: 0".
		configure("Config Version/Config Version", "3.0");
		configure("Ui/UI Text/Text/Line1", "Today: $day$");
		assertShows(play("join Alice", "hud"), "[Day Counter] Wrong config version detected!", "[hud] \"Day 0\" at 5,5");
		assertShows(Files.readString(configFile()), "\"Config Version\": \"3.1\"", "\"Line1\": \"Day $day$\"");
	}

	@Test
	void addPlayer() throws IOException {
		// Bob adds 5 to Alice, then Alice adds 2, so 5+2 = 7. Alice's chat line reports her own
		// run. Day 7 is Sunday because day 1 is Monday.
		assertShows(play("join Alice", "join Bob", "Bob /daycounter add player Alice 5", "Alice /daycounter add player Alice 2", "hud"),
				"[chat to Alice] Added 2 day(s) to Alice, now day 7", "[hud] \"Day 7\" at 5,5", "[hud] \"Sunday\" at 5,15");
	}

	@Test
	void addServer() throws IOException {
		configure("Days/Display", "server");
		// The world count goes 3, then 3+2 = 5, and day 5 is Friday.
		assertShows(play("join Alice", "Alice /daycounter add server 3", "Alice /daycounter add server 2", "hud"),
				"[chat to Alice] Added 2 day(s) to the server, now day 5", "[hud] \"Day 5\" at 5,5", "[hud] \"Friday\" at 5,15");
	}

	@Test
	void setPlayer() throws IOException {
		// Day 12: (12-1) mod 7 = 4, the fifth weekday, Friday.
		assertShows(play("join Alice", "join Bob", "Bob /daycounter set player Alice 12", "hud"), "[chat to Alice] Alice is now on day 12", "[hud] \"Day 12\" at 5,5",
				"[hud] \"Friday\" at 5,15");
	}

	@Test
	void setServer() throws IOException {
		configure("Days/Display", "server");
		// Day 9: (9-1) mod 7 = 1, Tuesday.
		assertShows(play("join Alice", "Alice /daycounter set server 9", "hud"), "[chat to Alice] The server is now on day 9", "[hud] \"Day 9\" at 5,5",
				"[hud] \"Tuesday\" at 5,15");
	}

	@Test
	void resetPlayer() throws IOException {
		// A reset goes to day 1, not 0, so the weekday is Monday.
		assertShows(play("join Alice", "join Bob", "Alice /daycounter set player Alice 12", "Bob /daycounter reset player Alice", "hud"), "[chat to Alice] Alice is back on day 1",
				"[hud] \"Day 1\" at 5,5", "[hud] \"Monday\" at 5,15");
	}

	@Test
	void resetServer() throws IOException {
		configure("Days/Display", "server");
		assertShows(play("join Alice", "Alice /daycounter set server 9", "Alice /daycounter reset server", "hud"), "[chat to Alice] The server is back on day 1",
				"[hud] \"Day 1\" at 5,5", "[hud] \"Monday\" at 5,15");
	}

	@Test
	void help() throws IOException {
		assertShows(play("join Alice", "Alice /daycounter help"), "[chat to Alice] /daycounter add player <name> <day>", "[chat to Alice] /daycounter reset server");
	}

	@Test
	void commandsNeedPermissionTwoAndADayOfAtLeastOne() throws IOException {
		// Bob joins at level 1, Carl at 2. Bob's help fails at the first word because the node is
		// hidden from him, and he gets no chat. Alice reaches the argument checks, so 0 and 0.5
		// are both refused and her day stays 0.
		String output = play("join Alice", "join Bob 1", "join Carl 2", "Bob /daycounter help", "Carl /daycounter help", "Alice /daycounter set player Alice 0",
				"Alice /daycounter add server 0.5", "hud");
		assertShows(output, "[command error] Unknown or incomplete command at 'daycounter'", "[chat to Carl] /daycounter help",
				"[command error] Double must not be less than 1.0, found 0.0", "[command error] Double must not be less than 1.0, found 0.5", "[hud] \"Day 0\" at 5,5");
		assertFalse(output.contains("[chat to Bob]"), output);
	}

	@Test
	void aNewDayForEachPlayer() throws IOException {
		// Across 24001 ticks two new days are announced. The count reaches 2, the First Day
		// advancement is broadcast, and the bell plays to @a.
		assertShows(play("join Alice", "tick 24001", "hud"), "[command] title Alice title Day 1", "[broadcast] Alice has made the advancement [First Day]",
				"[command] playsound minecraft:block.bell.use master @a ~ ~ ~", "[command] title Alice title Day 2", "[hud] \"Day 2\" at 5,5");
	}

	@Test
	void aNewDayForTheWorld() throws IOException {
		configure("Days/Display", "server");
		// The world day set before anyone joins shows on the HUD. One tick starts day 6, titled to
		// @a, and players' own counts are never announced in server mode.
		String output = play("/daycounter set server 5", "join Alice", "hud", "tick 1", "hud");
		assertShows(output, "[hud] \"Day 5\" at 5,5", "[command] title @a title Day 6", "[hud] \"Day 6\" at 5,5");
		assertFalse(output.contains("title Day 1"), output);
	}

	@Test
	void theNewDayIsAnnouncedAsWhichDayAndNewDayTextSay() throws IOException {
		// The world is set to day 5 first, so the world's new day is 6 and each player's is 1.
		Map<String, String> announcements = Map.of("player subtitle", "[command] title Alice subtitle Day 1", "player actionbar", "[command] title Alice actionbar Day 1",
				"player chat", "[chat to Alice] Day 1", "server subtitle", "[command] title @a subtitle Day 6", "server actionbar", "[command] title @a actionbar Day 6",
				"server chat", "[broadcast] Day 6");
		for (Map.Entry<String, String> announcement : announcements.entrySet()) {
			// Each key is a Days mode then a New Day Text mode; for example "server chat"
			// broadcasts "Day 6".
			configure("Days/Display", announcement.getKey().split(" ")[0]);
			configure("Ui/New Day Text/Display", announcement.getKey().split(" ")[1]);
			String output = play("join Alice", "/daycounter set server 5", "tick 1");
			assertShows(output, announcement.getValue());
			// Exactly one "Day 1" or "Day 6" may appear, so the announcement is neither doubled
			// nor sent in the other mode too.
			assertEquals(1, output.split("Day [16]").length - 1, output);
		}
		configure("Sound/Sound Effect/Enable", false);
		// With sound off, a new day sends no playsound command.
		assertFalse(play("join Alice", "tick 1").contains("playsound"));
	}

	@Test
	void theHudShowsTheDayAndWeekday() throws IOException {
		configure("Ui/UI Text/Text/Line3", "$weekday$, day $day$");
		// Lines start at y 5 and step down 10 pixels, so the three lines sit at 5, 15 and 25.
		assertShows(play("join Alice", "Alice /daycounter set player Alice 3", "hud"), "[hud] \"Day 3\" at 5,5", "[hud] \"Wednesday\" at 5,15",
				"[hud] \"Wednesday, day 3\" at 5,25");
		// An empty line is left out; at the bottom the last line stays 12 pixels above the edge.
		configure("Ui/UI Text/Text/Line1", "");
		configure("Ui/UI Text/Text Position/Position", "bottom_left");
		String output = play("join Alice", "Alice /daycounter set player Alice 3", "hud");
		// With the first line gone, only two lines remain, and Wednesday sits one step above the
		// last line at 218.
		assertShows(output, "[hud] \"Wednesday\" at 5,218", "[hud] \"Wednesday, day 3\" at 5,228");
		assertFalse(output.contains("Day 3\""), output);
	}

	@Test
	void theHudIsPlacedAtItsPositionAndHeight() throws IOException {
		// "Day 0" is 30 pixels wide on the 320x240 GUI; every position is 10 pixels lower.
		configure("Ui/UI Text/Text Plus Height/Plus height", 10);
		// Centred x is (320-30)/2 = 145, and right is 320-30-5 = 285. Top y is 5+10 = 15, and
		// bottom y is 228.
		Map<String, String> places = Map.of("top_center", "\"Day 0\" at 145,15", "top_right", "\"Day 0\" at 285,15", "bottom_left", "\"Day 0\" at 5,228",
				"bottom_center", "\"Day 0\" at 145,228", "bottom_right", "\"Day 0\" at 285,228", "middle", "\"Day 0\" at 0,0");
		for (Map.Entry<String, String> place : places.entrySet()) {
			configure("Ui/UI Text/Text Position/Position", place.getKey());
			assertShows(play("join Alice", "hud"), "[hud] " + place.getValue());
		}
	}

	@Test
	void theHudIsShownAsTextDisplaySays() throws IOException {
		configure("Ui/UI Text/Text Display/Display", "clock");
		String output = play("join Alice", "hud", "Alice give calendar_item", "hud", "Alice give clock", "hud");
		// Only the first [hud] line is compared, so this checks that nothing was drawn before the
		// clock arrived; the calendar alone is not enough.
		assertTrue(output.indexOf("[hud]") > output.indexOf("got clock"), output);
		configure("Ui/UI Text/Text Display/Display", "calendar");
		output = play("join Alice", "hud", "Alice give clock", "hud", "Alice give calendar_item", "hud");
		assertTrue(output.indexOf("[hud]") > output.indexOf("got calendar_item"), output);
		configure("Ui/UI Text/Text Display/Display", "disabled");
		// Disabled hides the HUD even with both items held.
		assertFalse(play("join Alice", "Alice give clock", "Alice give calendar_item", "hud").contains("[hud]"));
	}

	@Test
	void theCalendarItemTellsTheDay() throws IOException {
		// One tick starts Alice's day 1, which the calendar item reports in chat.
		assertShows(play("join Alice", "Alice give calendar_item", "tick 1", "Alice use"), "[chat to Alice] Day 1");
	}

	@Test
	void aDisabledCalendarItemAlertsOnlyWhileTheAlertIsOn() throws IOException {
		configure("Item/Calendar Item/Enable", false);
		assertShows(play("join Alice", "Alice use"), "[chat to Alice] This feature is disabled");
		configure("Ui/Disabled Feature Text/Enable", false);
		String output = play("join Alice", "Alice use");
		// With both the item and the alert turned off, using the item sends the player nothing at
		// all.
		assertFalse(output.contains("[chat to Alice]"), output);
	}

	@Test
	void theCalendarBlockIsPlacedOnlyWhileEnabled() throws IOException {
		assertShows(play("join Alice", "Alice place"), "[block] Alice placed the calendar block");
		configure("Block/Calendar Block/Enable", false);
		assertShows(play("join Alice", "Alice place"), "[block] Alice could not place the calendar block");
	}

	@Test
	void milestoneAdvancements() throws IOException {
		// Jumping straight to day 5000 awards every milestone up to it at once.
		assertShows(play("join Alice", "Alice /daycounter set player Alice 5000"), "[First Day]", "[Tenth Day]", "[Hundredth Day]", "[Thousandth Day]",
				"[Five Thousandth Day]");
	}

	@Test
	void milestonesComeOnceAtTheirDayAndNotWhileOff() throws IOException {
		// The tick gives day 1 and First Day. Adding 8 makes 9, and adding 1 makes 10, so Tenth
		// Day follows the "now day 10" message and First Day is not awarded again.
		String output = play("join Alice", "tick 1", "Alice /daycounter add player Alice 8", "Alice /daycounter add player Alice 1");
		assertEquals(1, output.split("\\[First Day]").length - 1, output);
		assertTrue(output.indexOf("[Tenth Day]") > output.indexOf("now day 10"), output);
		assertFalse(output.contains("[Hundredth Day]"), output);
		configure("Advancements/Enable", false);
		output = play("join Alice", "tick 1", "Alice /daycounter set player Alice 5000");
		// With advancements off, neither a new day nor a jump to 5000 awards anything.
		assertFalse(output.contains("has made the advancement"), output);
	}

	@Test
	void theWeekdayOfEachDay() throws IOException {
		List<String> lines = new ArrayList<>(List.of("join Alice"));
		IntStream.rangeClosed(1, 14).forEach(day -> lines.addAll(List.of("Alice /daycounter set player Alice " + day, "hud")));
		// Keeps only the second HUD line at y 15 and strips the "[hud] " prefix and the position
		// suffix, leaving the quoted weekday.
		List<String> weekdays = play(lines.toArray(String[]::new)).lines().filter(line -> line.startsWith("[hud] ") && line.endsWith(" at 5,15"))
				.map(line -> line.substring("[hud] ".length(), line.length() - " at 5,15".length())).toList();
		List<String> week = List.of("\"Monday\"", "\"Tuesday\"", "\"Wednesday\"", "\"Thursday\"", "\"Friday\"", "\"Saturday\"", "\"Sunday\"");
		List<String> twoWeeks = new ArrayList<>(week);
		twoWeeks.addAll(week);
		// Days 1 to 14 must run Monday to Sunday twice, so day d shows weekday (d-1) mod 7.
		assertEquals(twoWeeks, weekdays);
		// Where digits are not Latin, the weekday is still worked out.
		language = "ar";
		// Only this run gets the new locale, because play reads the language field each time it is
		// called.
		assertShows(play("join Alice", "Alice /daycounter set player Alice 3", "hud"), "[hud] \"Wednesday\" at 5,15");
	}
}
