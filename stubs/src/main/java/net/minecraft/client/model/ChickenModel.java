// Stand-in for the game (not Minecraft): the chicken model, built from its baked layer's parts.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

/**
 * Only fetches its eight parts; unlike the game's chicken model it neither animates nor draws
 * them.
 */
public class ChickenModel<T extends Entity> extends EntityModel<T> {
	private final ModelPart head;
	private final ModelPart body;
	private final ModelPart rightLeg;
	private final ModelPart leftLeg;
	private final ModelPart rightWing;
	private final ModelPart leftWing;
	private final ModelPart beak;
	private final ModelPart redThing;

	public ChickenModel(ModelPart root) {
		this.head = root.getChild("head");
		this.beak = root.getChild("beak");
		this.redThing = root.getChild("red_thing");
		this.body = root.getChild("body");
		this.rightLeg = root.getChild("right_leg");
		this.leftLeg = root.getChild("left_leg");
		this.rightWing = root.getChild("right_wing");
		this.leftWing = root.getChild("left_wing");
	}
}
