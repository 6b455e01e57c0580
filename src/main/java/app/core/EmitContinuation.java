package app.core;

public final class EmitContinuation extends InterceptedContinuation {
    public final EmitTarget owner;
    public Object result;
    public int label;
    public EmittedValue pending;

    public EmitContinuation(EmitTarget target, ContinuationFrame continuation) {
        super(continuation);
        this.owner = target;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE sets the same sign bit of label before emit is re-entered with this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
