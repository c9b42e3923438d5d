// Stand-in for Minecraft's ServerAdvancementManager (not Mojang's code): reads data/<ns>/advancements/<path>.json from the classpath.
package net.minecraft.server;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;

public class ServerAdvancementManager {
	private final Map<ResourceLocation, Advancement> advancements = new HashMap<>();

	public Advancement m_136041_(ResourceLocation id) {
		return advancements.computeIfAbsent(id, key -> {
			JsonObject json = read("data/" + id.namespace() + "/advancements/" + id.path() + ".json");
			if (json == null)
				return null;
			// Without a display block this throws; the game allows such advancements.
			String title = json.getAsJsonObject("display").getAsJsonObject("title").get("translate").getAsString();
			JsonObject lang = read("assets/" + id.namespace() + "/lang/en_us.json");
			// Titles become en_us text here; the game keeps the translation key.
			return new Advancement(lang != null && lang.has(title) ? lang.get(title).getAsString() : title, json.getAsJsonObject("criteria").keySet());
		});
	}

	private static JsonObject read(String resource) {
		try (InputStream in = ServerAdvancementManager.class.getClassLoader().getResourceAsStream(resource)) {
			return in == null ? null : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
