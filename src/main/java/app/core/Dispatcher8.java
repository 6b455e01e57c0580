package app.core;

public final class Dispatcher8 {
    public final GuardedFilter filter;
    public final ScreenSource sink;

    public Dispatcher8(GuardedFilter filter, ScreenSource sink) {
        this.filter = filter;
        this.sink = sink;
    }

    /**
     * An accepted candidate sends a ConstraintsNotMet carrying the filter's priority; a rejected
     * one sends the shared EmptyResult. The sink must be a MutableScreenSource.
     */
    public final void dispatch(Object candidate) {
        FilterResult signal;
        GuardedFilter gate = this.filter;
        if (gate.accepts(candidate)) {
            signal = new ConstraintsNotMet(gate.getPriority());
        } else {
            signal = EmptyResult.INSTANCE;
        }
        MutableScreenSource inner = (MutableScreenSource) this.sink;
        inner.getClass();
        inner.update(signal);
    }
}
