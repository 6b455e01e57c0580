/*
 * Draw callback that renders the layout's own content first and then a rectangle built from the
 * brush, offset, size and stroke fields. Because of that order, the rectangle appears on top of
 * the content.
 */
package app.core;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GradientDrawer implements Function1 {
   /**
    * These fields are public and mutable and are read on every call, so they must be set before
    * the first draw.
    */
   public Brush brush;
   public long topLeft;
   public long size;
   public Stroke stroke;

   @Override
   public final Object invoke(Object target) {
      ContentDrawScope scope = (ContentDrawScope)target;
      scope.drawContent();
      ComposeBridge.drawRect(scope, this.brush, this.topLeft, this.size, this.stroke);
      return Unit.INSTANCE;
   }
}
