package app.core;

import android.graphics.Bitmap;

/**
 * Map key for a bitmap. Both equality and hash delegate to the wrapped bitmap.
 */
public final class BitmapKey {
    public final Bitmap bitmap;

    public BitmapKey(final Bitmap bitmap) {
        super();
        this.bitmap = bitmap;
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof BitmapKey && ComposeHelpers.areEqual(this.bitmap, ((BitmapKey)o).bitmap));
    }

    @Override
    public final int hashCode() {
        return this.bitmap.hashCode();
    }
}
