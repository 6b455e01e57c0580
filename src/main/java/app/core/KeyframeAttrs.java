/*
 * Fills four mutable keyframe fields from styled XML attributes. A field keeps its earlier value
 * when its attribute is not set.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class KeyframeAttrs {
    public int kind;
    public int alignment;
    public float amount;
    public float threshold;

    public final void loadAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, Styleables.KEYFRAME_ATTRIBUTES);
        // Only attributes that are actually set are visited, so the current field values act as
        // defaults.
        final int N = a.getIndexCount();

        for (int i = 0; i < N; i++) {
            int index = a.getIndex(i);

            if (index == 1) {
                amount = a.getFloat(index, amount);
            } else if (index == 0) {
                // The attribute holds an index into the kind table.
                kind = a.getInt(index, kind);
                // This lookup must follow the read. An int outside the bounds of KINDS throws
                // ArrayIndexOutOfBoundsException.
                kind = KeyframeLookup.KINDS[kind];
            } else if (index == 4) {
                alignment = a.getInt(index, alignment);
            } else if (index == 3) {
                threshold = a.getFloat(index, threshold);
            }
        }

        // The TypedArray must not be used after it is recycled.
        a.recycle();
    }
}
