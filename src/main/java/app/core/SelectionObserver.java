package app.core;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectionObserver extends kotlin.jvm.internal.Lambda implements Function1 {
    public final int index;
    public final ff9 enabledState;
    public final ff9 shownState;
    public final k6a callback;

    public SelectionObserver(int index, ff9 enabledState, ff9 shownState, k6a callback) {
        super(1);
        this.index = index;
        this.enabledState = enabledState;
        this.shownState = shownState;
        this.callback = callback;
    }

    /**
     * Acts only when enabledState is false and the layout result's d() holds. It then marks the
     * item shown and passes index - 1 to the callback, so index 0 gives -1. The return is always
     * Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object p1) {
        mxd layoutResult = (mxd) p1;
        if (!((Boolean) this.enabledState.getValue()).booleanValue() && layoutResult.d()) {
            Boolean valueOf = Boolean.TRUE;
            this.shownState.setValue(valueOf);
            this.callback.u(layoutResult.b.c(this.index - 1, false));
        }
        return Unit.INSTANCE;
    }
}
