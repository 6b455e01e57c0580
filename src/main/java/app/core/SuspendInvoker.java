/*
 * Continuation for DelegatingEffectHandler2.handle. On resume it stores the result, sets the sign
 * bit of label and calls handle again with null arguments and itself.
 */
package app.core;

public final class SuspendInvoker extends InterceptedContinuation {
    public EffectDispatcher dispatcher;
    public Object result;
    public int label;
    public final DelegatingEffectHandler2 handler;

    public SuspendInvoker(DelegatingEffectHandler2 handler, InterceptedContinuation completion) {
        super(completion);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.handler.handle(null, null, this);
    }
}
