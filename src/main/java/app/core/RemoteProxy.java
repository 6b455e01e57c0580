/*
 * Base for Android Binder client proxies. It keeps the remote IBinder and the interface
 * descriptor, and builds request parcels tagged with that descriptor. It sends them either as
 * two-way calls that return a reply parcel or as one-way calls. Each transact method takes
 * ownership of the request parcel and recycles it.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteProxy implements IInterface {
    public final IBinder binder;
    public final String descriptor;
    public final int kind;

    public RemoteProxy(IBinder binder, String descriptor, int kind) {
        this.kind = kind;
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        // Every kind returns the same binder.
        switch (this.kind) {
            case 0:
                return this.binder;
            case 1:
                return this.binder;
            default:
                return this.binder;
        }
    }

    /**
     * The caller owns the returned reply parcel and must recycle it after reading.
     */
    public Parcel transactForResult(Parcel parcel, int code) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.binder.transact(code, parcel, obtain, 0);
            // readException rethrows any exception the remote side wrote into the reply.
            obtain.readException();
            return obtain;
        }
        catch (RuntimeException runtimeException) {
            // On failure the reply is recycled here before rethrowing, because the caller never
            // receives it.
            obtain.recycle();
            throw runtimeException;
        }
        finally {
            // The request is recycled in every case, so callers must not reuse it after this call.
            parcel.recycle();
        }
    }

    public Parcel obtainRequestParcel() {
        switch (this.kind) {
            case 1:
                Parcel obtain = Parcel.obtain();
                // The interface token lets the remote side check the descriptor before it reads
                // the arguments.
                obtain.writeInterfaceToken(this.descriptor);
                return obtain;
            default:
                Parcel obtain2 = Parcel.obtain();
                obtain2.writeInterfaceToken(this.descriptor);
                return obtain2;
        }
    }

    /**
     * FLAG_ONEWAY makes the call one-way, with no reply parcel; the request is recycled either way.
     */
    public void transactOneway(Parcel parcel, int code) throws RemoteException {
        try {
            this.binder.transact(code, parcel, null, IBinder.FLAG_ONEWAY);
        }
        finally {
            parcel.recycle();
        }
    }
}
