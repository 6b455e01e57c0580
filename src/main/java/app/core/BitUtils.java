package app.core;

/**
 * Helpers the code calls for hash codes and for unboxed enums, which are coded as ordinal + 1
 * (0 stands for null).
 */
public final class BitUtils {
    private BitUtils() {
    }

    /** The codes of an unboxed enum with count constants: 1..count. */
    public static int[] createIntArray(int count) {
        return Strings2.values(count);
    }

    public static int[] newArray(int count) {
        return Strings2.values(count);
    }

    public static int[] ordinals(int count) {
        return Strings2.values(count);
    }

    public static int[] valuesOf(int count) {
        return Strings2.values(count);
    }

    /** The ordinal of an unboxed enum code. */
    public static int ordinal(int code) {
        return code - 1;
    }

    public static int resolveVisibility(int code) {
        return code - 1;
    }

    public static int toIndex(int code) {
        return code - 1;
    }

    public static int ordinalOf(int code) {
        return code - 1;
    }

    public static int hashInt(int value) {
        return Integer.hashCode(value);
    }

    public static int hashOf(int value) {
        return Integer.hashCode(value);
    }

    public static int hash(int value) {
        return Integer.hashCode(value);
    }

    public static int hashValue(int value) {
        return Integer.hashCode(value);
    }

    public static int enumHash(int value) {
        return Integer.hashCode(value);
    }

    /** One step of a data class hash: (hash + the value's hash) * multiplier. */
    public static int hashStep(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int hashStep(int hash, int multiplier, int value) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int mixLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static String appendAndBuild(StringBuilder builder, Object value, String end) {
        return builder.append(value).append(end).toString();
    }
}
