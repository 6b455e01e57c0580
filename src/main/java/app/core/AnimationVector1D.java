/*
 * Holds a single float as a one-element vector: index 0 reads and writes value, any other index
 * reads 0 and ignores writes, and clear sets value back to 0.
 */
package app.core;

public final class AnimationVector1D extends FloatVector {
    public float value;

    @Override
    public final int getSize() {
        return 1;
    }

    public AnimationVector1D(float value) {
        this.value = value;
    }

    @Override
    public final float getFloat(int i) {
        if (i == 0) {
            return this.value;
        }
        return 0.0F;
    }

    @Override
    public final void setFloat(int i, float f) {
        if (i == 0) {
            this.value = f;
        }
    }

    @Override
    public final FloatVector copy() {
        return new AnimationVector1D(0.0F);
    }

    @Override
    public final void clear() {
        this.value = 0.0F;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof AnimationVector1D) && ((AnimationVector1D) obj).value == this.value;
    }

    @Override
    public final int hashCode() {
        // Hashes the raw IEEE bit pattern of value, so 1.0F hashes to 0x3F800000 and equal-looking
        // floats with different bits hash differently.
        return Float.floatToIntBits(this.value);
    }

    @Override
    public final String toString() {
        return "AnimationVector1D: value = " + this.value;
    }
}
