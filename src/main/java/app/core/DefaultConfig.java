package app.core;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Holds one shared ComposableLambda, built once when the class loads.
 */
public abstract class DefaultConfig {
    public static final ComposableLambda DEFAULT =
      new ComposableLambdaImpl(-1269768359, false, ComposableLambda3.OpenOnWebButton);

}
