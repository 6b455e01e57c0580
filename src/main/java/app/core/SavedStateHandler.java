/*
 * Saves and restores Bundle state for a set of named providers held in a lazily built map.
 * restoreState, on its first call or after a save, merges pendingState with the bundle consumed
 * from the registry under a fixed key, then forces the map into existence. toBundle starts from
 * pendingState, adds each provider's non-empty saved state under its key, and clears restored, so
 * a later restoreState merges again.
 */
package app.core;

import kotlin.Lazy;
import kotlin.LazyKt;
import android.os.Bundle;

import java.util.Iterator;
import java.util.Map;

public final class SavedStateHandler implements BundleProvider {
    public final StateRegistry registry;
    public final Lazy lazyProvider;

    public boolean restored;
    public Bundle pendingState;

    public SavedStateHandler(StateRegistry registry, OwnerProvider lambda) {
        this.registry = registry;
        // The map is built only on the first getValue of this lazy.
        DispatchingCallable dispatcher = new DispatchingCallable(12, lambda);
        this.lazyProvider = LazyKt.lazy(dispatcher);
    }

    @Override // app.core.BundleProvider
    public final Bundle toBundle() {
        Bundle outBundle = new Bundle();
        Bundle existing = this.pendingState;
        if (existing != null) {
            // pendingState is copied first, so a provider saving under the same key replaces it:
            // pending "a"→X plus a provider "a" saving Y gives "a"→Y.
            outBundle.putAll(existing);
        }

        Iterable entries = ((OrderedMapHolder)this.lazyProvider.getValue()).entries.entrySet();
        Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            String key = (String)entry.getKey();
            Bundle childBundle = ((SavedStateRegistryImpl)entry.getValue()).provider.saveState();
            // A child equal to Bundle.EMPTY is left out, so that key keeps whatever pendingState
            // held for it, if anything.
            if (!childBundle.equals(Bundle.EMPTY)) {
                outBundle.putBundle(key, childBundle);
            }
        }

        // Clearing the flag lets the next restoreState merge the registry's state again.
        this.restored = false;
        return outBundle;
    }

    public final void restoreState() {
        if (!this.restored) {
            StateRegistry registry = this.registry;
            Bundle savedBundle = registry.consumeRestoredState("androidx.lifecycle.internal.SavedStateHandlesProvider");
            Bundle merged = new Bundle();
            Bundle existing = this.pendingState;
            if (existing != null) {
                merged.putAll(existing);
            }
            // The saved bundle may be null; then only the existing pendingState is carried over.
            if (savedBundle != null) {
                // Registry values are added after the existing ones, so on a key clash the
                // registry's value wins.
                merged.putAll(savedBundle);
            }
            this.pendingState = merged;
            this.restored = true;

            // Forces the lazy provider to be created.
            Lazy lazyHolder = this.lazyProvider;
            OrderedMapHolder savedStateRegistry = (OrderedMapHolder)lazyHolder.getValue();
        }
    }
}
