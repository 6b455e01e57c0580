/*
 * Window insets implementation that answers insets and visibility queries by converting the compat
 * type mask to the platform type and asking the wrapped platform WindowInsets directly.
 */
package app.core;

import android.view.View;
import android.view.WindowInsets;

public class InsetsImplApi30 extends InsetsImpl {
    /**
     * Shared compat wrapper around the platform's already-consumed insets, created without an
     * owning view.
     */
    public static final WindowInsetsCompat CONSUMED = WindowInsetsCompat.toWindowInsetsCompat(null, WindowInsets.CONSUMED);

    public InsetsImplApi30(WindowInsetsCompat windowInsetsCompat, WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
    }

    public InsetsImplApi30(WindowInsetsCompat windowInsetsCompat, InsetsImplApi30 other) {
        super(windowInsetsCompat, other);
    }

    @Override
    public final void setRootView(View view) {
    }

    @Override
    public InsetsValue getInsets(int typeMask) {
        return InsetsValue.fromPlatform(this.platformInsets.getInsets(InsetsTypes.toPlatformType(typeMask)));
    }

    @Override
    public InsetsValue getInsetsIgnoringVisibility(int typeMask) {
        return InsetsValue.fromPlatform(this.platformInsets.getInsetsIgnoringVisibility(InsetsTypes.toPlatformType(typeMask)));
    }

    @Override
    public boolean isVisible(int typeMask) {
        return this.platformInsets.isVisible(InsetsTypes.toPlatformType(typeMask));
    }
}
