/*
 * Suspension frame for ResultConsumer.consume. Resuming saves the result, sets the label's top bit
 * and calls owner.consume again with 0 and this frame.
 */
package app.core;

public final class ResultContinuation3 extends InterceptedContinuation {
    public final ResultConsumer owner;

    public Object result;

    public int label;

    public ResultContinuation3(ResultConsumer consumer, InterceptedContinuation continuation) {
        super(continuation);
        this.owner = consumer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.consume(0L, this);
    }
}
