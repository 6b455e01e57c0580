package app.core;

/**
 * Continuation for {@link CallbackRunner#awaitCallback} call.
 */
public final class ResultContinuation extends InterceptedContinuation {
    public CallbackReceiver receiver;
    public CallbackEvent event;
    public CallbackStage stage;
    public Object result;
    public int label;

    public ResultContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks a resumption, so awaitCallback is re-entered with
        // only this continuation and its stored result.
        this.label |= Integer.MIN_VALUE;

        return CallbackRunner.awaitCallback(null, null, null,
                this);
    }
}
