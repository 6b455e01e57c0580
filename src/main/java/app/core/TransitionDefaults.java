/*
 * Shared ComposableBlock constants. Each pairs a composable lambda with a fixed integer key and
 * passes false as the third argument.
 */
package app.core;

public abstract class TransitionDefaults {
   public static final ComposableBlock fadeInSpec = new ComposableBlock(ScreenLambda2.INSTANCE, -1005467488, false);
   public static final ComposableBlock fadeOutSpec = new ComposableBlock(ComposableLambda3.fadeOutContent, 1315044888, false);
   public static final ComposableBlock slideSpec = new ComposableBlock(ComposableLambda3.slideContent, 1063304198, false);
   public static final ComposableBlock scaleSpec = new ComposableBlock(WrappedComposables.microSiteButton, 1999611384, false);
}
