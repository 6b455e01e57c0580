/*
 * Keeps one shared composable lambda, created once in the static initialiser, that wraps the
 * ScreenContent2 singleton.
 */
package app.core;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class  DefaultConfigHolder {
   public static final ComposableLambda defaultConfig = new ComposableLambdaImpl(1840209744, false, ScreenContent2.INSTANCE);
}
