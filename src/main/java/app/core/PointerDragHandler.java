/*
 * Pointer-input handler that carries drag settings: an enabled flag, a down time, a slop, a hold
 * delay and two ff9 anchors. On each pointer-input scope it passes them unchanged to a
 * PointerDragGesture, which runs inside a PointerGestureLoop through l9.c0.
 */
package app.core;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.core.ff9;
import app.core.l9;
import app.core.pra;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PointerDragHandler implements PointerInputEventHandler {
    public final boolean enabled;
    public final long downTime;
    public final float slop;
    public final long holdDelay;
    public final ff9 startAnchor;
    public final ff9 endAnchor;

    public PointerDragHandler(boolean z, long j, float f, long j2, ff9 startAnchor, ff9 endAnchor) {
        this.enabled = z;
        this.downTime = j;
        this.slop = f;
        this.holdDelay = j2;
        this.startAnchor = startAnchor;
        this.endAnchor = endAnchor;
    }

    @Override
    public final Object invoke(pra scope, Continuation continuation) {
        Object objC0 = l9.c0(scope, new PointerGestureLoop(new PointerDragGesture(this.enabled, this.downTime, this.slop, this.holdDelay, this.startAnchor, this.endAnchor), null), continuation);
        // The suspension marker is returned as is so the coroutine can resume later; plain
        // completion yields Unit.
        if (objC0 == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return objC0;
        }
        return Unit.INSTANCE;
    }
}
