/*
 * Thin RemoteProxy subclass that passes its binder, string and int straight to the parent
 * constructor.
 */
package app.core;

import android.os.IBinder;

public final class RemoteBinder extends RemoteProxy {
    public RemoteBinder(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
