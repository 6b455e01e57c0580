/*
 * A Binder proxy that sends a string array to the remote object as transaction code 1, writing the
 * RemoteCallback interface token before the data.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteServiceProxy implements RemoteCallback {
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void sendStringArray(String[] strings) throws RemoteException {
        final Parcel obtain = Parcel.obtain();
        try {
            obtain.writeInterfaceToken(RemoteCallback.DESCRIPTOR);
            obtain.writeStringArray(strings);
            // The final argument 1 is IBinder.FLAG_ONEWAY, so the call does not wait for the
            // remote side and no reply parcel is passed.
            this.remote.transact(1, obtain, null, 1);
        } finally {
            // The parcel is recycled in finally, even when transact throws.
            obtain.recycle();
        }
    }
}
