package app.core;

public final class FlowFactory {
   public static final int NONE;

   static {
      NONE = 0;
   }

   /**
    * Wraps the rect in a lambda-backed modifier.
    */
   public static Modifier2 wrapFlow(TabRect rect) {
      return new LambdaModifier(new ComposeLambda2(6, rect));
   }
}
