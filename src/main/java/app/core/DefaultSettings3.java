/*
 * Holds one shared ComposableLambda, created once when the class loads, that wraps
 * ScreenContentLambda9.InfoBanner.
 */
package app.core;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class DefaultSettings3 {
  public static final ComposableLambda settings =
      new ComposableLambdaImpl(-1020723455, false, ScreenContentLambda9.InfoBanner);
}
