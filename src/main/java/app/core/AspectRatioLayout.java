/*
 * Layout modifier node that sizes its child to the aspectWidth:aspectHeight ratio within the
 * incoming constraints. measure packs the ratio and lets ColorFactory.fitToRatio fit it to the
 * constraints. When exactly one side is unbounded, measure derives that side from the other with
 * integer math. The four intrinsic-size queries are handed to UiHelpers4 together with this node.
 */
package app.core;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

public final class AspectRatioLayout extends Modifier.Node implements IntrinsicSizeModifier2 {
   public int aspectWidth;
   public int aspectHeight;

   @Override
   public int maxIntrinsicWidth(BaseLayoutNode node, Measurable measurable, int size) {
      return UiHelpers4.measureIntrinsicWidth(this, node, measurable, size);
   }

   @Override
   public int minIntrinsicHeight(BaseLayoutNode node, Measurable measurable, int size) {
      return UiHelpers4.measureMinIntrinsicHeight(this, node, measurable, size);
   }

   @Override
   public MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
      // The fitted value holds the width in its high 32 bits and the height in its low 32 bits, as
      // the unpacking below reads them.
      long fitted = LifecycleState.packIntPair(this.aspectWidth, this.aspectHeight);
      fitted = ColorFactory.fitToRatio(constraints, fitted);
      long childConstraints;
      // An unbounded side is derived from the bounded one through the aspect ratio.
      if (ColorChannels.maxWidthOf(constraints) == Integer.MAX_VALUE && ColorChannels.maxHeightOf(constraints) != Integer.MAX_VALUE) {
         int width = (int)(fitted >> 32);
         // Example: a 16:9 ratio and a fitted width of 320 give a height of 9 * 320 / 16 = 180.
         // Integer division truncates, and aspectWidth must be nonzero here or the division throws
         // ArithmeticException.
         int height = this.aspectHeight * width / this.aspectWidth;
         childConstraints = ColorFactory.packSizes(width, width, height, height);
      } else if (ColorChannels.maxHeightOf(constraints) == Integer.MAX_VALUE && ColorChannels.maxWidthOf(constraints) != Integer.MAX_VALUE) {
         int height = (int)(fitted & 4294967295L);
         // Mirror case: a 16:9 ratio and a height of 180 give a width of 16 * 180 / 9 = 320;
         // aspectHeight must be nonzero on this path.
         int width = this.aspectWidth * height / this.aspectHeight;
         childConstraints = ColorFactory.packSizes(width, width, height, height);
      } else {
         int width = (int)(fitted >> 32);
         int height = (int)(fitted & 4294967295L);
         childConstraints = ColorFactory.packSizes(width, width, height, height);
      }

      Placeable placeable = measurable.measure(childConstraints);
      // The layout reports the placeable's own width and height, not the values computed above.
      int width = placeable.width;
      int height = placeable.height;
      PlacementAction action = new PlacementAction(placeable, 5);
      return scope.layout(width, height, LayoutDefaults.alignmentLines, action);
   }

   @Override
   public int minIntrinsicWidth(BaseLayoutNode node, Measurable measurable, int size) {
      return UiHelpers4.measureMinIntrinsicWidth(this, node, measurable, size);
   }

   @Override
   public int maxIntrinsicHeight(BaseLayoutNode node, Measurable measurable, int size) {
      return UiHelpers4.measureIntrinsicHeight(this, node, measurable, size);
   }
}
