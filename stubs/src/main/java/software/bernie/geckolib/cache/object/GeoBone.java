// Stand-in for GeckoLib (not the library): a bone read from a geo file, with its rest and current rotation.
package software.bernie.geckolib.cache.object;

import java.util.ArrayList;
import java.util.List;

import software.bernie.geckolib.core.animatable.model.CoreGeoBone;

public class GeoBone implements CoreGeoBone {
	private final GeoBone parent;
	private final String name;
	private final List<GeoBone> children = new ArrayList<>();
	/**
	 * Only rotation is kept; GeckoLib's bone also has pivot, position, scale and cubes.
	 */
	private final float initialRotX, initialRotY, initialRotZ;
	private float rotX, rotY, rotZ;

	public GeoBone(GeoBone parent, String name, float rotX, float rotY, float rotZ) {
		this.parent = parent;
		this.name = name;
		this.initialRotX = this.rotX = rotX;
		this.initialRotY = this.rotY = rotY;
		this.initialRotZ = this.rotZ = rotZ;
	}

	@Override
	public String getName() {
		return this.name;
	}

	public GeoBone getParent() {
		return this.parent;
	}

	public List<GeoBone> getChildBones() {
		return this.children;
	}

	@Override
	public float getRotX() {
		return this.rotX;
	}

	@Override
	public float getRotY() {
		return this.rotY;
	}

	@Override
	public float getRotZ() {
		return this.rotZ;
	}

	@Override
	public void setRotX(float value) {
		this.rotX = value;
	}

	@Override
	public void setRotY(float value) {
		this.rotY = value;
	}

	@Override
	public void setRotZ(float value) {
		this.rotZ = value;
	}

	public void resetRotation() {
		this.rotX = this.initialRotX;
		this.rotY = this.initialRotY;
		this.rotZ = this.initialRotZ;
	}

	@Override
	public String toString() {
		return "GeoBone{" + this.name + "}";
	}
}
