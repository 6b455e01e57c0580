package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.bqe;
import app.core.qw1;
import app.core.sy;
import app.core.v3d;
import app.core.vc7;
import app.core.wc7;

/**
 * Stateless icon singleton. Its 16 and 24 vector images are built once in the static block.
 */
public final class ExternalLinkIcon extends IconPair {
   public static final ExternalLinkIcon EXTERNAL_LINK;
   public static final int SIZE;
   public static final Parcelable.Creator<ExternalLinkIcon> CREATOR;

   static {
      // A cached 16-unit image is reused as is. The paths are built only when the cache slot is
      // still null.
      wc7 icon16 = SmallIconCache.externalLink16;
      if (icon16 == null) {
         float size;
         // The viewport matches the 16 by 16 size, so path coordinates are in icon units.
         vc7 builder = new vc7("Encore.Vector.ExternalLink16", size = 16, size, 16.0F, 16.0F, 0L, 0, false, 96);
         int defaultFillType = bqe.a;
         long color = qw1.b;
         v3d fill = new v3d(color);
         sy frame = VectorPaths.startPath(1.0F, 2.75F);
         frame.a(0.75F, 0.75F, false, true, 1.75F, 2.0F);
         frame.f(7.0F);
         frame.q(1.5F);
         frame.f(2.5F);
         frame.q(11.0F);
         frame.g(10.219F);
         frame.p(9.0F);
         frame.g(1.5F);
         frame.q(6.25F);
         frame.b(0.75F, 0.75F, false, true, -0.75F, 0.75F);
         frame.f(1.75F);
         frame.b(0.75F, 0.75F, false, true, -0.75F, -0.75F);
         frame.c();
         // The frame path is added first. Its returned fill is then used for the arrow path, so
         // the two calls must stay in this order.
         v3d arrowFill = VectorPaths.addPath(builder, frame.a, fill, color);
         sy arrow = new sy();
         arrow.j(15.0F, 1.0F);
         arrow.q(4.993F);
         arrow.b(0.75F, 0.75F, true, true, -1.5F, 0.0F);
         arrow.p(3.56F);
         arrow.h(8.78F, 8.28F);
         arrow.b(0.75F, 0.75F, false, true, -1.06F, -1.06F);
         arrow.i(4.72F, -4.72F);
         arrow.g(-2.433F);
         arrow.b(0.75F, 0.75F, false, true, 0.0F, -1.5F);
         arrow.c();
         vc7.a(builder, arrow.a, arrowFill);
         icon16 = builder.b();
         SmallIconCache.externalLink16 = icon16;
      }

      // Same build-once rule as the 16-unit image, on the 24 by 24 viewport.
      wc7 icon24 = LargeIconCache.externalLink24;
      if (icon24 == null) {
         float size;
         vc7 builder = new vc7("Encore.Vector.ExternalLink24", size = 24, size, 24.0F, 24.0F, 0L, 0, false, 96);
         int defaultFillType = bqe.a;
         long color = qw1.b;
         v3d fill = new v3d(color);
         sy frame = VectorPaths.startPath(3.0F, 5.0F);
         frame.b(1.0F, 1.0F, false, true, 1.0F, -1.0F);
         frame.g(8.0F);
         frame.q(2.0F);
         frame.f(5.0F);
         frame.q(14.0F);
         frame.g(13.0F);
         frame.q(-8.0F);
         frame.g(2.0F);
         frame.q(9.0F);
         frame.b(1.0F, 1.0F, false, true, -1.0F, 1.0F);
         frame.f(4.0F);
         frame.b(1.0F, 1.0F, false, true, -1.0F, -1.0F);
         frame.c();
         v3d arrowFill = VectorPaths.addPath(builder, frame.a, fill, color);
         sy arrow = new sy();
         arrow.j(22.0F, 2.0F);
         arrow.q(5.95F);
         arrow.b(1.0F, 1.0F, true, true, -2.0F, 0.0F);
         arrow.p(5.414F);
         arrow.i(-5.293F, 5.293F);
         arrow.b(1.0F, 1.0F, false, true, -1.414F, -1.414F);
         arrow.h(18.586F, 4.0F);
         arrow.f(16.05F);
         arrow.b(1.0F, 1.0F, false, true, 0.0F, -2.0F);
         arrow.c();
         vc7.a(builder, arrow.a, arrowFill);
         icon24 = builder.b();
         LargeIconCache.externalLink24 = icon24;
      }

      // Holds the cached images, so later instances share them.
      IconSet icons = new IconSet(icon16, icon24);
      EXTERNAL_LINK = new ExternalLinkIcon(icons, null);
      SIZE = 8;
      CREATOR = new ParcelCreator3(7);
   }

   public ExternalLinkIcon(IconSet icons, IconSet secondaryIcons) {
      super(icons, secondaryIcons);
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      // All instances are equal regardless of the icon sets passed in, so hashCode returns a
      // constant to match.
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
      // Writes only the int 1 and no icon data. Reading it back depends entirely on CREATOR.
      parcel.writeInt(1);
   }
}
