// Stand-in for the game (not Minecraft): a stack of poses; only its depth is kept, as nothing is drawn.
package com.mojang.blaze3d.vertex;

public class PoseStack {
	private int depth;

	public void pushPose() {
		this.depth++;
	}

	public void popPose() {
		if (this.depth == 0)
			throw new IllegalStateException("popPose without pushPose");
		this.depth--;
	}

	public boolean clear() {
		return this.depth == 0;
	}
}
