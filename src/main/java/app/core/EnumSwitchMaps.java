/*
 * Builds, at class load, tables that turn enum ordinals into small case numbers for switch
 * statements.
 */
package app.core;

public abstract class EnumSwitchMaps {
    public static final int[] switchMapping;

    static {
        // Slot i holds the case number for ordinal i: ordinal 1 gives 1, 0 gives 2, 2 gives 3, and
        // any slot left unset stays 0.
        int[] mapping = new int[BitUtils.valuesOf(3).length];
        try {
            mapping[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        switchMapping = mapping;
        // ItemKind ordinals 0 to 3 map in order to case numbers 1 to 4.
        int[] secondMapping = new int[ItemKind.values().length];
        try {
            secondMapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            secondMapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            secondMapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            secondMapping[3] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
