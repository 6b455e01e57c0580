/*
 * Holds one shared composable lambda, built once at class load, whose body is
 * ButtonSpec.NotNowButton.
 */
package app.core;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class DefaultStyles2 {
    public static final ComposableLambda defaultStyle;

    static {
        ButtonSpec buttonSpec = ButtonSpec.NotNowButton;
        defaultStyle = new ComposableLambdaImpl(-2133251999, false, buttonSpec);
    }
}
