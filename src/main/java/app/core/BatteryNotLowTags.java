/*
 * Holds one shared log tag, built with WorkManager's tag-prefixing helper.
 */
package app.core;

public abstract class BatteryNotLowTags {
    public static final String TAG = androidx.work.Logger.tagWithPrefix("BatteryNotLowTracker");
}
