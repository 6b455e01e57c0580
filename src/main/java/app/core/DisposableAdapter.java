/*
 * A single Disposable whose teardown is picked by kind, with first, second and third holding
 * different objects for each kind. Kinds 0 to 3 come from the general constructor. The
 * LifecycleOwner constructor fixes kind 4, which runs the default branch.
 */
package app.core;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;

import android.app.Activity;
import android.content.ContentResolver;

import java.util.Map;

public final class DisposableAdapter implements Disposable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public DisposableAdapter(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            // Runs the callback first, then detaches the lifecycle observer.
            case 0:
                ((Function0) this.first).invoke();
                ((LifecycleOwner) this.second).getLifecycle().removeObserver((LifecycleObserver) this.third);
                return;
            // Removes the key from the map and releases the same key from the input's observers.
            case 1:
                ObservableMap observableMap = (ObservableMap) this.first;
                Object obj = this.second;
                observableMap.remove(obj);
                ((EpisodeInput) this.third).observers.release(obj);
                return;
            case 2:
                CacheHolder holder = (CacheHolder) this.first;
                Storage storage = holder.storage;
                Object key = this.second;
                // The saved values are written only when storage still held this very entry; if
                // another entry had replaced it, savedValues is left as it is.
                Object removed = storage.remove(key);
                RegistryEntry entry = (RegistryEntry) this.third;
                if (removed == entry) {
                    Map values = entry.saveValues();
                    boolean isEmpty = values.isEmpty();
                    Map map = holder.savedValues;
                    // An empty save drops the key instead of storing an empty map.
                    if (isEmpty) {
                        map.remove(key);
                    } else {
                        map.put(key, values);
                    }
                }
                return;
            // Each step on the activity is skipped when the activity is null, but the orientation
            // listener is disabled in every case.
            case 3:
                Activity activity = (Activity) this.first;
                if (activity != null) {
                    ContentResolver contentResolver = activity.getContentResolver();
                    if (contentResolver != null) {
                        contentResolver.unregisterContentObserver((RotationObserver) this.second);
                    }
                }
                if (activity != null) {
                    activity.setRequestedOrientation(1);
                }
                ((OrientationListener) this.third).disable();
                return;
            // Kind 4 and any other kind: detach the observer from the owner's lifecycle, then
            // close the handle.
            default:
                ((LifecycleOwner) this.second).getLifecycle().removeObserver((LifecycleBridge2) this.first);
                ((SessionHandle) this.third).close();
                return;
        }
    }

    public DisposableAdapter(LifecycleOwner lifecycleOwner, LifecycleBridge2 observer, SessionHandle handle) {
        this.kind = 4;
        this.second = lifecycleOwner;
        this.first = observer;
        this.third = handle;
    }
}
