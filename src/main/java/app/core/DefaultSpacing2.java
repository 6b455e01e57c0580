/*
 * Holds one shared composable lambda with a fixed key and tracking off, wrapping
 * SettingsComposableLambda.iconListA.
 */
package app.core;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class DefaultSpacing2 {
    public static final ComposableLambda DEFAULT_PADDING = new ComposableLambdaImpl(-583536744, false, SettingsComposableLambda.iconListA);
}
