package app.core;

public abstract class EnumSwitchMap4 {
    public static final int[] $SwitchMap$p$StateKind;

    static {
        // Maps enum ordinals to switch case labels
        int[] map = new int[StateKind.values().length];
        try {
            // Ordinal 1 maps to case 1. Every other ordinal stays 0, which selects the default
            // branch.
            map[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$p$StateKind = map;
    }
}
