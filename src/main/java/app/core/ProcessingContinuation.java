/*
 * Continuation frame for StreamProcessor.processStream that keeps the label, the last resumed
 * result and a ProcessingState between suspensions. On resume it stores the result, sets the top
 * bit of label, and re-enters processStream with itself.
 */
package app.core;

public final class ProcessingContinuation extends InterceptedContinuation {
    public int label;
    public final StreamProcessor processor;
    public Object result;
    public ProcessingState state;

    public ProcessingContinuation(StreamProcessor streamProcessor, InterceptedContinuation interceptedContinuation) {
        super(interceptedContinuation);
        this.processor = streamProcessor;
    }

    @Override // app.core.InterceptedContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return StreamProcessor.processStream(this.processor, this);
    }
}
