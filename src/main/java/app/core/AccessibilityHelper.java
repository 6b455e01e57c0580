/*
 * Copies the view's accessibility class name into the given ViewStructure, turning the
 * CharSequence into a String on the way.
 */
package app.core;

import android.view.View;
import android.view.ViewStructure;

public final class AccessibilityHelper {
    public static final AccessibilityHelper INSTANCE = new AccessibilityHelper();

    public final void setAccessibilityClassName(ViewStructure info, View view) {
        info.setClassName(view.getAccessibilityClassName().toString());
    }
}
