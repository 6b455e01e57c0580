/*
 * Layout modifier node that measures its single child with the incoming constraints and takes the
 * child's measured size as its own. It passes the rulers lambda, built once in the constructor
 * from the owner and this node, to the layout. All four intrinsic size queries delegate to
 * UiHelpers4 helpers.
 */
package app.core;
import androidx.compose.ui.Modifier;


public final class WindowInsetsRulersNode extends Modifier.Node implements IntrinsicSizeModifier2, ModifierNode2 {
   public LayoutOwner owner;
   public final EventActionLambda rulers;

   public WindowInsetsRulersNode(LayoutOwner layoutOwner) {
      this.owner = layoutOwner;
      this.rulers = new EventActionLambda(1, this, layoutOwner);
   }

   @Override
   public final int maxIntrinsicWidth(BaseLayoutNode baseLayoutNode, Measurable measurable, int h) {
      return UiHelpers4.measureMinIntrinsicHeight(this, baseLayoutNode, measurable, h);
   }

   @Override
   public final int minIntrinsicHeight(BaseLayoutNode baseLayoutNode, Measurable measurable, int w) {
      return UiHelpers4.measureIntrinsicHeight(this, baseLayoutNode, measurable, w);
   }

   @Override
   public final int minIntrinsicWidth(BaseLayoutNode baseLayoutNode, Measurable measurable, int h) {
      return UiHelpers4.measureIntrinsicWidth(this, baseLayoutNode, measurable, h);
   }

   @Override
   public final int maxIntrinsicHeight(BaseLayoutNode baseLayoutNode, Measurable measurable, int w) {
      return UiHelpers4.measureMinIntrinsicWidth(this, baseLayoutNode, measurable, w);
   }

   @Override
   public final Object getValue() {
      // A fixed identifying string for this node.
      return "androidx.compose.ui.layout.WindowInsetsRulers";
   }

   @Override
   public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long constraints) {
      Placeable placeable = measurable.measure(constraints);
      // The layout's width and height are exactly the child's measured size; the rulers and a
      // PlacementAction wrapping the placeable are passed along with it.
      return measureScope.layout(placeable.width, placeable.height, Alignment.EMPTY, this.rulers, new PlacementAction(placeable, 8));
   }
}
