/*
 * Wraps an Android Bitmap as an ImageSource that takes its width and height from the bitmap and
 * always reports itself shareable. Drawing puts the bitmap unscaled at the canvas origin. The byte
 * size comes from the platform's allocation count, or else from a width times height times
 * bytes-per-pixel estimate.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;

public final class BitmapImage implements ImageSource {
    public final Bitmap bitmap;

    @Override
    public final boolean isShareable() {
        return true;
    }

    public BitmapImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public final int getHeight() {
        return this.bitmap.getHeight();
    }

    @Override
    public final int getWidth() {
        return this.bitmap.getWidth();
    }

    @Override
    public final void draw(Canvas canvas) {
        canvas.drawBitmap(this.bitmap, 0.0f, 0.0f, null);
    }

    @Override
    public final long getByteSize() {
        long byteCount;
        Bitmap bitmap = this.bitmap;
        // A recycled bitmap has no pixel memory left to measure, so this case throws instead of
        // returning a size.
        if (!bitmap.isRecycled()) {
            try {
                return (long) bitmap.getAllocationByteCount();
            } catch (Exception e) {
                // The estimate assumes 4 bytes per pixel unless the config says otherwise; for
                // example, a 100 x 50 RGB_565 bitmap gives 5000 * 2 = 10000 bytes. RGBA_F16 is
                // only checked on API 26 and up, where that config exists.
                int bpp = 4;
                int size = bitmap.getWidth() * bitmap.getHeight();
                Bitmap.Config config = bitmap.getConfig();
                if (config == Bitmap.Config.ALPHA_8) {
                    bpp = 1;
                } else if (config == Bitmap.Config.RGB_565 || config == Bitmap.Config.ARGB_4444) {
                    bpp = 2;
                } else if (Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.RGBA_F16) {
                    bpp = 8;
                }
                byteCount = (long) (size * bpp);
            }
        } else {
            throw new IllegalStateException(("Cannot obtain size for recycled bitmap: " + bitmap + " [" + bitmap.getWidth() + " x " + bitmap.getHeight() + "] + " + bitmap.getConfig()).toString());
        }
        return byteCount;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BitmapImage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bitmap, ((BitmapImage) other).bitmap)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // 1231 is Boolean.hashCode(true), which mixes the always-true shareable flag into the
        // bitmap's hash.
        return this.bitmap.hashCode() * 31 + 1231;
    }

    public final String toString() {
        return "BitmapImage(bitmap=" + this.bitmap + ", shareable=true)";
    }
}
