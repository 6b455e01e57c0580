/*
 * Declares a semantics key for magnifier position and reports magnifier support from Android P
 * upward.
 */
package app.core;

import android.os.Build;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

public abstract class MagnifierSupport {

    /**
     * Merging keeps the parent's value.
     */
    public static final SemanticsPropertyKey magnifierPositionInRootKey = new SemanticsPropertyKey("MagnifierPositionInRoot", (parent, child) -> parent);

    public static boolean getMagnifierSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }
}
