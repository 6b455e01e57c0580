package app.core;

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
      // The alpha is read from the provider on every call, so each draw uses its current value.
      switch(this.variant) {
      case 0:
         DrawScope2 rawScope = (DrawScope2)arg;
         SearchIcons24Cache.fillRect(rawScope, this.color, 0L, 0L, ((Number)this.alpha.getValue()).floatValue(), null, null, 0, 118);
         return Unit.INSTANCE;
      default:
         DrawScope2 clampedScope = (DrawScope2)arg;
         // Out-of-range values are clamped, for example 1.3 to 1.0 and -0.2 to 0.0.
         SearchIcons24Cache.fillRect(clampedScope, this.color, 0L, 0L, UiHelpers5.coerceInFloat(((Number)this.alpha.getValue()).floatValue(), 0.0F, 1.0F), null, null, 0, 118);
         return Unit.INSTANCE;
      }
   }
}
