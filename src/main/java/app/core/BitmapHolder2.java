/*
 * Wraps a single Bitmap as a BitmapSource whose equality and hash follow that bitmap, with a null
 * bitmap allowed.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;

public final class BitmapHolder2 implements BitmapSource {
    public final Bitmap bitmap;

    public BitmapHolder2(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BitmapHolder2)) {
            return false;
        }
        BitmapHolder2 otherBitmapHolder = (BitmapHolder2) other;
        // areEqual accepts null on either side, so two holders of null bitmaps compare equal.
        if (!Intrinsics.areEqual(this.bitmap, otherBitmapHolder.bitmap)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null bitmap hashes to 0, which keeps hashCode consistent with equals for that case.
        return this.bitmap == null ? 0 : this.bitmap.hashCode();
    }
}
