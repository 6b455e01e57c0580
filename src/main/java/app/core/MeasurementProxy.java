/*
 * Binder proxy that requests an object wrapper from a remote service. Both methods write the app
 * context binder, a fixed module name string, a local id and a wrapper binder. They then send
 * transaction code 2 or 3 and wrap the binder returned in the reply.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class MeasurementProxy extends RemoteProxy {

  public MeasurementProxy(IBinder remote, String descriptor, int code) {
    super(remote, descriptor, code);
  }

  public final IObjectWrapper getInstance(WrappedObject appContext, int localId, WrappedObject wrapper)
      throws RemoteException {
    Parcel _data = obtainSendRequest();
    ParcelHelper.writeBinder(_data, appContext);
    _data.writeString("com.google.android.gms.measurement.dynamite");
    _data.writeInt(localId);
    ParcelHelper.writeBinder(_data, wrapper);
    Parcel _reply = transactForResult(_data, 2);
    IObjectWrapper _result = WrappedObject.wrapFromBinder(_reply.readStrongBinder());
    // The binder is read before recycling, because a recycled parcel must not be read again.
    _reply.recycle();
    return _result;
  }

  public final IObjectWrapper getInstanceVersion(WrappedObject appContext, int localId, WrappedObject wrapper)
      throws RemoteException {
    Parcel _data = obtainSendRequest();
    ParcelHelper.writeBinder(_data, appContext);
    _data.writeString("com.google.android.gms.measurement.dynamite");
    _data.writeInt(localId);
    ParcelHelper.writeBinder(_data, wrapper);
    Parcel _reply = transactForResult(_data, 3);
    IObjectWrapper _result = WrappedObject.wrapFromBinder(_reply.readStrongBinder());
    _reply.recycle();
    return _result;
  }
}
