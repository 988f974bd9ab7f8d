// Stand-in for GeckoLib (not the library): reads geo and animation files from the classpath.
package software.bernie.geckolib.cache;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.core.animation.Animation;
import software.bernie.geckolib.loading.object.BakedAnimations;

public final class GeckoLibCache {
	private static final Map<ResourceLocation, BakedAnimations> ANIMATIONS = new ConcurrentHashMap<>();

	private GeckoLibCache() {
	}

	public static BakedAnimations getBakedAnimations(ResourceLocation location) {
		// Each animation file is parsed on first request and then kept, where GeckoLib loads all
		// of them at resource reload.
		return ANIMATIONS.computeIfAbsent(location, GeckoLibCache::loadAnimations);
	}

	public static BakedGeoModel loadBakedModel(ResourceLocation location) {
		JsonObject json = read(location);
		try {
			JsonObject geometry = json.getAsJsonArray("minecraft:geometry").get(0).getAsJsonObject();
			List<GeoBone> topLevel = new ArrayList<>();
			Map<String, GeoBone> byName = new HashMap<>();
			List<JsonObject> pending = new ArrayList<>();
			if (geometry.has("bones"))
				for (JsonElement e : geometry.getAsJsonArray("bones"))
					pending.add(e.getAsJsonObject());
			while (!pending.isEmpty()) {
				boolean progress = false;
				for (JsonObject bone : new ArrayList<>(pending)) {
					String parentName = bone.has("parent") ? bone.get("parent").getAsString() : null;
					if (parentName != null && !byName.containsKey(parentName))
						continue;
					GeoBone parent = parentName == null ? null : byName.get(parentName);
					// Only name, parent and rotation are read; GeckoLib also bakes pivots and
					// cubes.
					float[] rot = new float[3];
					if (bone.has("rotation")) {
						JsonArray r = bone.getAsJsonArray("rotation");
						for (int i = 0; i < 3; i++)
							rot[i] = (float) Math.toRadians(r.get(i).getAsFloat());
					}
					GeoBone geoBone = new GeoBone(parent, bone.get("name").getAsString(), rot[0], rot[1], rot[2]);
					byName.put(geoBone.getName(), geoBone);
					if (parent == null)
						topLevel.add(geoBone);
					else
						parent.getChildBones().add(geoBone);
					pending.remove(bone);
					progress = true;
				}
				if (!progress)
					throw new IllegalStateException("Bones with a missing parent in " + location + ": " + pending);
			}
			return new BakedGeoModel(topLevel);
		} catch (RuntimeException e) {
			throw new IllegalStateException("Bad geo file " + location, e);
		}
	}

	private static BakedAnimations loadAnimations(ResourceLocation location) {
		JsonObject json = read(location);
		try {
			Map<String, Animation> animations = new LinkedHashMap<>();
			for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject("animations").entrySet()) {
				JsonObject animation = entry.getValue().getAsJsonObject();
				// Without animation_length this gives 0, where GeckoLib derives the length from
				// the keyframes, which this stub never reads.
				double seconds = animation.has("animation_length") ? animation.get("animation_length").getAsDouble() : 0;
				// The string hold_on_last_frame plays once here; GeckoLib holds the last frame.
				boolean loop = animation.has("loop") && animation.get("loop").getAsJsonPrimitive().isBoolean() && animation.get("loop").getAsBoolean();
				animations.put(entry.getKey(), new Animation(entry.getKey(), seconds * 20, loop));
			}
			return new BakedAnimations(location, animations);
		} catch (RuntimeException e) {
			throw new IllegalStateException("Bad animation file " + location, e);
		}
	}

	private static JsonObject read(ResourceLocation location) {
		String path = "assets/" + location.getNamespace() + "/" + location.getPath();
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		InputStream in = loader == null ? null : loader.getResourceAsStream(path);
		if (in == null)
			in = GeckoLibCache.class.getClassLoader().getResourceAsStream(path);
		if (in == null)
			throw new IllegalStateException("Missing resource " + location + " (" + path + ")");
		try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
			return JsonParser.parseReader(reader).getAsJsonObject();
		} catch (Exception e) {
			throw new IllegalStateException("Unreadable resource " + location, e);
		}
	}
}
