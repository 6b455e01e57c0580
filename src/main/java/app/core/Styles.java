/*
 * Builds one shared composable, defaultStyle, once when the class loads, wrapping
 * ScreenContentLambda9.PlaceholderSheet untracked.
 */
package app.core;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class Styles {
    public static final ComposableLambdaImpl defaultStyle;

    static {
        ScreenContentLambda9 screenContentLambda9 = ScreenContentLambda9.PlaceholderSheet;
        defaultStyle = new ComposableLambdaImpl(1105902278, false, screenContentLambda9);
    }
}
