/*
 * Pairs a LifecycleOwner with a CachedColors value in two final fields, with no behavior of its
 * own.
 */
package app.core;

import androidx.lifecycle.LifecycleOwner;

public final class LayoutPair {
    public final LifecycleOwner theme;
    public final CachedColors colors;

    public LayoutPair(LifecycleOwner baseLayout, CachedColors cachedColors) {
        this.theme = baseLayout;
        this.colors = cachedColors;
    }
}
