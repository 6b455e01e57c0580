/*
 * Creates WorkManager wake locks and records each lock with its tag in a shared registry. The
 * static initializer sets the default flags to 0 and registers a logger tag.
 */
package app.core;

import android.content.Context;
import android.os.PowerManager;

public abstract class WakeLockUtils {
    public static final int DEFAULT_FLAGS;
    static {
        DEFAULT_FLAGS = 0;
        WorkLogger.tag("WakeLocks");
    }

    public static final PowerManager.WakeLock newWakeLock(final Context context, final String s) {
        final PowerManager powerManager = (PowerManager) context.getApplicationContext().getSystemService("power");
        final String tag = "WorkManager: ".concat(s);
        // Level 1 is PowerManager.PARTIAL_WAKE_LOCK, and the tag is the caller's string prefixed
        // with "WorkManager: ".
        final PowerManager.WakeLock wakeLock = powerManager.newWakeLock(1, tag);
        // Track every created lock together with its tag
        synchronized (WakeLockRegistry.LOCK) {
            WakeLockRegistry.WAKE_LOCKS.put(wakeLock, tag);
        }
        return wakeLock;
    }
}
