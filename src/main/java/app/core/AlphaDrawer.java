/*
 * Draws a rectangle of a fixed color when invoked with a DrawScope. The alpha is read from the
 * provider on each call, not at construction, so every redraw uses its current value.
 */
package app.core;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AlphaDrawer extends Lambda implements Function1 {
   // 0 draws with the raw alpha; any other value clamps the alpha to [0, 1] first.
   public final int variant;
   public final long color;
   public final ValueProvider alpha;

   public AlphaDrawer(long color, ValueProvider alpha, int variant) {
      super(1);
      this.variant = variant;
      this.color = color;
      this.alpha = alpha;
   }

   @Override
   public final Object invoke(Object arg) {
      switch(this.variant) {
      case 0:
         DrawScope rawScope = (DrawScope)arg;
         ComposeBridge.drawRect(rawScope, this.color, ((Number)this.alpha.getValue()).floatValue());
         // Returns Unit because the drawing is the only effect.
         return Unit.INSTANCE;
      default:
         DrawScope clampedScope = (DrawScope)arg;
         // Out-of-range alpha is pinned, so 1.4 draws at 1.0 and -0.2 draws at 0.0.
         ComposeBridge.drawRect(clampedScope, this.color, kotlin.ranges.RangesKt.coerceIn(((Number)this.alpha.getValue()).floatValue(), 0.0F, 1.0F));
         return Unit.INSTANCE;
      }
   }
}
