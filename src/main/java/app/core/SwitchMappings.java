package app.core;

// Maps enum ordinals to the case labels used by switch statements.
public abstract class SwitchMappings {
    public static final int[] SWITCH_MAP;
    public static final int[] indexMap;

    static {
        int[] map = new int[Helpers.enumValues(2).length];
        try {
            // Unassigned slots stay 0, which matches no case label, because labels start at 1.
            map[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        SWITCH_MAP = map;
        // The second table's length follows Strings2.createArray(2). Slots that are not set stay 0.
        int[] mapping = new int[Strings2.createArray(2).length];
        try {
            mapping[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        indexMap = mapping;
    }
}
