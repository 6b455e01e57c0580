package app.core;

/**
 * Holds one shared ComposableLambda2, built once when the class loads.
 */
public abstract class DefaultConfig {
    public static final ComposableLambda2 DEFAULT =
      new ComposableLambda2(ComposableLambda3.OpenOnWebButton, -1269768359, false);

}
