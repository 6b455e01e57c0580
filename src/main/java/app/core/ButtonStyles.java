/*
 * Builds three shared composable lambdas once, when the class is initialized, each wrapping a
 * different ScreenContent3 row under its own integer key.
 */
package app.core;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ButtonStyles {

    public static final ComposableLambda ACTIVE_STYLE;
    public static final ComposableLambda INACTIVE_STYLE;
    public static final ComposableLambda DISABLED_STYLE;

    static {
        ScreenContent3 emptyRow = ScreenContent3.EmptyRow;
        // The integer is the lambda's key in ComposableLambdaImpl and false is its tracked flag;
        // the other two fields follow the same pattern.
        int colorStyle = 834028740;
        ACTIVE_STYLE = new ComposableLambdaImpl(colorStyle, false, emptyRow);

        ScreenContent3 statsRow = ScreenContent3.StatsRow;
        int textStyle = -1537696700;
        INACTIVE_STYLE = new ComposableLambdaImpl(textStyle, false, statsRow);

        ScreenContent3 chartRow = ScreenContent3.ChartRow;
        int outlineStyle = 1720154019;
        DISABLED_STYLE = new ComposableLambdaImpl(outlineStyle, false, chartRow);
    }
}
