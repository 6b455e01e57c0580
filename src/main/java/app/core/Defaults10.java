/*
 * Holds one shared composable lambda, built once at class load, that wraps the default content
 * lambda.
 */
package app.core;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class Defaults10 {
   public static final ComposableLambda DEFAULT_CONFIG;

   static {
      DEFAULT_CONFIG = new ComposableLambdaImpl(-347936415, false, ContentLambdas.DEFAULT_CONTENT);
   }
}
