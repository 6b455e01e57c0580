package app.core;

public abstract class ButtonStyles {

    public static final ComposableLambda2 ACTIVE_STYLE;
    public static final ComposableLambda2 INACTIVE_STYLE;
    public static final ComposableLambda2 DISABLED_STYLE;

    static {
        // Three instances are built once at class load. The int values are passed through
        // unchanged, and the third argument is false for each.
        ScreenContent3 emptyRow = ScreenContent3.EmptyRow;
        int colorStyle = 834028740;
        ACTIVE_STYLE = new ComposableLambda2(emptyRow, colorStyle, false);

        ScreenContent3 statsRow = ScreenContent3.StatsRow;
        int textStyle = -1537696700;
        INACTIVE_STYLE = new ComposableLambda2(statsRow, textStyle, false);

        ScreenContent3 chartRow = ScreenContent3.ChartRow;
        int outlineStyle = 1720154019;
        DISABLED_STYLE = new ComposableLambda2(chartRow, outlineStyle, false);
    }
}
