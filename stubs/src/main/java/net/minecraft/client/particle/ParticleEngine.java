// Stand-in for the game (not Minecraft): the particle provider of each particle type, with the sprites its particles/<id>.json lists.
package net.minecraft.client.particle;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public final class ParticleEngine {
	private static final Map<ParticleType<?>, ParticleProvider<?>> PROVIDERS = new HashMap<>();

	private ParticleEngine() {
	}

	public static <T extends ParticleOptions> void register(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
		ResourceLocation id = ForgeRegistries.PARTICLE_TYPES.getKey(type);
		if (id == null)
			throw new IllegalStateException("Particle type is not registered: " + type);
		// Sprites are read from the classpath once, at registration, while the game fills them in
		// on each resource reload.
		PROVIDERS.put(type, registration.create(loadSprites(id)));
	}

	@SuppressWarnings("unchecked")
	public static <T extends ParticleOptions> Particle createParticle(T options, Level level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		ParticleProvider<T> provider = (ParticleProvider<T>) PROVIDERS.get(options.getType());
		return provider == null ? null : provider.createParticle(options, level, x, y, z, xSpeed, ySpeed, zSpeed);
	}

	private static SpriteSet loadSprites(ResourceLocation id) {
		String path = "assets/" + id.getNamespace() + "/particles/" + id.getPath() + ".json";
		InputStream in = ParticleEngine.class.getClassLoader().getResourceAsStream(path);
		if (in == null)
			throw new IllegalStateException("Missing particle definition " + path);
		List<TextureAtlasSprite> sprites = new ArrayList<>();
		try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
			for (JsonElement texture : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("textures"))
				sprites.add(new TextureAtlasSprite(new ResourceLocation(texture.getAsString())));
		} catch (Exception e) {
			throw new IllegalStateException("Bad particle definition " + path, e);
		}
		if (sprites.isEmpty())
			throw new IllegalStateException("No textures in particle definition " + path);
		return new SpriteSet() {
			@Override
			public TextureAtlasSprite get(int age, int lifetime) {
				// Unlike the game, the age is capped at the lifetime and a zero lifetime counts as
				// one, so the index stays in range; with 3 sprites, age 15 and lifetime 10 give
				// 10*2/10 = 2, the last sprite.
				return sprites.get(Math.min(age, lifetime) * (sprites.size() - 1) / Math.max(lifetime, 1));
			}

			@Override
			public TextureAtlasSprite get(RandomSource random) {
				return sprites.get(random.nextInt(sprites.size()));
			}
		};
	}

	@FunctionalInterface
	public interface SpriteParticleRegistration<T extends ParticleOptions> {
		ParticleProvider<T> create(SpriteSet sprites);
	}
}
