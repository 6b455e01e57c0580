package app.core;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

/**
 * Wraps a no-argument delegate. Kind 0 returns the delegate's list, kind 1 discards its result and
 * returns Unit, and any other kind wraps the returned Sink.
 */
public final class WrappedInvoker extends LambdaBase implements Action2 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ LambdaBase this$0;

    public WrappedInvoker(int kind, Action2 delegate) {
        super(0);
        this.kind = kind;
        // Every branch stores the same delegate; kind only changes what invoke does with the
        // result.
        switch (kind) {
            case 1:
                this.this$0 = (LambdaBase) delegate;
                break;
            case 2:
                this.this$0 = (LambdaBase) delegate;
                break;
            default:
                this.this$0 = (LambdaBase) delegate;
                break;
        }
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (kind) {
            case 0:
                try {
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    result = (List) ((Action2) this.this$0).invoke();
                    break;
                } catch (SSLPeerUnverifiedException e) {
                    // A peer verification failure from the delegate becomes an empty list instead
                    // of propagating.
                    result = EmptyList.INSTANCE;
                    break;
                }
            case 1:
                ((Action2) this.this$0).invoke();
                result = Unit.INSTANCE;
                break;
            default:
                result = new SinkWrapper((Sink) ((Action2) this.this$0).invoke());
                break;
        }
        return result;
    }
}
