package app.core;

public final class EmitContinuation extends InterceptedContinuation {
    public Object result;
    public int labelBits;
    public final Collector collector;

    public EmitContinuation(Collector collector, Continuation continuation) {
        this.collector = collector;
        super(continuation);
    }

    /**
     * Stores the resumed value and sets the sign bit of labelBits so emit treats the call as a
     * resumption, not a fresh start.
     */
    @Override
    public Object invokeSuspend(Object context) {
        this.result = context;
        this.labelBits |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
