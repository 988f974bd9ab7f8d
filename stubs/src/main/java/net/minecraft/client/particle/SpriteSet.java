// Stand-in for the game (not Minecraft): the sprites a particle type may show.
package net.minecraft.client.particle;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.util.RandomSource;

public interface SpriteSet {
	TextureAtlasSprite get(int age, int lifetime);

	TextureAtlasSprite get(RandomSource random);
}
