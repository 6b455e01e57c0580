/*
 * Static helper that sets the pointer icon shown over a given view.
 */
package app.core;

import android.view.PointerIcon;
import android.view.View;

public abstract class PointerIconHelper {
    public static void setIcon(View view, PointerIcon pointerIcon) {
        view.setPointerIcon(pointerIcon);
    }
}
