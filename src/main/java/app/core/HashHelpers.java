package app.core;

/**
 * Steps of a data class hashCode, under the names its callers use: each adds the value's hash to the hash so
 * far and multiplies by the multiplier.
 */
public final class HashHelpers {
    private HashHelpers() {
    }

    public static int combine(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int hashWith(Object value, int hash, int multiplier) {
        return combine(value, hash, multiplier);
    }

    public static int mix(Object value, int hash, int multiplier) {
        return combine(value, hash, multiplier);
    }

    public static int mixHash(Object value, int hash, int multiplier) {
        return combine(value, hash, multiplier);
    }

    public static int mixString(Object value, int hash, int multiplier) {
        return combine(value, hash, multiplier);
    }

    public static int mixObject(int hash, int multiplier, Object value) {
        return combine(value, hash, multiplier);
    }

    /** An enum field kept as its int code. */
    public static int hashOrdinal(int code, int hash, int multiplier) {
        return (hash + Integer.hashCode(code)) * multiplier;
    }

    /** A packed unit value (text unit, colour) kept as a long. */
    public static int hashValue(long value) {
        return Long.hashCode(value);
    }
}
