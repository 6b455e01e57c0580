package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;

/**
 * Key over a bitmap. Equality and hash delegate to the bitmap's own methods; a null bitmap hashes
 * to zero.
 */
public final class BitmapKey extends ImageSource {
    public final Bitmap bitmap;

    public BitmapKey(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof BitmapKey)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.bitmap, ((BitmapKey) obj).bitmap)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        return this.bitmap == null ? 0 : this.bitmap.hashCode();
    }
}
