/*
 * Zero-argument function whose result depends on kind. Kind 0 builds a path of clip_row and then
 * more_button under the provider's root node, and wraps it in an actions-sheet request. Any other
 * kind wraps the provider's current segments in a banner location.
 */
package app.core;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;

public final class ClipRowsLambda extends kotlin.jvm.internal.Lambda implements Function0 {
   public final int kind;
   public final ClipStateStore store;

   public ClipRowsLambda(ClipStateStore store, int kind) {
      super(0);
      this.kind = kind;
      this.store = store;
   }

   @Override
   public final Object invoke() {
      ClipStateStore store = this.store;
      switch(this.kind) {
      case 0:
         // store.source must be a ClipLocationProvider, or the cast throws ClassCastException.
         NodeBuilder rowBuilder = ((ClipLocationProvider)store.source).rootNode.toBuilder();
         PathSegment rowSegment = new PathSegment("clip_row", null, null, null, null);
         ((ArrayList)rowBuilder.segments).add(rowSegment);
         rowBuilder.empty = false;
         // The row node is built and then reopened as a builder, so the button segment is appended
         // after clip_row.
         NodeBuilder buttonBuilder = rowBuilder.build().toBuilder();
         PathSegment buttonSegment = new PathSegment("more_button", null, null, null, null);
         ((ArrayList)buttonBuilder.segments).add(buttonSegment);
         buttonBuilder.empty = false;
         PathNode buttonNode = buttonBuilder.build();
         PathSegments none = PathSegments.NONE;
         ArrayList nodes = new ArrayList();
         nodes.add(buttonNode);
         PathSegments segments = new PathSegments(nodes);
         return new ClipActionsSheetRequest(segments);
      default:
         PathSegments current = ((ClipLocationProvider)store.source).currentSegments();
         return new PcdBannerLocation(current);
      }
   }
}
