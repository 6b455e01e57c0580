/*
 * Wraps a Bitmap so it can serve as a value key: two keys are equal when their bitmaps are equal
 * (a null bitmap included), and they hash the same way.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;

public final class BitmapKey2 extends CommentUiHelpers {
    public final Bitmap bitmap;

    public BitmapKey2(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof BitmapKey2)) return false;
        BitmapKey2 that = (BitmapKey2) obj;
        // Intrinsics.areEqual is null-safe, so two keys that both hold a null bitmap compare
        // equal.
        if (!Intrinsics.areEqual(this.bitmap, that.bitmap)) return false;
        return true;
    }

    public final int hashCode() {
        // A null bitmap hashes to zero, which keeps hashing consistent with the null-safe equality
        // check.
        return this.bitmap == null ? 0 : this.bitmap.hashCode();
    }
}
