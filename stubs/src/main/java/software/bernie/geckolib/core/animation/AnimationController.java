// Stand-in for GeckoLib (not the library): plays what its predicate asks for, timed in ticks of the animatable.
package software.bernie.geckolib.core.animation;

import java.util.ArrayList;
import java.util.List;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.loading.object.BakedAnimations;

public class AnimationController<T extends GeoAnimatable> {
	protected final T animatable;
	protected final String name;
	/**
	 * Stored but never read: animations switch at once, where GeckoLib blends over this many
	 * ticks.
	 */
	protected final int transitionLength;
	protected final AnimationStateHandler<T> stateHandler;
	protected State animationState = State.STOPPED;
	protected RawAnimation currentRawAnimation;
	protected boolean needsAnimationReload = false;
	private BakedAnimations animations;
	private List<Playing> playing;
	private boolean resolved = true;
	private double tick;
	private double startTick;
	private String currentAnimationName;

	public AnimationController(T animatable, String name, int transitionTickTime, AnimationStateHandler<T> animationHandler) {
		this.animatable = animatable;
		this.name = name;
		this.transitionLength = transitionTickTime;
		this.stateHandler = animationHandler;
	}

	public String getName() {
		return this.name;
	}

	public State getAnimationState() {
		return this.animationState;
	}

	public String getCurrentAnimationName() {
		return this.currentAnimationName;
	}

	public void setAnimation(RawAnimation rawAnimation) {
		if (rawAnimation == null || rawAnimation.getAnimationStages().isEmpty()) {
			stop();
			return;
		}
		if (!this.needsAnimationReload && rawAnimation.equals(this.currentRawAnimation))
			return;
		this.currentRawAnimation = rawAnimation;
		this.needsAnimationReload = false;
		this.startTick = this.tick;
		this.animationState = State.RUNNING;
		this.resolved = false;
		if (this.animations != null)
			resolve();
	}

	public void forceAnimationReset() {
		this.needsAnimationReload = true;
	}

	public void stop() {
		this.animationState = State.STOPPED;
		this.currentAnimationName = null;
		this.needsAnimationReload = true;
	}

	/**
	 * Only picks which named animation is current by elapsed ticks; no keyframe touches a bone,
	 * unlike GeckoLib.
	 */
	public void process(BakedAnimations animations, double tick, AnimationState<T> state) {
		this.tick = tick;
		if (animations != this.animations) {
			this.animations = animations;
			this.resolved = false;
		}
		if (!this.resolved)
			resolve();
		else
			update();
		if (this.stateHandler.handle(state.withController(this)) == PlayState.STOP)
			stop();
	}

	private void resolve() {
		this.resolved = true;
		if (this.animationState == State.STOPPED || this.currentRawAnimation == null)
			return;
		List<Playing> list = new ArrayList<>();
		for (RawAnimation.Stage stage : this.currentRawAnimation.getAnimationStages()) {
			Animation animation = this.animations.getAnimation(stage.animationName());
			if (animation == null) {
				System.err.println("[animation] \"" + stage.animationName() + "\" is not in " + this.animations.source() + " (controller \"" + this.name + "\")");
				this.playing = null;
				this.animationState = State.STOPPED;
				this.currentAnimationName = null;
				return;
			}
			boolean loop = switch (stage.loopType()) {
				case LOOP -> true;
				case PLAY_ONCE -> false;
				case DEFAULT -> animation.loop();
			};
			list.add(new Playing(animation.name(), animation.length(), loop));
		}
		this.playing = list;
		update();
	}

	private void update() {
		if (this.animationState == State.STOPPED || this.playing == null) {
			this.currentAnimationName = null;
			return;
		}
		double elapsed = this.tick - this.startTick;
		for (Playing p : this.playing) {
			if (p.loop() || elapsed < p.length()) {
				this.currentAnimationName = p.name();
				return;
			}
			elapsed -= p.length();
		}
		this.animationState = State.STOPPED;
		this.currentAnimationName = null;
	}

	private record Playing(String name, double length, boolean loop) {
	}

	@FunctionalInterface
	public interface AnimationStateHandler<A extends GeoAnimatable> {
		PlayState handle(AnimationState<A> state);
	}

	public enum State {
		/**
		 * TRANSITIONING is never set here, since no transition is played.
		 */
		RUNNING, TRANSITIONING, PAUSED, STOPPED
	}
}
