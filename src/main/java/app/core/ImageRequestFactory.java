/*
 * Reuses the incoming parent data when it is already a RowColumnParentData and otherwise creates
 * one, then sets its crossAxisAlignment to an ImageLoader that wraps the current source function.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class ImageRequestFactory extends ParentDataNodeBase {
   public Function1 source;

   @Override
   public final Object run(Marker marker, Object obj) {
      RowColumnParentData rowColumnParentData = obj instanceof RowColumnParentData ? (RowColumnParentData) obj : null;
      if (rowColumnParentData == null) {
         rowColumnParentData = new RowColumnParentData();
      }
      rowColumnParentData.crossAxisAlignment = new ImageLoader(new LineProviderBlock(this.source));
      return rowColumnParentData;
   }
}
