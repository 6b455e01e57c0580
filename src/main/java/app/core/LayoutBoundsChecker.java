/*
 * Singleton that reports whether a View is currently showing its layout bounds, by asking
 * View.isShowingLayoutBounds.
 */
package app.core;

import android.view.View;

public final class LayoutBoundsChecker {
    public static final LayoutBoundsChecker INSTANCE = new LayoutBoundsChecker();

    public final boolean isLayoutBoundsShowing(View view) {
        return view.isShowingLayoutBounds();
    }
}
