// Stand-in for the game (not Minecraft): the en_us translations read from each loaded mod's lang file.
package net.minecraft.locale;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class Language {
	private static final Map<String, String> table = new HashMap<>();

	public static void load(String namespace) {
		try (InputStream in = Language.class.getClassLoader().getResourceAsStream("assets/" + namespace + "/lang/en_us.json")) {
			if (in == null)
				return;
			JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
			json.entrySet().forEach(e -> table.put(e.getKey(), e.getValue().getAsString()));
		} catch (Exception e) {
			throw new RuntimeException("Bad lang file of " + namespace, e);
		}
	}

	/**
	 * Static here; in the game it is called on the current language instance.
	 */
	public static String getOrDefault(String key) {
		return table.getOrDefault(key, key);
	}
}
