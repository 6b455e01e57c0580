/*
 * Implements Marker with a fixed density and font scale of 1, so its own arithmetic never scales
 * anything: intToFloat(3) is 3.0 and multiplyDensity(2.5f) is 2.5. Conversions to packed, px or sp
 * values pass this object to UiComposables or ComposeHelpers2, and those helpers then read density
 * and font scale 1 from it. The variant is stored at construction. In every method both switch
 * branches run identical code, so any variant behaves the same.
 */
package app.core;

import androidx.compose.ui.unit.Density;

public final class DensityConverter implements Marker {
    public final int variant;

    public DensityConverter(int variant) {
        this.variant = variant;
    }

    @Override
    public final long intToSp(int i) {
        switch (this.variant) {
            case 0:
                return UiComposables.convertPxToSp(this, i / 1.0F);
            default:
                return UiComposables.convertPxToSp(this, i / 1.0F);
        }
    }

    @Override
    public final long floatToSp(float f) {
        switch (this.variant) {
            case 0:
                // Chains two local steps: scaleFloat leaves f unchanged and pxToSp then converts
                // it, so floatToSp(8f) equals pxToSp(8f).
                return pxToSp(scaleFloat(f));
            default:
                return pxToSp(scaleFloat(f));
        }
    }

    @Override
    public final float intToFloat(int i) {
        switch (this.variant) {
            case 0:
                return i / 1.0F;
            default:
                return i / 1.0F;
        }
    }

    @Override
    public final float scaleFloat(float f) {
        switch (this.variant) {
            case 0:
                return f / 1.0F;
            default:
                return f / 1.0F;
        }
    }

    @Override
    public final float getFontScale() {
        switch (this.variant) {
            case 0:
                return 1.0f;
            default:
                return 1.0f;
        }
    }

    @Override
    public final float getDensity() {
        switch (this.variant) {
            case 0:
                return 1.0f;
            default:
                return 1.0f;
        }
    }

    @Override
    public final float multiplyDensity(float f) {
        switch (this.variant) {
            case 0:
                return 1.0F * f;
            default:
                return 1.0F * f;
        }
    }

    @Override
    public final int roundToPx(float f) {
        switch (this.variant) {
            case 0:
                // Rounding is delegated with this as the density source, so the helper works with
                // density 1.
                return ComposeHelpers2.dpToPx(this, f);
            default:
                return ComposeHelpers2.dpToPx(this, f);
        }
    }

    @Override
    public final long pxToSp(float f) {
        switch (this.variant) {
            case 0:
                return UiComposables.convertPxToSp(this, f);
            default:
                return UiComposables.convertPxToSp(this, f);
        }
    }

    @Override
    public final long sizeToPx(long j) {
        switch (this.variant) {
            case 0:
                return ComposeHelpers2.dpSizeToPx(j, this);
            default:
                return ComposeHelpers2.dpSizeToPx(j, this);
        }
    }

    @Override
    public final long packSize(long j) {
        switch (this.variant) {
            case 0:
                return ComposeHelpers2.packDpSize(j, this);
            default:
                return ComposeHelpers2.packDpSize(j, this);
        }
    }

    @Override
    public final float spSizeToFloat(long j) {
        switch (this.variant) {
            case 0:
                // spSizeToFloat and spToFloat take the same kind of long but route it to different
                // helpers, UiComposables.convertSpToPx and ComposeHelpers2.spToPx.
                return UiComposables.convertSpToPx(j, this);
            default:
                return UiComposables.convertSpToPx(j, this);
        }
    }

    @Override
    public final float spToFloat(long j) {
        switch (this.variant) {
            case 0:
                return ComposeHelpers2.spToPx(j, this);
            default:
                return ComposeHelpers2.spToPx(j, this);
        }
    }
}
