/*
 * Keeps a settings map and reports the assetOnlyUpdates flag, writing false into it whenever the
 * store is not marked as populated.
 */
package app.core;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/** @noinspection ALL*/
public final class FlagStore {

    public final HashMap settings = new HashMap();
    public final AtomicBoolean populated = new AtomicBoolean(false);

    public final boolean isAssetOnlyUpdates() {
        synchronized (this) {
            // Both the populated check and the map write run under the instance lock.
            if (!this.populated.get()) {
                synchronized (this) {
                    this.settings.put("assetOnlyUpdates", false);
                }
            }

            // A missing or non-Boolean value counts as false.
            Object v = this.settings.get("assetOnlyUpdates");
            if (v instanceof Boolean) {
                return (Boolean) v;
            }
            return false;
        }
    }
}
