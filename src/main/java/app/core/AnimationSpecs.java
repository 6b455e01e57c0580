/*
 * Holds two composable lambdas, built once at class load, that wrap the ENTER and EXIT variants of
 * ComposeLambda6 under fixed keys with tracking off.
 */
package app.core;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class AnimationSpecs {
   public static final ComposableLambda enterSpring;
   public static final ComposableLambda exitSpring;

   static {
      ComposeLambda6 spec = ComposeLambda6.ENTER;
      enterSpring = new ComposableLambdaImpl(-1332969495, false, spec);
      spec = ComposeLambda6.EXIT;
      exitSpring = new ComposableLambdaImpl(590930608, false, spec);
   }
}
