package app.core;

import kotlin.coroutines.Continuation;

public final class ScrollableDragState implements FloatMeasurer {
    public final FlingBehavior flingBehavior;
    public ScrollState scrollState;

    public ScrollableDragState(ScrollState scrollState) {
        // The fling behavior is a fixed default; only scrollState comes from the caller.
        FlingBehavior flingBehavior = androidx.compose.foundation.gestures.a.b;
        this.scrollState = scrollState;
        this.flingBehavior = flingBehavior;
    }

    public final Object compute(FlingBehaviorAdapter flingBehaviorAdapter, float f, Continuation continuation) {
        ComputeDragLambda dragBlock = new ComputeDragLambda(f, this, flingBehaviorAdapter, null);
        // Runs the drag block, carrying f and the adapter, through flingBehavior; may suspend.
        return ScopeCoroutine.withContextOrSuspend(this.flingBehavior, dragBlock, continuation);
    }
}
