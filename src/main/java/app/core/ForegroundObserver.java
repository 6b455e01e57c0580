/*
 * Reacts to background-state changes by walking every enabled AppInstance while holding
 * AppInstance.lock. When the app returns to the foreground, it reloads the ConfigStorage of each
 * listener's owner. Going to the background only touches each owner with getClass().
 */
package app.core;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class ForegroundObserver implements BackgroundStateListener {
    public static final AtomicReference instanceRef = new AtomicReference();

    @Override
    public final void onBackgroundStateChanged(boolean inBackground) {
        synchronized (AppInstance.lock) {
            // Iterates over a copy of the instance map's values, so the loop does not run over the
            // live map.
            for (AppInstance app : new ArrayList<>(AppInstance.instances.values())) {
                if (app.enabled.get()) {
                    for (AppListener listener : (CopyOnWriteArrayList<AppListener>) app.listeners) {
                        AppInstance owner = listener.app;
                        if (inBackground) {
                            owner.getClass();
                        } else {
                            ((ConfigStorage) owner.storage.get()).reload();
                        }
                    }
                }
            }
        }
    }
}
