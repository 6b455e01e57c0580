package app.core;

import androidx.work.impl.constraints.ConstraintsState;

public final class Dispatcher8 {
    public final GuardedFilter filter;
    public final ScreenSource sink;

    public Dispatcher8(GuardedFilter filter, ScreenSource sink) {
        this.filter = filter;
        this.sink = sink;
    }

    /**
     * An accepted candidate sends a ConstraintsNotMet carrying the filter's priority; a rejected
     * one sends ConstraintsMet. The sink must be a MutableScreenSource.
     */
    public final void dispatch(Object candidate) {
        ConstraintsState signal;
        GuardedFilter gate = this.filter;
        if (gate.accepts(candidate)) {
            signal = new ConstraintsState.ConstraintsNotMet(gate.getPriority());
        } else {
            signal = ConstraintsState.ConstraintsMet.INSTANCE;
        }
        MutableScreenSource inner = (MutableScreenSource) this.sink;
        inner.getClass();
        inner.update(signal);
    }
}
