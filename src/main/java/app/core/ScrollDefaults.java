/*
 * Provides scroll defaults: the platform scroll friction, read once when the class loads, and a
 * FlingController remembered by the composer. The controller is rebuilt only when the current
 * Marker's scale changes or when nothing has been remembered at this position yet.
 */
package app.core;
import androidx.compose.runtime.Composer;

import android.view.ViewConfiguration;

public abstract class ScrollDefaults {

    public static final float scrollFriction = ViewConfiguration.getScrollFriction();

    public static final FlingController rememberFlingBehavior(Composer composer) {
        Marker marker = (Marker) composer.current(ServiceKey.markerKey);
        // changed both compares the scale with the last composition and records it, so it runs
        // before the remembered value is read.
        boolean changed = composer.changed(marker.scale());
        Object value = composer.rememberedValue();
        if (changed || value == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            value = new FlingController(new DispatchHolder(marker));
            composer.updateRememberedValue(value);
        }
        return (FlingController) value;
    }
}
