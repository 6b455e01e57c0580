/*
 * Holds one shared composable lambda that wraps the ScreenContent2 singleton. It is created once,
 * when the class initializes.
 */
package app.core;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ScreenContentDefaults {
    public static final ComposableLambdaImpl LAMBDA = new ComposableLambdaImpl(-180893338, false, ScreenContent2.INSTANCE);
}
