package app.core;

/**
 * Maps enum ordinals to the case indices of a switch statement.
 */
public abstract class EnumSwitchMap {
    public static final int[] SWITCH_MAP;

    static {
        int[] map = new int[SwitchableKind.values().length];
        try {
            // Ordinal 0 maps to case 1. Ordinals that are not listed stay 0, which is the default
            // case.
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        SWITCH_MAP = map;
    }
}
