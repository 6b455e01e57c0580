/*
 * Holds one shared composable lambda, built once at class load, that wraps ScreenContent3.INSTANCE
 * under a fixed key.
 */
package app.core;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class DefaultConfig2 {

    public static final ComposableLambda config = new ComposableLambdaImpl(166524612, false, ScreenContent3.INSTANCE);
}
