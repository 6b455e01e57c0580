/*
 * Proxy for a remote binder, passing the binder, interface name and transaction key to
 * RemoteProxy.
 */
package app.core;

import android.os.IBinder;

public final class ServiceBinderProxy extends RemoteProxy implements ServiceInterface {
    public ServiceBinderProxy(IBinder remote, String interfaceName, int transactionKey) {
        super(remote, interfaceName, transactionKey);
    }
}
