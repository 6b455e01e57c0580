/*
 * Each log event only checks whether the FirebaseCrashlytics tag is loggable at level 3, which is
 * DEBUG.
 */
package app.core;

import android.util.Log;

public final class CrashlyticsLogger implements LogListener {
    @Override
    public final void onLog(PayloadHolder payloadHolder) {
        Log.isLoggable("FirebaseCrashlytics", 3);
    }
}
