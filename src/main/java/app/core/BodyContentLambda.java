/*
 * Wraps composable content in the body text style of a CardStyles object, as a Compose lambda of
 * three arguments. The second argument is used as the Composer and the third as the change flags,
 * and the first is never read. Both switch branches run the same code, so the variant value does
 * not change the output.
 */
package app.core;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class BodyContentLambda extends Lambda implements Function3 {
   public final int variant;
   public final CardStyles composer;
   public final ComposableLambda content;

   @Override
   public final Object invoke(Object p1, Object p2, Object p3) {
      switch (this.variant) {
         case 0: {
            Composer currentComposer = (Composer) p2;
            int changed = ((Number) p3).intValue();
            // When the change flags masked with 17 equal 16 and the composer is skipping, the
            // whole group is skipped. Otherwise the content is emitted again under the body text
            // style.
            if ((changed & 17) == 16 && currentComposer.getSkipping()) {
               currentComposer.skipToGroupEnd();
            } else {
               androidx.compose.material3.TextKt.ProvideTextStyle(this.composer.bodyTextStyle, this.content, currentComposer, 0);
            }

            return Unit.INSTANCE;
         }
         default: {
            Composer currentComposer = (Composer) p2;
            int changed = ((Number) p3).intValue();
            if ((changed & 17) == 16 && currentComposer.getSkipping()) {
               currentComposer.skipToGroupEnd();
            } else {
               androidx.compose.material3.TextKt.ProvideTextStyle(this.composer.bodyTextStyle, this.content, currentComposer, 0);
            }

            return Unit.INSTANCE;
         }
      }
   }

   /**
    * The variant only picks a switch branch, and both branches are identical.
    */
   public BodyContentLambda(CardStyles composer, ComposableLambda content, int variant) {
      super(3);
      this.variant = variant;
      this.composer = composer;
      this.content = content;
   }
}
