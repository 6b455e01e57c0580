package app.core;

public abstract class ConfigOrdinalMap {
    public static final int[] ordinalMap;

    static {
        // Only slot 0 is set to 1; all other slots stay 0.
        int[] map = new int[BitUtils.createIntArray(3).length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        ordinalMap = map;
    }
}
