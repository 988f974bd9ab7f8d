// Stand-in for GeckoLib (not the library): one animation of an animation file; length in ticks.
package software.bernie.geckolib.core.animation;

public record Animation(String name, double length, boolean loop) {
	public enum LoopType {
		DEFAULT, PLAY_ONCE, LOOP
	}
}
