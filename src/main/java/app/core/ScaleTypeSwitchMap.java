/*
 * Maps each ImageView.ScaleType ordinal to a switch case number: CENTER to 1, MATRIX to 2, and
 * every other constant to 0. A constant missing at runtime raises NoSuchFieldError, which is
 * caught so that its slot stays 0.
 */
package app.core;

import android.widget.ImageView;

public abstract class ScaleTypeSwitchMap {

    public static final int[] $SwitchMap$android$widget$ImageView$ScaleType;

    static {
        int[] ordinals = new int[ImageView.ScaleType.values().length];
        try {
            ordinals[ImageView.ScaleType.CENTER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ImageView.ScaleType.MATRIX.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$android$widget$ImageView$ScaleType = ordinals;
    }
}
