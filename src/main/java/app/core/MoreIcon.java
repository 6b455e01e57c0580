/*
 * Provides one parcelable icon value. Its static block builds, or reuses from VectorIconCache, a
 * 16-unit and a 24-unit vector of three filled dots and pairs them. Both caches are filled on the
 * first build, so later loads reuse the same ImageVector objects. Every MoreIcon equals every
 * other and all share one hash code, and parceling writes only a marker int.
 */
package app.core;

import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;


import android.os.Parcel;
import android.os.Parcelable;

public final class MoreIcon extends IconPair {
   public MoreIcon(FieldPair small, FieldPair large) {
      super(small, large);
   }

    public static final MoreIcon MORE;
    public static final int ICON_SIZE;

   static {
      ImageVector more16 = VectorIconCache.more16;
      if (more16 == null) {
         // All four dimension arguments are 16.
         ImageVector.Builder builder = ComposeBridge.imageVectorBuilder("Encore.Vector.More16", 16.0F, 16.0F, 16.0F, 16.0F, 0L, 0, false, 96);
         long color = ComposeBridge.defaultIconColor;
         SolidColor fill = ComposeBridge.solidColor(color);
         // Each dot is drawn as two half-circle arcs of radius 1.5. Starting at (3,8), the first
         // arc goes 3 units left to (0,8) and the second returns, which fills a dot centred at
         // (1.5,8).
         PathBuilder path = ComposeBridge.startPath(3.0F, 8.0F);
         path.arcToRelative(1.5F, 1.5F, 0.0F, true, true, -3.0F, 0.0F);
         path.arcToRelative(1.5F, 1.5F, 0.0F, false, true, 3.0F, 0.0F);
         // After the first dot the pen is back at (3,8), so this move reaches (9.5,8) for a dot
         // centred at (8,8). The absolute moveTo(16,8) then gives the last dot its centre at
         // (14.5,8).
         path.moveToRelative(6.5F, 0.0F);
         path.arcToRelative(1.5F, 1.5F, 0.0F, true, true, -3.0F, 0.0F);
         path.arcToRelative(1.5F, 1.5F, 0.0F, false, true, 3.0F, 0.0F);
         path.moveTo(16.0F, 8.0F);
         path.arcToRelative(1.5F, 1.5F, 0.0F, true, true, -3.0F, 0.0F);
         path.arcToRelative(1.5F, 1.5F, 0.0F, false, true, 3.0F, 0.0F);
         ComposeBridge.addPath(builder, path.getNodes(), fill);
         more16 = builder.build();
         VectorIconCache.more16 = more16;
      }
      ImageVector more24 = VectorIconCache.more24;
      if (more24 == null) {
         ImageVector.Builder builder = ComposeBridge.imageVectorBuilder("Encore.Vector.More24", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
         long color = ComposeBridge.defaultIconColor;
         SolidColor fill = ComposeBridge.solidColor(color);
         // Here the arcs run vertically. Starting at (4.5,13.5), they go up 3 units and back,
         // which centres the first dot at (4.5,12). The relative moves of +15 and then -7.5 place
         // the other dots at (19.5,12) and (12,12).
         PathBuilder path = ComposeBridge.startPath(4.5F, 13.5F);
         path.arcToRelative(1.5F, 1.5F, 0.0F, true, false, 0.0F, -3.0F);
         path.arcToRelative(1.5F, 1.5F, 0.0F, false, false, 0.0F, 3.0F);
         path.moveToRelative(15.0F, 0.0F);
         path.arcToRelative(1.5F, 1.5F, 0.0F, true, false, 0.0F, -3.0F);
         path.arcToRelative(1.5F, 1.5F, 0.0F, false, false, 0.0F, 3.0F);
         path.moveToRelative(-7.5F, 0.0F);
         path.arcToRelative(1.5F, 1.5F, 0.0F, true, false, 0.0F, -3.0F);
         path.arcToRelative(1.5F, 1.5F, 0.0F, false, false, 0.0F, 3.0F);
         ComposeBridge.addPath(builder, path.getNodes(), fill);
         more24 = builder.build();
         VectorIconCache.more24 = more24;
      }
      FieldPair nf = new FieldPair(more16, more24);
      // The two vectors share one FieldPair in the first slot, and the second slot is null.
      MORE = new MoreIcon(nf, null);

       ICON_SIZE = 8;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(Object other) {
      // Equality depends only on type, so the constant hashCode below stays consistent with it.
      if (this == other) {
         return true;
      } else if (!(other instanceof MoreIcon)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      return -47716822;
   }

   @Override
   public String toString() {
      return "More";
   }

   @Override
    public void writeToParcel(Parcel out, int flags) {
        // Only the int 1 is written; no icon data goes into the parcel.
        out.writeInt(1);
    }

    public static final Parcelable.Creator<MoreIcon> CREATOR = new ParcelCreator3(23);

}
