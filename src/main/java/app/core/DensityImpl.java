/*
 * Holds a screen density and a font scale as an immutable value and answers unit conversions from
 * them. Pixel-to-dp divides by density and dp-to-pixel multiplies by it. Sp conversions, rounding
 * and size conversions are handed to FontScaleConversions and ComposeHelpers2, with this object as
 * the density source. Equality and hashing use both floats.
 */
package app.core;

public final class DensityImpl implements Marker {
    public final float density;
    public final float fontScale;

    public DensityImpl(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public final long intToSp(int value) {
        // Converts pixels to dp first, then to sp: at density 2.0, 48 becomes 24 dp before
        // FontScaleConversions applies the font scale.
        return FontScaleConversions.dpToSp(this, intToDp(value));
    }

    @Override
    public final long floatToSp(float value) {
        return dpToSp(floatToDp(value));
    }

    @Override
    public final float intToDp(int value) {
        // Float division, because getDensity is a float: 3 px at density 2.0 gives 1.5 dp, and a
        // density of 0 yields infinity or NaN rather than an exception.
        return value / getDensity();
    }

    @Override
    public final float floatToDp(float value) {
        return value / getDensity();
    }

    @Override
    public final float getFontScale() {
        return this.fontScale;
    }

    @Override
    public final float getDensity() {
        return this.density;
    }

    @Override
    public final float dpToPx(float value) {
        // Inverse of floatToDp: 24 dp at density 2.5 gives 60 px.
        return getDensity() * value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DensityImpl)) {
            return false;
        }
        DensityImpl densityImpl = (DensityImpl) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
        // which keeps equals consistent with hashCode.
        return Float.compare(this.density, densityImpl.density) == 0 && Float.compare(this.fontScale, densityImpl.fontScale) == 0;
    }

    @Override
    public final int hashCode() {
        // The bits of density times 31, plus the bits of fontScale, so instances equal under
        // Float.compare hash the same.
        return (Float.floatToIntBits(this.density) * 31) + Float.floatToIntBits(this.fontScale);
    }

    @Override
    public final int roundDpToPx(float value) {
        return ComposeHelpers2.roundDpToPx(this, value);
    }

    @Override
    public final long dpToSp(float value) {
        return FontScaleConversions.dpToSp(this, value);
    }

    @Override
    public final long sizeToDpSize(long value) {
        return ComposeHelpers2.sizeToDpSize(value, this);
    }

    @Override
    public final long dpSizeToSize(long value) {
        return ComposeHelpers2.dpSizeToSize(value, this);
    }

    @Override
    public final String toString() {
        return "DensityImpl(density=" + this.density + ", fontScale=" + this.fontScale + ')';
    }

    @Override
    public final float spToDp(long value) {
        return FontScaleConversions.spToDp(value, this);
    }

    @Override
    public final float spToPx(long value) {
        return ComposeHelpers2.spToPx(value, this);
    }
}
