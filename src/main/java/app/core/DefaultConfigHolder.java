package app.core;

public abstract class  DefaultConfigHolder {
   /**
    * A single shared instance, created when the class loads.
    */
   public static final ComposableLambda2 defaultConfig = new ComposableLambda2(ScreenContent2.INSTANCE, 1840209744, false);
}
