/*
 * Holds an IBinder in a mutable field and returns it from asBinder; the result is null until the
 * field is set.
 */
package app.core;

import android.os.IBinder;

public final class BinderWrapper implements ResultReceiverBinder {
    public IBinder binder;

    @Override // app.core.ResultReceiverBinder
    public final IBinder asBinder() {
        return this.binder;
    }
}
