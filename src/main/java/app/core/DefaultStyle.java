/*
 * Holds one shared composable lambda, fixed key, tracking off, wrapping
 * ComposeLambda6.styleContent.
 */
package app.core;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class DefaultStyle {
    public static final ComposableLambda STYLE = new ComposableLambdaImpl(1220644161, false, ComposeLambda6.styleContent);
}
