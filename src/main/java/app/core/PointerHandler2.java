package app.core;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import android.view.View;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.core.pra;

/**
 * Pointer input handler with two modes set by the constructor. Kind 0 holds a View and a
 * Function2, and kind 1 holds a scope and a StateHolder in the same Object fields. invoke
 * casts those fields by kind, so each constructor's types must match its branch.
 */
public final class PointerHandler2 implements PointerInputEventHandler {
    public final int kind;
    public final MutableState callback;
    public final MutableState dispatcher;
    public final Object handler;
    public final Object view;

    public PointerHandler2(View view, MutableState dispatcher, MutableState callback, Function2 handler) {
        this.kind = 0;
        this.view = view;
        this.dispatcher = dispatcher;
        this.callback = callback;
        this.handler = handler;
    }

    @Override
    public final Object invoke(pra pointerScope, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                MutableState dispatcher = this.dispatcher;
                MutableState callback = this.callback;
                View view = (View) this.view;
                Function2 handler = (Function2) this.handler;
                Object result = PointerGestures.handleGestures(pointerScope, new HapticToggleAction(view, dispatcher, callback, handler, null), null, continuation, 11);
                // COROUTINE_SUSPENDED is passed through unchanged so the coroutine machinery can
                // resume later. Any completed result is replaced by Unit.INSTANCE.
                return result != SuspendState.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            default: {
                CoroutineScope scope = (CoroutineScope) this.view;
                MutableState dispatcher = this.dispatcher;
                StateHolder state = (StateHolder) this.handler;
                ScopedGestureAction gestureAction = new ScopedGestureAction(scope, dispatcher, state, null);
                // The StateSetter is built with 7 and given callback as its target before it is
                // passed as the end handler.
                StateSetter stateSetter = new StateSetter(7);
                stateSetter.target = this.callback;
                Object result = PointerGestures.handleGesturesWithEnd(pointerScope, gestureAction, stateSetter, continuation);
                return result != SuspendState.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
        }
    }

    public PointerHandler2(CoroutineScope scope, MutableState dispatcher, StateHolder state, MutableState callback) {
        this.kind = 1;
        this.view = scope;
        this.dispatcher = dispatcher;
        this.handler = state;
        this.callback = callback;
    }
}
