/*
 * Chooses an animation spec for moving a value to a target, based on the interaction that started
 * or ended, then runs it or jumps straight to the target. Entering any press, hover, focus or drag
 * uses QUICK. Leaving a press, hover or drag uses MEDIUM_EASED, and leaving a focus uses
 * QUICK_EASED.
 */
package app.core;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

public abstract class MotionSpecs {
    public static final CacheConfig QUICK;
    public static final CacheConfig MEDIUM_EASED;
    public static final CacheConfig QUICK_EASED;

    static {
        // Shared by MEDIUM_EASED and QUICK_EASED; QUICK uses Easings.DEFAULT instead.
        Component component = new Component(0.4f, 0.0f, 0.6f, 1.0f);
        QUICK = new CacheConfig(120, Easings.DEFAULT, 2);
        MEDIUM_EASED = new CacheConfig(150, component, 2);
        QUICK_EASED = new CacheConfig(120, component, 2);
    }

    public static final Object animateForInteraction(py animation, float f, InteractionEvent from, InteractionEvent to, kotlin.coroutines.jvm.internal.SuspendLambda continuation) {
        CacheConfig cacheConfig = null;
        // A non-null target decides alone: if it is some other interaction type, from is never
        // checked and the value jumps without animating.
        if (to != null) {
            if ((to instanceof PressInteractionEvent) || (to instanceof HoverInteractionEvent) || (to instanceof FocusInteractionEvent) || (to instanceof DragInteractionEvent)) {
                cacheConfig = QUICK;
            }
        } else if (from != null) {
            if ((from instanceof PressInteractionEvent) || (from instanceof HoverInteractionEvent)) {
                cacheConfig = MEDIUM_EASED;
            } else if (from instanceof FocusInteractionEvent) {
                cacheConfig = QUICK_EASED;
            } else if (from instanceof DragInteractionEvent) {
                cacheConfig = MEDIUM_EASED;
            }
        }
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (cacheConfig != null) {
            // COROUTINE_SUSPENDED is passed back unchanged so the caller suspends; any other
            // result means the work finished, and Unit is returned.
            Object result = py.animateWithSpec(animation, new Opacity(f), cacheConfig, null, continuation, 12);
            if (result == suspended) {
                return result;
            }
        } else {
            Object result = animation.jumpTo(new Opacity(f), continuation);
            if (result == suspended) {
                return result;
            }
        }
        return unit;
    }
}
