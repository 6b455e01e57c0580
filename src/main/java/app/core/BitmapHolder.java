/*
 * Wraps one Bitmap so that two holders are equal exactly when their bitmaps are equal.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;

public final class BitmapHolder {
    public final Bitmap bitmap;

    public BitmapHolder(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BitmapHolder)) {
            return false;
        }
        // Intrinsics.areEqual is null-safe, so a null bitmap matches only another null, and
        // non-null bitmaps are compared with Bitmap.equals.
        if (Intrinsics.areEqual(this.bitmap, ((BitmapHolder) obj).bitmap)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null bitmap hashes to zero, since equals accepts two nulls.
        return this.bitmap == null ? 0 : this.bitmap.hashCode();
    }
}
