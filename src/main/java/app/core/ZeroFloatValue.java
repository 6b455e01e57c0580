/*
 * A stateless value type. equals requires the exact same class, and Float.compare(0.0f, 0.0f) is
 * always zero, so all instances are equal and share one constant hash.
 */
package app.core;

public final class ZeroFloatValue {
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null && ZeroFloatValue.class == obj.getClass()) {
                return Float.compare(0.0f, 0.0f) == 0;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int floatToIntBits = Float.floatToIntBits(0.0f);
        return floatToIntBits + 16337;
    }
}
