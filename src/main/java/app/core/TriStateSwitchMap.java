package app.core;

public abstract class TriStateSwitchMap {
    public static final int[] $SwitchMap$app$core$TriState;

    static {
        // Slots 0, 1 and 2 get case numbers 1, 2 and 3. The array is sized by TriState.values().
        int[] map = new int[TriState.values().length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$core$TriState = map;
    }
}
