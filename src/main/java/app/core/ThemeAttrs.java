/*
 * Lists the three Material elevation-overlay theme attribute ids in one array.
 */
package app.core;

import com.google.android.material.R;

public abstract class ThemeAttrs {
    public static final int[] attrIds = {R.attr.elevationOverlayColor, R.attr.elevationOverlayAccentColor, R.attr.elevationOverlayEnabled};
}
