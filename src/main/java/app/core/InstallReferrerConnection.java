/*
 * Service connection that hands the install-referrer binder to a shared ReferrerState and notifies
 * a callback holder. Connecting stores the service and sets the state to 2 before the callback
 * runs. Disconnecting clears the service, sets the state to 0 and completes any pending result
 * with null.
 */
package app.core;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.util.Log;

public final class InstallReferrerConnection implements ServiceConnection {
    public final TaggedHolder callbackHolder;
    public final ReferrerState state;

    public InstallReferrerConnection(ReferrerState referrerState, TaggedHolder taggedHolder) {
        this.state = referrerState;
        this.callbackHolder = taggedHolder;
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName name, IBinder service) {
        InstallReferrerService installReferrerServiceProxy;
        Log.isLoggable("InstallReferrerClient", 2);
        int i = AbstractServiceBinder.NO_FLAGS;
        if (service == null) {
            installReferrerServiceProxy = null;
        } else {
            // A local implementation from the same process is used directly; otherwise the binder
            // is wrapped in a proxy that calls the remote service.
            IInterface queryLocalInterface = service.queryLocalInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
            if (queryLocalInterface instanceof InstallReferrerService) {
                installReferrerServiceProxy = (InstallReferrerService) queryLocalInterface;
            } else {
                installReferrerServiceProxy = new InstallReferrerServiceProxy(service);
            }
        }
        ReferrerState referrerState = this.state;
        referrerState.service = installReferrerServiceProxy;
        // The state becomes 2 even when the binder was null and no service was stored.
        referrerState.state = 2;
        this.callbackHolder.handleInstallReferrer(0);
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName componentName) {
        Log.isLoggable("InstallReferrerClient", 5);
        ReferrerState referrerState = this.state;
        referrerState.service = null;
        referrerState.state = 0;
        // Because of the isDone check, a result that was completed earlier is left as it is.
        PendingResult pendingResult = (BoolSpec) this.callbackHolder.primary;
        if (!pendingResult.isDone()) {
            pendingResult.complete(null);
        }
    }
}
