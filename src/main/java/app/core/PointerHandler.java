/*
 * Pointer input handler whose behavior is fixed by kind. Only kind 1 does work, forwarding to the
 * scope, while every other kind finishes at once with Unit.
 */
package app.core;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.core.njd;
import app.core.pra;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.core.z3c;

public final class PointerHandler implements PointerInputEventHandler {
    public static final PointerHandler IDLE = new PointerHandler(0);
    public static final PointerHandler DRAG = new PointerHandler(1);
    public static final PointerHandler TAP = new PointerHandler(2);
    public static final PointerHandler LONG_PRESS = new PointerHandler(3);
    public final int kind;

    public PointerHandler(int i) {
        this.kind = i;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(pra scope, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                // The scope must be an njd here or the cast fails.
                Object objAwaitPointerEvent = ((njd) scope).Q0(new z3c(2, null), continuation);
                // Passes the suspension marker through so the coroutine machinery resumes later;
                // any other result is replaced by Unit.
                return objAwaitPointerEvent == CoroutineSingletons.COROUTINE_SUSPENDED ? objAwaitPointerEvent : Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
