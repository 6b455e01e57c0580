/*
 * Holds two shared composable lambdas, created once when the class initializes: defaultStyle wraps
 * ScreenContent3.NoticeRow and alternateStyle wraps ScreenContent3.LinkRow.
 */
package app.core;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ButtonStyles2 {

    public static final ComposableLambda alternateStyle;
    public static final ComposableLambda defaultStyle;

    static {
        ScreenContent3 screenContent3 = ScreenContent3.NoticeRow;
        // Each lambda is keyed by a fixed integer and built with its second argument false.
        ComposableLambda composableLambdaInstance = new ComposableLambdaImpl(1425358052, false, screenContent3);
        defaultStyle = composableLambdaInstance;
        ScreenContent3 screenContent32 = ScreenContent3.LinkRow;
        alternateStyle = new ComposableLambdaImpl(-1179219109, false, screenContent32);
    }
}
