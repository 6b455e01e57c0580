package app.core;

public abstract class ArrayIndexMap {
    // Switch index for each of the two value positions.
    public static final int[] indexMap;

    static {
        // Sized by Strings2.valuesOf(2), which must have at least two entries; unmapped slots stay
        // 0.
        int[] map = new int[Strings2.valuesOf(2).length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[1] = 2;
        } catch (NoSuchFieldError e2) {
        }
        indexMap = map;
    }
}
