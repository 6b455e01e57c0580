/*
 * Converts a packed color from one color space to another by way of XYZ. The first constructor
 * replaces any space whose id matches ColorIds.UNSPECIFIED using ButtonComponent.toSrgb, and in
 * mode 3 it precomputes per-component white point ratios. convert unpacks red, green, blue and
 * alpha, takes the color to XYZ through the source space, applies those ratios when present, and
 * passes the result to the connection space for the final transform into the target space.
 */
package app.core;

public class ColorTransform {
    public final ColorSpace connectionSpace;
    public final ColorSpace sourceSpace;
    public final ColorSpace targetSpace;
    /**
     * The first constructor leaves this null unless mode is 3 and exactly one of the two spaces
     * matches UNSPECIFIED. When it is null, convert skips scaling.
     */
    public final float[] whitepointScale;

    public long convert(long j) {
        float red = ColorValue.red(j);
        float green = ColorValue.green(j);
        float blue = ColorValue.blue(j);
        // Alpha is read separately and passed straight through, so it is never scaled.
        float alpha = ComposeBridge.colorAlpha(j);
        ColorSpace colorSpace = this.sourceSpace;
        // The first two XYZ components are packed into one long, the first in the high 32 bits and
        // the second in the low 32 bits, and are unpacked just below. The third component comes
        // from toXyzZ.
        long xyz = colorSpace.toXyz(red, green, blue);
        float intBitsToFloat = Float.intBitsToFloat((int) (xyz >> 32));
        float intBitsToFloat2 = Float.intBitsToFloat((int) (xyz & 4294967295L));
        float xyzZ = colorSpace.toXyzZ(red, green, blue);
        float[] fArr = this.whitepointScale;
        if (fArr != null) {
            intBitsToFloat *= fArr[0];
            intBitsToFloat2 *= fArr[1];
            xyzZ *= fArr[2];
        }
        return this.connectionSpace.transform(intBitsToFloat, intBitsToFloat2, xyzZ, alpha, this.targetSpace);
    }

    public ColorTransform(ColorSpace colorSpace, ColorSpace colorSpace2, int i) {
        float[] fArr;
        long j = colorSpace.id;
        long j2 = ColorIds.UNSPECIFIED;
        // A space is replaced only when its id equals UNSPECIFIED; any other space is used as
        // given.
        ColorSpace srgb = ColorIds.same(j, j2) ? ButtonComponent.toSrgb(colorSpace) : colorSpace;
        ColorSpace srgb2 = ColorIds.same(colorSpace2.id, j2) ? ButtonComponent.toSrgb(colorSpace2) : colorSpace2;
        if (i == 3) {
            boolean same = ColorIds.same(colorSpace.id, j2);
            boolean same2 = ColorIds.same(colorSpace2.id, j2);
            // This is true when exactly one space matches. For example, a matching source with a
            // non-matching target gives true, while two matching or two non-matching spaces give
            // false.
            if ((!same || !same2) && (same || same2)) {
                // Picks whichever space matched, and assumes it is an RgbColorSpace; any other
                // type would throw ClassCastException.
                RgbColorSpace rgbColorSpace = (RgbColorSpace) (!same ? colorSpace2 : colorSpace);
                float[] fArr2 = UiComposables.d50XyzWhitePoint;
                WhitePointProvider whitePointProvider = rgbColorSpace.whitePoint;
                float[] whitePoint = same ? whitePointProvider.getWhitePoint() : fArr2;
                if (same2) {
                    fArr2 = whitePointProvider.getWhitePoint();
                }
                // If the source matched, its white point is divided by the D50 point; if the
                // target matched, D50 is divided by its white point. Each ratio is taken component
                // by component.
                fArr = new float[]{whitePoint[0] / fArr2[0], whitePoint[1] / fArr2[1], whitePoint[2] / fArr2[2]};
            } else {
                fArr = null;
            }
        } else {
            fArr = null;
        }
        // The target keeps the caller's space, while source and connection hold the possibly
        // replaced versions of the two inputs.
        this.targetSpace = colorSpace2;
        this.sourceSpace = srgb;
        this.connectionSpace = srgb2;
        this.whitepointScale = fArr;
    }

    public ColorTransform(ColorSpace colorSpace, ColorSpace colorSpace2, ColorSpace colorSpace3, float[] fArr) {
        this.targetSpace = colorSpace;
        this.sourceSpace = colorSpace2;
        this.connectionSpace = colorSpace3;
        this.whitepointScale = fArr;
    }
}
