/*
 * Builds a Modifier that wraps a TabRect in a kind-6 ComposeLambda2. NONE is 0.
 */
package app.core;

import androidx.compose.ui.Modifier;

public final class FlowFactory {
   public static final int NONE;

   static {
      NONE = 0;
   }

   public static Modifier wrapFlow(TabRect rect) {
      return new LambdaModifier(new ComposeLambda2(6, rect));
   }
}
