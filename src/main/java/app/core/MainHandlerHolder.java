/*
 * Holds one Handler bound to the main looper, created when the class loads.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

public abstract class MainHandlerHolder {
    public static final Handler mainHandler;

    static {
        mainHandler = new Handler(Looper.getMainLooper());
    }
}
