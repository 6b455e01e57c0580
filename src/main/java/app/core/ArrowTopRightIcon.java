/*
 * Supplies one shared arrow icon that holds a 16-unit and a 24-unit vector image. On class load,
 * the static initializer builds each image only if its VectorIconCache slot is empty, and stores
 * each new image back in that slot. It pairs the two images in a FieldPair and wraps the pair in
 * INSTANCE. Every instance equals every other, all share one hash, and parceling writes only a
 * marker int, so the icon carries no per-object data.
 */
package app.core;

import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;

import androidx.compose.ui.graphics.vector.ImageVector;

import android.os.Parcel;
import android.os.Parcelable;

public final class ArrowTopRightIcon extends IconPair {
   public static final ArrowTopRightIcon INSTANCE;
   public static final int SIZE;
   public static final Parcelable.Creator<ArrowTopRightIcon> CREATOR;

   static {
      // Both vector sizes are built once and cached.
      ImageVector small = VectorIconCache.arrowTopRight16;
      // Only a null cache slot triggers a build; an image already stored there is reused as is.
      if (small == null) {
         float size = 16;
         ImageVector.Builder builder = ComposeBridge.imageVectorBuilder("Encore.Vector.ArrowTopRight16", size, size, 16.0F, 16.0F, 0L, 0, true, 96);
         long color = ComposeBridge.defaultIconColor;
         SolidColor fill = ComposeBridge.solidColor(color);
         PathBuilder path = new PathBuilder();
         // Traced outline: the path starts at the top-right corner (14, 2) and runs down to (14,
         // 9.75). A round cap takes it to (12.5, 9.75), then it runs up to y 4.56 and diagonally
         // to (3.88, 13.18). A second cap takes it to (2.82, 12.12), then it runs back up to
         // (11.439, 3.5), left to (6.249, 3.5), and caps to (6.249, 2), giving a stroke 1.5 units
         // wide.
         path.moveTo(14.0F, 2.0F);
         path.verticalLineToRelative(7.75F);
         path.arcToRelative(0.75F, 0.75F, 0.0F, false, true, -1.5F, 0.0F);
         path.verticalLineTo(4.56F);
         path.lineToRelative(-8.62F, 8.62F);
         path.arcToRelative(0.75F, 0.75F, 0.0F, true, true, -1.06F, -1.06F);
         path.lineToRelative(8.619F, -8.62F);
         path.horizontalLineToRelative(-5.19F);
         path.arcToRelative(0.75F, 0.75F, 0.0F, false, true, 0.0F, -1.5F);
         path.close();
         ComposeBridge.addPath(builder, path.getNodes(), fill);
         small = builder.build();
         VectorIconCache.arrowTopRight16 = small;
      }

      ImageVector large = VectorIconCache.arrowTopRight24;
      if (large == null) {
         float size = 24;
         ImageVector.Builder builder = ComposeBridge.imageVectorBuilder("Encore.Vector.ArrowTopRight24", size, size, 24.0F, 24.0F, 0L, 0, true, 96);
         long color = ComposeBridge.defaultIconColor;
         SolidColor fill = ComposeBridge.solidColor(color);
         PathBuilder path = new PathBuilder();
         // Same shape on the 24 grid with a 2-unit stroke: the path runs down from (19, 5) to y
         // 15.193 and caps over to x 17. The diagonal runs from (17, 8.414) to (5.707, 19.707) and
         // back from (4.293, 18.293) to (15.586, 7), and the top bar ends in a cap at x 8.808.
         path.moveTo(19.0F, 5.0F);
         path.verticalLineToRelative(10.193F);
         path.arcToRelative(1.0F, 1.0F, 0.0F, true, true, -2.0F, 0.0F);
         path.verticalLineTo(8.414F);
         path.lineTo(5.707F, 19.707F);
         path.arcToRelative(1.0F, 1.0F, 0.0F, false, true, -1.414F, -1.414F);
         path.lineTo(15.586F, 7.0F);
         path.horizontalLineTo(8.808F);
         path.arcToRelative(1.0F, 1.0F, 0.0F, false, true, 0.0F, -2.0F);
         path.close();
         ComposeBridge.addPath(builder, path.getNodes(), fill);
         large = builder.build();
         VectorIconCache.arrowTopRight24 = large;
      }

      FieldPair sizes = new FieldPair(small, large);
      // No alternate pair is given, so IconPair receives null as its second FieldPair.
      INSTANCE = new ArrowTopRightIcon(sizes, null);
      SIZE = 8;
      CREATOR = new ParcelCreator7(22);
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(Object other) {
      // Equality depends only on the runtime type, which matches the constant hashCode below.
      if (this == other) {
         return true;
      } else {
         return !(other instanceof ArrowTopRightIcon) ? false : true;
      }
   }

   @Override
   public int hashCode() {
      return 395317691;
   }

   @Override
   public String toString() {
      return "ArrowTopRight";
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      // Only the constant 1 goes into the parcel; no field of the icon is written.
      parcel.writeInt(1);
   }

   public ArrowTopRightIcon(FieldPair sizes, FieldPair alternateSizes) {
      super(sizes, alternateSizes);
   }
}
