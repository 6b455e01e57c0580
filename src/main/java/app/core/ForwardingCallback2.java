/*
 * Adapts a one-argument callback by merging each incoming value into a copy of the captured
 * PageState. It wraps that copy and the value in an event and forwards it to the callback. Variant
 * 0 expects a ContentType and sends CacheKey9, and any other variant expects a ParcelableState3
 * and sends LibraryFilterEffect. The call always returns Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ForwardingCallback2 extends Lambda implements Function1 {
    public final int variant;
    public final Function1 callback;
    public final PageState scope;

    public ForwardingCallback2(Function1 callback, PageState pageState, int i) {
        super(1);
        this.variant = i;
        this.callback = callback;
        this.scope = pageState;
    }

    @Override
    public final Object invoke(Object t) {
        switch (this.variant) {
            case 0:
                ContentType contentType = (ContentType) t;
                // The same ContentType is placed both into the copied page state and into the
                // event alongside it.
                this.callback.invoke(new CacheKey9(PageState.copy(this.scope, contentType, null, 11), contentType));
                return Unit.INSTANCE;
            default:
                ParcelableState3 state = (ParcelableState3) t;
                // The incoming state goes into the state slot of the copy, while the content-type
                // argument is left null.
                this.callback.invoke(new LibraryFilterEffect(PageState.copy(this.scope, null, state, 7), state));
                return Unit.INSTANCE;
        }
    }
}
