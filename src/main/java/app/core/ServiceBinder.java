/*
 * Turns an IBinder into an object whose type each implementation decides.
 */
package app.core;

import android.os.IBinder;

public interface ServiceBinder {
    Object fromBinder(IBinder iBinder);
}
