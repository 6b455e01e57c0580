/*
 * Maps each of the first four ItemKind ordinals to a switch label from 1 to 4, and any ordinal
 * without an entry keeps 0. Each assignment sits in its own try, so a NoSuchFieldError skips only
 * that one entry.
 */
package app.core;

public abstract class ItemKindOrdinalMap {
    public static final int[] $SwitchMap$p$ItemKind;

    static {
        int[] ordinals = new int[ItemKind.values().length];
        try {
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$p$ItemKind = ordinals;
    }
}
