/*
 * A shared log tag and a timeout of one hour, which is 3,600,000 milliseconds.
 */
package app.core;

import java.util.concurrent.TimeUnit;

public abstract class WorkListenerConstants {
    public static final String logTag = androidx.work.Logger.tagWithPrefix("UnfinishedWorkListener");
    public static final long timeoutMillis = TimeUnit.HOURS.toMillis(1L);
}
