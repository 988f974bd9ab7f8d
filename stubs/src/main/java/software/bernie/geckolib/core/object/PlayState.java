// Stand-in for GeckoLib (not the library): what a controller's predicate answers.
package software.bernie.geckolib.core.object;

public enum PlayState {
	CONTINUE, STOP
}
