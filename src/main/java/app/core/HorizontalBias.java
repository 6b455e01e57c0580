/*
 * Horizontal alignment by a bias from -1 to 1 that maps onto an offset within the free space,
 * mirrored for any direction other than Ltr. Equality and hashing both follow the float's exact
 * bits.
 */
package app.core;

public final class HorizontalBias {
    public final float bias;

    public HorizontalBias(float f) {
        this.bias = f;
    }

    public final int computeOffset(int i, int i2, Direction direction) {
        Direction ltr = Direction.Ltr;
        float f = this.bias;
        float f2 = direction == ltr ? f : f * -1;
        float f3 = 1;
        // Offset = round((1 + b) * (i2 - i) / 2), with b negated unless the direction is Ltr. For
        // i = 100, i2 = 300 and bias 0.5, Ltr gives 150 and the mirrored case gives 50.
        return Math.round(((f3 + f2) * ((float) (i2 - i))) / 2.0f);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof HorizontalBias) && Float.compare(this.bias, ((HorizontalBias) obj).bias) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.bias);
    }

    @Override
    public final String toString() {
        return BitUtils.finish(new StringBuilder("Horizontal(bias="), this.bias, ')');
    }
}
