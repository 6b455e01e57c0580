/*
 * Lazy provider that, on each invoke, builds its result anew: mode 0 wraps the owner in a new
 * LazyDelegateFunction, and any other mode returns owner.createInstance().
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class ProviderThunk implements Function0 {
    public final int mode;
    public final ProviderOwner owner;

    public ProviderThunk(ProviderOwner scope, int mode) {
        this.mode = mode;
        this.owner = scope;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return new LazyDelegateFunction(this.owner);
            default:
                return this.owner.createInstance();
        }
    }
}
