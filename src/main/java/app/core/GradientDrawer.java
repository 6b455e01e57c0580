package app.core;

import kotlin.jvm.functions.Function1;

public final class GradientDrawer implements Function1 {
   public BrushSpec brush;
   public long topLeft;
   public long size;
   public StrokeSpec stroke;

   @Override
   public final Object invoke(Object target) {
      ContentDrawingScope scope = (ContentDrawingScope)target;
      // Content is drawn first so the rectangle is painted over it.
      scope.drawContent();
      SearchIcons24Cache.drawRect(scope, this.brush, this.topLeft, this.size, 0.0F, this.stroke, 104);
      return AnBoundData.INSTANCE;
   }
}
