/*
 * Binder interface whose descriptor string has each '$' replaced with '.' when the interface is
 * initialised.
 */
package app.core;

import android.os.IInterface;

public interface ResultReceiverBinder extends IInterface {
    String DESCRIPTOR = "android$support$v4$os$IResultReceiver".replace('$', '.');
}
