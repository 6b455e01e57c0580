package app.core;

import android.graphics.Point;
import android.view.Display;

/**
 * Utility for display size queries.
 */
public abstract class DisplayUtils {

    /**
     * Fills the caller-supplied Point with the display's real size in place.
     */
    public static void getRealSize(Display display, Point outSize) {
        display.getRealSize(outSize);
    }
}
