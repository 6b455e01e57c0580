/*
 * Binder proxy typed as RemoteService that hands its binder, descriptor and code to RemoteProxy.
 */
package app.core;

import android.os.IBinder;

public final class ServiceBinderProxy2 extends RemoteProxy implements RemoteService {

    public ServiceBinderProxy2(IBinder iBinder, String descriptor, int code) {
        super(iBinder, descriptor, code);
    }
}
