/*
 * Service task that sends a notification for one session id over a binder to the session service,
 * passing a callback binder for the reply. A RemoteException is logged as notifySessionFailed and
 * is not rethrown.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public final class SessionNotifyTask extends ServiceTask {
    public final SessionServiceClient sessionService;
    public final int sessionId;
    public final TaskSource callback;

    public SessionNotifyTask(SessionServiceClient client, TaskSource source, int i, TaskSource callback) {
        super(source);
        this.sessionService = client;
        this.sessionId = i;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        SessionServiceClient client = this.sessionService;
        try {
            SessionServiceApi service = (SessionServiceApi) client.connection.service;
            String packageName = client.packageName;
            int sessionId = this.sessionId;
            Bundle bundle = new Bundle();
            bundle.putInt("session_id", sessionId);
            Bundle options = SessionServiceClient.defaultOptions();
            SessionCallback sessionCallback = new SessionCallback(client, this.callback, 3);
            BinderProxy proxy = (SessionServiceProxy) service;
            Parcel parcel = proxy.obtainData();
            // The write order (package name, id bundle, options bundle, callback binder) is the
            // order the receiving side reads, so it must not change; each bundle is preceded by a
            // 1.
            parcel.writeString(packageName);
            int marker = ParcelCodec.marker;
            parcel.writeInt(1);
            bundle.writeToParcel(parcel, 0);
            parcel.writeInt(1);
            options.writeToParcel(parcel, 0);
            parcel.writeStrongBinder(sessionCallback);
            proxy.transact(parcel, 9);
        } catch (RemoteException e) {
            SessionServiceClient.logger.error("notifySessionFailed", e);
        }
    }
}
