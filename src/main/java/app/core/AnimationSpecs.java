package app.core;

/**
 * Two shared composable lambdas, built once at class load and reused for enter and exit.
 */
public abstract class AnimationSpecs {
   public static final ComposableLambda2 enterSpring;
   public static final ComposableLambda2 exitSpring;

   static {
      ComposeLambda6 spec = ComposeLambda6.ENTER;
      enterSpring = new ComposableLambda2(spec, -1332969495, false);
      spec = ComposeLambda6.EXIT;
      exitSpring = new ComposableLambda2(spec, 590930608, false);
   }
}
