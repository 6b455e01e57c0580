/*
 * Adapts a no-argument delegate by kind. Kind 0 returns its List result, or an empty list when it
 * throws SSLPeerUnverifiedException. Kind 1 runs it and returns Unit. Any other kind wraps its
 * Sink result in a SinkWrapper.
 */
package app.core;

import kotlin.collections.EmptyList;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class WrappedInvoker extends Lambda implements Function0 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Lambda this$0;

    public WrappedInvoker(int kind, Function0 delegate) {
        super(0);
        this.kind = kind;
        // Every branch stores the same delegate, which must be a Lambda subclass or the cast
        // throws.
        switch (kind) {
            case 1:
                this.this$0 = (Lambda) delegate;
                break;
            case 2:
                this.this$0 = (Lambda) delegate;
                break;
            default:
                this.this$0 = (Lambda) delegate;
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
                    result = (List) ((Function0) this.this$0).invoke();
                    break;
                } catch (SSLPeerUnverifiedException e) {
                    result = EmptyList.INSTANCE;
                    break;
                }
            case 1:
                ((Function0) this.this$0).invoke();
                result = Unit.INSTANCE;
                break;
            default:
                result = new SinkWrapper((Sink) ((Function0) this.this$0).invoke());
                break;
        }
        return result;
    }
}
