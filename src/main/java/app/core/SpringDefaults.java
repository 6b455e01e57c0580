package app.core;

public abstract class SpringDefaults {
   /**
    * Built once at class load and shared by every caller.
    */
   public static final ComposableFunction DEFAULT_SPRING = new ComposableFunction(AppShell.PollCreateContent, -1114480946, false);
}
