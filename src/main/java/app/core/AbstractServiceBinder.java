/*
 * Abstract Android Binder that also implements RemoteService and IInterface, with a zero flag
 * constant.
 */
package app.core;

import android.os.Binder;
import android.os.IInterface;

public abstract class AbstractServiceBinder extends Binder implements RemoteService, IInterface {
	public final static int NO_FLAGS  = 0;
}
