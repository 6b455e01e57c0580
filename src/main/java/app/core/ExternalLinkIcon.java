/*
 * A singleton icon entry that holds 16-unit and 24-unit external-link vector images. The static
 * block builds each ImageVector only when VectorIconCache lacks it, stores the result back in the
 * cache, and wraps both in EXTERNAL_LINK. Each image is made of two filled paths: a square frame
 * left open at the top right, and an arrow pointing up and right out of that gap. All instances
 * are equal, share one hash and are written to a parcel as a single int.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;

public final class ExternalLinkIcon extends IconPair {
   public static final ExternalLinkIcon EXTERNAL_LINK;
   public static final int SIZE;
   public static final Parcelable.Creator<ExternalLinkIcon> CREATOR;

   static {
      ImageVector icon16 = VectorIconCache.externalLink16;
      // The builder runs only when the shared cache slot is empty. Otherwise the stored vector is
      // reused as it is.
      if (icon16 == null) {
         float size;
         // The size and viewport are both 16, so path coordinates map one to one onto the icon's
         // units.
         ImageVector.Builder builder = ComposeBridge.imageVectorBuilder("Encore.Vector.ExternalLink16", size = 16, size, 16.0F, 16.0F, 0L, 0, false, 96);
         int defaultFillType = ComposeBridge.defaultFillType;
         long color = ComposeBridge.defaultIconColor;
         SolidColor fill = ComposeBridge.solidColor(color);
         // The frame starts at (1, 2.75) below a rounded top-left corner. It runs right to x=7 and
         // down to y=3.5, back left to x=2.5, down to y=14.5 and right to x=12.719, then up to
         // y=9, which leaves the top right open. It then goes out to x=14.219 and down to y=15.25
         // before the bottom corners close it.
         PathBuilder frame = ComposeBridge.startPath(1.0F, 2.75F);
         frame.arcTo(0.75F, 0.75F, 0.0F, false, true, 1.75F, 2.0F);
         frame.horizontalLineTo(7.0F);
         frame.verticalLineToRelative(1.5F);
         frame.horizontalLineTo(2.5F);
         frame.verticalLineToRelative(11.0F);
         frame.horizontalLineToRelative(10.219F);
         frame.verticalLineTo(9.0F);
         frame.horizontalLineToRelative(1.5F);
         frame.verticalLineToRelative(6.25F);
         frame.arcToRelative(0.75F, 0.75F, 0.0F, false, true, -0.75F, 0.75F);
         frame.horizontalLineTo(1.75F);
         frame.arcToRelative(0.75F, 0.75F, 0.0F, false, true, -0.75F, -0.75F);
         frame.close();
         // The SolidColor returned here is the fill the arrow path is drawn with.
         SolidColor arrowFill = ComposeBridge.addPathNext(builder, frame.getNodes(), fill, color);
         PathBuilder arrow = new PathBuilder();
         // The arrow starts at the corner (15, 1) and runs down 4.993 to a rounded end. It goes
         // back up to y=3.56, then diagonally to (8.78, 8.28), rounds to (7.72, 7.22), and climbs
         // back to (12.44, 2.5). The head closes with a short left run to x≈10.007 and a rounded
         // step up to y=1.
         arrow.moveTo(15.0F, 1.0F);
         arrow.verticalLineToRelative(4.993F);
         arrow.arcToRelative(0.75F, 0.75F, 0.0F, true, true, -1.5F, 0.0F);
         arrow.verticalLineTo(3.56F);
         arrow.lineTo(8.78F, 8.28F);
         arrow.arcToRelative(0.75F, 0.75F, 0.0F, false, true, -1.06F, -1.06F);
         arrow.lineToRelative(4.72F, -4.72F);
         arrow.horizontalLineToRelative(-2.433F);
         arrow.arcToRelative(0.75F, 0.75F, 0.0F, false, true, 0.0F, -1.5F);
         arrow.close();
         ComposeBridge.addPath(builder, arrow.getNodes(), arrowFill);
         icon16 = builder.build();
         VectorIconCache.externalLink16 = icon16;
      }

      ImageVector icon24 = VectorIconCache.externalLink24;
      if (icon24 == null) {
         float size;
         // The same two-path shape is drawn separately at 24 units with 1-unit corner radii and a
         // 2-unit stroke, not scaled up from the 16-unit version.
         ImageVector.Builder builder = ComposeBridge.imageVectorBuilder("Encore.Vector.ExternalLink24", size = 24, size, 24.0F, 24.0F, 0L, 0, false, 96);
         int defaultFillType = ComposeBridge.defaultFillType;
         long color = ComposeBridge.defaultIconColor;
         SolidColor fill = ComposeBridge.solidColor(color);
         PathBuilder frame = ComposeBridge.startPath(3.0F, 5.0F);
         frame.arcToRelative(1.0F, 1.0F, 0.0F, false, true, 1.0F, -1.0F);
         frame.horizontalLineToRelative(8.0F);
         frame.verticalLineToRelative(2.0F);
         frame.horizontalLineTo(5.0F);
         frame.verticalLineToRelative(14.0F);
         frame.horizontalLineToRelative(13.0F);
         frame.verticalLineToRelative(-8.0F);
         frame.horizontalLineToRelative(2.0F);
         frame.verticalLineToRelative(9.0F);
         frame.arcToRelative(1.0F, 1.0F, 0.0F, false, true, -1.0F, 1.0F);
         frame.horizontalLineTo(4.0F);
         frame.arcToRelative(1.0F, 1.0F, 0.0F, false, true, -1.0F, -1.0F);
         frame.close();
         SolidColor arrowFill = ComposeBridge.addPathNext(builder, frame.getNodes(), fill, color);
         PathBuilder arrow = new PathBuilder();
         // The arrow corner is at (22, 2). The diagonal runs 5.293 units each way, and the rounded
         // joints are 1.414 units across.
         arrow.moveTo(22.0F, 2.0F);
         arrow.verticalLineToRelative(5.95F);
         arrow.arcToRelative(1.0F, 1.0F, 0.0F, true, true, -2.0F, 0.0F);
         arrow.verticalLineTo(5.414F);
         arrow.lineToRelative(-5.293F, 5.293F);
         arrow.arcToRelative(1.0F, 1.0F, 0.0F, false, true, -1.414F, -1.414F);
         arrow.lineTo(18.586F, 4.0F);
         arrow.horizontalLineTo(16.05F);
         arrow.arcToRelative(1.0F, 1.0F, 0.0F, false, true, 0.0F, -2.0F);
         arrow.close();
         ComposeBridge.addPath(builder, arrow.getNodes(), arrowFill);
         icon24 = builder.build();
         VectorIconCache.externalLink24 = icon24;
      }

      // The 16-unit and 24-unit images are stored in that order. The secondary pair stays null for
      // this instance.
      FieldPair icons = new FieldPair(icon16, icon24);
      EXTERNAL_LINK = new ExternalLinkIcon(icons, null);
      SIZE = 8;
      CREATOR = new ParcelCreator3(7);
   }

   public ExternalLinkIcon(FieldPair icons, FieldPair secondaryIcons) {
      super(icons, secondaryIcons);
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      // Equality is by type only, so any two ExternalLinkIcon instances are equal, which fits the
      // constant hashCode.
      if (this != other) {
         if (!(other instanceof ExternalLinkIcon)) {
            result = false;
         } else {
            result = true;
         }
      } else {
         result = true;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return 1157345338;
   }

   @Override
   public final String toString() {
      return "ExternalLink";
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // No icon data goes into the parcel: only the int 1 is written.
      parcel.writeInt(1);
   }
}
