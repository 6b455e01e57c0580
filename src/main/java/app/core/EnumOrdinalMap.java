/*
 * Builds, once at class load, a table from the ordinals of the values returned by
 * BitUtils.valuesOf(5) to switch case numbers starting at 1.
 */
package app.core;

// Switch mappings over enum ordinals.
public abstract class EnumOrdinalMap {
    /**
     * The index is an ordinal and the value a case number: ordinals 0, 1, 2, 3, 4 map to 1, 2, 4,
     * 3, 5, so ordinal 2 selects case 4. Any slot beyond index 4 stays 0.
     */
    public static final int[] mappings;

    static {
        int[] threeStateMap = new int[BitUtils.valuesOf(3).length];
        try {
            threeStateMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            threeStateMap[2] = 2;
        } catch (NoSuchFieldError e) {}
        int[] otherThreeStateMap = new int[BitUtils.valuesOf(3).length];
        try {
            otherThreeStateMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            otherThreeStateMap[0] = 2;
        } catch (NoSuchFieldError e) {}
        int[] fiveStateMap = new int[BitUtils.valuesOf(5).length];
        try {
            fiveStateMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            fiveStateMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            fiveStateMap[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            fiveStateMap[2] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            fiveStateMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        mappings = fiveStateMap;
    }
}
