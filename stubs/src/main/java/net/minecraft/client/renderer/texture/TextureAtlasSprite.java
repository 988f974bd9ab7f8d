// Stand-in for the game (not Minecraft): a named sprite of a texture atlas.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

public class TextureAtlasSprite {
	private final ResourceLocation name;

	public TextureAtlasSprite(ResourceLocation name) {
		this.name = name;
	}

	public ResourceLocation getName() {
		return this.name;
	}

	@Override
	public String toString() {
		return "TextureAtlasSprite{" + this.name + "}";
	}
}
