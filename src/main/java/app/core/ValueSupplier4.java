/*
 * Supplies delegate.get() on each invoke; both kind branches do the same, and delegate must be
 * assigned before the first call.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class ValueSupplier4 implements Function0 {
    public ValueSource delegate;
    public final int kind;

    public ValueSupplier4(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return delegate.get();
            default:
                return delegate.get();
        }
    }
}
