/*
 * Wraps a Function1 and a Material3 SheetState. Each call ignores its argument and, depending on
 * the sheet's visibility at call time, forwards a fixed result chosen by the case index to the
 * wrapped callback.
 */
package app.core;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import androidx.compose.material3.SheetState;

public final class ResultErrorCallback extends kotlin.jvm.internal.Lambda implements Function1 {
    public final int caseIndex;
    /**
     * Read at call time, not at construction, so one instance can fire or stay silent depending on
     * the sheet's state when invoked.
     */
    public final SheetState cancellable;
    /**
     * Receives Boolean.FALSE or CancelledResult.INSTANCE, and its return value is discarded.
     */
    public final Function1 callback;

    public ResultErrorCallback(SheetState cancellable, Function1 function1, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.cancellable = cancellable;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object object) {
        // Every case except 1 forwards Boolean.FALSE, and case 1 forwards
        // CancelledResult.INSTANCE. The callback runs only while cancellable.isVisible() returns false.
        // Unit.INSTANCE is returned either way.
        switch (this.caseIndex) {
            default: {
                if (!this.cancellable.isVisible()) {
                    object = Boolean.FALSE;
                    this.callback.invoke(object);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                if (!this.cancellable.isVisible()) {
                    object = Boolean.FALSE;
                    this.callback.invoke(object);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                if (!this.cancellable.isVisible()) {
                    object = Boolean.FALSE;
                    this.callback.invoke(object);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                if (!this.cancellable.isVisible()) {
                    object = Boolean.FALSE;
                    this.callback.invoke(object);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                if (!this.cancellable.isVisible()) {
                    object = CancelledResult.INSTANCE;
                    this.callback.invoke(object);
                }
                return Unit.INSTANCE;
            }
            // Case 0 has no body and drops to the shared tail, which matches the default branch.
            case 0: 
        }
        if (!this.cancellable.isVisible()) {
            object = Boolean.FALSE;
            this.callback.invoke(object);
        }
        return Unit.INSTANCE;
    }
}
