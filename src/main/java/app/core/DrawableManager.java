/*
 * Process-wide holder of a TintResourceCache that loads drawables and applies tint colour filters.
 * getInstance creates the single instance on first use and attaches an EventPresenter as the
 * cache's hooks; drawable loads then go through that cache. applyTint is static and works on any
 * drawable: it picks a tint colour for a state and a blend mode, then sets or clears the colour
 * filter.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

public final class DrawableManager {
    public static final PorterDuff.Mode DEFAULT_MODE;
    public static DrawableManager instance;
    public TintResourceCache cache;

    public DrawableManager() {
    }

    /**
     * This method and createInstance both lock on the class, so concurrent first calls build only
     * one instance.
     */
    public static synchronized DrawableManager getInstance() {
        if (DrawableManager.instance == null) {
            createInstance();
        }
        return DrawableManager.instance;
    }

    public static synchronized PorterDuffColorFilter getPorterDuffColorFilter(final int n, final PorterDuff.Mode mode) {
        return TintResourceCache.getPorterDuffColorFilter(n, mode);
    }

    public static synchronized void createInstance() {
        if (DrawableManager.instance == null) {
            DrawableManager.instance = new DrawableManager();
            DrawableManager.instance.cache = TintResourceCache.getInstance();
            final TintResourceCache cache = DrawableManager.instance.cache;
            final EventPresenter hooks = new EventPresenter();
            synchronized (cache) {
                cache.hooks = hooks;
            }
        }
    }

    public static void applyTint(final Drawable drawable, final ConnectionSpecBuilder connectionSpecBuilder, final int[] state) {
        PorterDuff.Mode defaultMode = TintResourceCache.DEFAULT_MODE;
        final int[] state2 = drawable.getState();
        final int[] array = StateSets.STATE_SET;
        // Only a drawable whose mutate() returns itself is tinted; otherwise the method returns
        // and changes nothing.
        if (drawable.mutate() != drawable) {
            return;
        }
        // Setting an empty state and then the saved one makes a stateful LayerDrawable re-evaluate
        // its layers for the current state.
        if (drawable instanceof LayerDrawable && drawable.isStateful()) {
            drawable.setState(new int[0]);
            drawable.setState(state2);
        }
        // With neither flag set there is no tint, so any existing filter is removed.
        if (!connectionSpecBuilder.supportsTlsExtensions && !connectionSpecBuilder.tls) {
            drawable.clearColorFilter();
            return;
        }
        final boolean supportsTlsExtensions = connectionSpecBuilder.supportsTlsExtensions;
        ColorStateList list = null;
        if (supportsTlsExtensions) {
            list = (ColorStateList) connectionSpecBuilder.cipherSuites;
        }
        // The mode stays TintResourceCache.DEFAULT_MODE unless the second flag supplies one; the
        // colour list is read only when the first flag is set.
        if (connectionSpecBuilder.tls) {
            defaultMode = (PorterDuff.Mode) connectionSpecBuilder.tlsVersions;
        }
        PorterDuffColorFilter filter;
        // Example: if only the mode flag is set, list stays null and filter is null, so
        // setColorFilter(null) removes any filter. If the list has no entry for the state, colour
        // 0 is used.
        if (list != null && defaultMode != null) {
            filter = TintResourceCache.getPorterDuffColorFilter(list.getColorForState(state, 0), defaultMode);
        } else {
            filter = null;
        }
        drawable.setColorFilter(filter);
    }

    /**
     * The instance lock makes drawable loads go through the shared cache one at a time.
     */
    public final synchronized Drawable getDrawable(final Context context, final int i) {
        return this.cache.getDrawable(context, i);
    }

    static {
        DEFAULT_MODE = PorterDuff.Mode.SRC_IN;
    }
}
