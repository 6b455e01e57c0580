package app.core;

public abstract class DefaultSettings3 {
  /**
   * One shared composable lambda, built once when the class loads.
   */
  public static final ComposableLambda2 settings =
      new ComposableLambda2(ScreenContentLambda9.InfoBanner, -1020723455, false);
}
