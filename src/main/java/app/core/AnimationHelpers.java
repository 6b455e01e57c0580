/*
 * Compose helpers that remember an AnimationTransition and its child animations across
 * recompositions and keep them pointed at new targets. Each helper reads composer slots in a fixed
 * order. A cached object is created only when its slot is empty or a key changed, and then a
 * disposable effect is registered for it through a remembered effect lambda. rememberCustomChild
 * hands new targets to updateChild, which pushes a new target into a ChildAnimation, or a new
 * start and target while seeking. updateChild skips that work when none of its arguments changed,
 * and it registers a restart block so it can rerun on its own.
 */
package app.core;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public abstract class AnimationHelpers {
	/**
	 * Passing 0 as flags makes updateChild work out the change state of every argument itself.
	 */
	public static final int DEFAULT_FLAGS = 0;

	static {
		// Runs once when the class is loaded, before any helper executes.
		LazyFactory.create(3, ObserverInitializer.instance);
	}

	public static final AnimationTransition rememberTransitionState(Object initialState, String label, Composer composer, int flags) {
		// Remembered slots are positional, so the rememberedValue calls here and below must keep
		// this order or a later composition would read the wrong cached object.
		Object cached = composer.rememberedValue();
		Object empty = Composer.Companion.getEmpty();

		if (cached == empty) {
			// Created only on first composition; later calls reuse it even if initialState
			// differs, and animateTo below moves it toward the new state.
			cached = new AnimationTransition(new MutableStatePair(initialState), null, label);
			composer.updateRememberedValue(cached);
		}
		AnimationTransition transitionState = (AnimationTransition) cached;
		// Runs on every composition so the transition follows the latest initialState.
		transitionState.animateTo(initialState, composer, 48 | (flags & 8) | (flags & 14));

		Object action = composer.rememberedValue();

		// The dispose lambda is remembered once and always targets the transition created above.
		if (action == empty) {
			TransitionEffectLambda disposeAction = new TransitionEffectLambda(1);
			action = disposeAction;
			disposeAction.target = transitionState;
			composer.updateRememberedValue(action);
		}
		// Keyed on the transition object, so the effect is set up once and its disposal callback
		// runs when this call leaves composition.
		Effects.disposableEffect(transitionState, (Function1) action, composer);

		return transitionState;
	}

	// Remembers a deferred animation for the transition; while seeking, its values are refreshed from the current segment.
	public static final ResolverCache rememberDeferredAnimation(AnimationTransition transition, CacheScope typeConverter, String label, Composer composer,
			int flags, int mask) {
		// When bit 1 of mask is set, the fixed name "DeferredAnimation" replaces the supplied
		// label.
		String name = (mask & 2) == 0 ? label : "DeferredAnimation";
		boolean transitionChanged = composer.changed(transition);
		Object deferredAnimation = composer.rememberedValue();
		Object empty = Composer.Companion.getEmpty();

		// A different transition replaces the cached ResolverCache, so the cache never resolves
		// against an old transition.
		if (transitionChanged || deferredAnimation == empty) {
			deferredAnimation = new ResolverCache(transition, typeConverter, name);
			composer.updateRememberedValue(deferredAnimation);
		}

		ResolverCache deferAnimation = (ResolverCache) deferredAnimation;
		boolean changed1 = composer.changed(transition) | composer.changedInstance(deferAnimation);
		Object rememberedValue = composer.rememberedValue();

		// The effect lambda is rebuilt when either the transition or the cache instance changes,
		// so the lambda always holds the objects the effect is keyed on.
		if (changed1 || rememberedValue == empty) {
			TransitionChildEffectLambda effect = new TransitionChildEffectLambda(18);
			rememberedValue = effect;
			effect.transition = transition;
			effect.animation = deferAnimation;
			composer.updateRememberedValue(rememberedValue);
		}
		Effects.disposableEffect(deferAnimation, (Function1) rememberedValue, composer);

		if (transition.isSeeking()) {
			DeferredAnimationEntry entry = (DeferredAnimationEntry) deferAnimation.cachedValue.getValue();

			// A null entry means no animation is registered yet, so nothing is refreshed.
			if (entry != null) {
				Lambda lambdaBase = entry.valueMapper;
				AnimationTransition transitionState = deferAnimation.storage;

				// Start and end values come from passing the segment's two states through the same
				// mapper; the spec comes from the segment itself.
				Object startValue = ((Function1) lambdaBase).invoke(transitionState.getSegment().getInitialState());
				Object endValue = ((Function1) entry.valueMapper).invoke(transitionState.getSegment().getTargetState());
				ComposeBase rememberedSpec = (ComposeBase) ((Function1) entry.specProvider).invoke(transitionState.getSegment());
				entry.animation.updateInitialAndTarget(startValue, endValue, rememberedSpec);
			}
		}

		return deferAnimation;
	}

	// Remembers a child animation of the transition, created outside of any snapshot observation.
	public static final ChildAnimation rememberCustomChild(AnimationTransition transition, Object initialState, Object updateValue, ComposeBase animationSpec,
			CacheScope typeConverter, Composer composer, int flags) {
		boolean transitionChanged = composer.changed(transition);
		Object customChild = composer.rememberedValue();
		Object empty = Composer.Companion.getEmpty();

		// Recreated only when the transition changes; otherwise updateChild below carries new
		// targets into the existing child.
		if (transitionChanged || customChild == empty) {
			ScopeBase snapshot = ProcessingHelper.getCurrentSnapshot();
			Function1 merger = snapshot != null ? snapshot.getReadObserver() : null;
			// The read observer is captured before detaching so the conversion records no reads,
			// and restoreSnapshot in finally reinstates it even if the converter throws.
			ScopeBase preparing = ProcessingHelper.detachSnapshot(snapshot);

			try {
				FloatVector initialVector = (FloatVector) typeConverter.toVector.invoke(updateValue);
				// The converted vector is cleared before it seeds the child.
				initialVector.clear();
				customChild = new ChildAnimation(transition, initialState, initialVector, typeConverter);
			} finally {
				ProcessingHelper.restoreSnapshot(snapshot, preparing, merger);
			}
			composer.updateRememberedValue(customChild);
		}

		ChildAnimation childAnim = (ChildAnimation) customChild;
		// Runs on every composition so the child takes the newest target, even right after
		// creation.
		updateChild(transition, childAnim, initialState, updateValue, animationSpec, composer, DEFAULT_FLAGS);

		boolean changedActive = composer.changed(transition) | composer.changed(childAnim);
		Object removeEffect = composer.rememberedValue();

		if (changedActive || removeEffect == empty) {
			TransitionChildEffectLambda effect = new TransitionChildEffectLambda(19);
			removeEffect = effect;
			effect.transition = transition;
			effect.animation = childAnim;
			composer.updateRememberedValue(removeEffect);
		}
		Effects.disposableEffect(childAnim, (Function1) removeEffect, composer);

		return childAnim;
	}

	public static final void updateChild(AnimationTransition transition, ChildAnimation child, Object initialState, Object updateValue,
			ComposeBase animationSpec, Composer composer, int flags) {
		// Start and end of the restart group must stay paired on every path, including the skip
		// path below.
		composer.startRestartGroup(867041821);
		int updatedFlags = flags;
		int changed = 2;

		// Each argument owns a bit slot in flags; a zero slot means unknown, so the change is
		// checked here and the slot is set to changed or unchanged (transition 4 or 2, child 32 or
		// 16).
		if ((flags & 6) == 0) {
			if (composer.changed(transition))
				changed = 4;
			updatedFlags |= changed;
		}
		if ((flags & 48) == 0) {
			updatedFlags |= composer.changed(child) ? 32 : 16;
		}
		if ((flags & 384) == 0) {
			// Bits 0x200, 0x1000 and 0x8000 select an identity check with changedInstance instead
			// of changed.
			if ((0x200 & flags) == 0 ? composer.changed(initialState) : composer.changedInstance(initialState)) {
				updatedFlags |= 256;
			} else {
				updatedFlags |= 128;
			}
		}
		if ((flags & 0xc00) == 0) {
			if ((0x1000 & flags) == 0 ? composer.changed(updateValue) : composer.changedInstance(updateValue)) {
				updatedFlags |= 2048;
			} else {
				updatedFlags |= 1024;
			}
		}
		if ((flags & 24576) == 0) {
			if ((0x8000 & flags) == 0 ? composer.changed(animationSpec) : composer.changedInstance(animationSpec)) {
				updatedFlags |= 16384;
			} else {
			    updatedFlags |= 8192;
			}
		}

		// The masked value equals 9362 only when bit 0 is clear and every slot holds its unchanged
		// value (2+16+128+1024+8192), so work is skipped only when nothing changed.
		if (composer.shouldExecute((updatedFlags & 9363) != 9362, updatedFlags & 1)) {
			// While seeking, both start and target move; otherwise only the target and spec are
			// updated.
			if (transition.isSeeking()) {
				child.updateInitialAndTarget(initialState, updateValue, animationSpec);
			} else {
				child.updateTarget(updateValue, animationSpec);
			}
		} else {
			composer.skipToGroupEnd();
		}

		androidx.compose.runtime.ScopeUpdateScope endRestart = composer.endRestartGroup();
		// A null scope means no restart is possible; otherwise the block captures the arguments
		// and the original flags so a restart repeats this exact call.
		if (endRestart != null) {
			RestartBlock block = new RestartBlock(1);
			block.transition = transition;
			block.child = child;
			block.initialState = initialState;
			block.targetValue = updateValue;
			block.animationSpec = animationSpec;
			block.flags = flags;
			endRestart.updateScope(block);
		}
	}
}
