package app.core;

public abstract class Defaults10 {
   public static final ComposableFunction DEFAULT_CONFIG;

   static {
      // Built once at class initialization and shared by every reader of DEFAULT_CONFIG.
      DEFAULT_CONFIG = new ComposableFunction(ContentLambdas.DEFAULT_CONTENT, -347936415, false);
   }
}
