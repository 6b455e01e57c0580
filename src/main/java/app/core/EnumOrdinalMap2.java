/*
 * Maps SwitchedKind ordinals 4 and 6 to case numbers 1 and 2; every other slot stays 0.
 */
package app.core;

public abstract class EnumOrdinalMap2 {
    public static final int[] $SwitchMap$app$core$SwitchedKind;

    static {
        int[] map = new int[SwitchedKind.values().length];
        try {
            map[4] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[6] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$core$SwitchedKind = map;
    }
}
