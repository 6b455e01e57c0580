/*
 * Defines the single MinusAlt icon instance, with a regular and an active vector drawing at 16 and
 * 24 units. The static initializer takes each of the four images from VectorIconCache, builds any
 * that is still null from path nodes and stores it back. It then groups the 16 and 24 images into
 * one FieldPair per state and hands both pairs to IconPair. Parceling writes only a marker int,
 * and all instances compare equal.
 */
package app.core;

import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;

import androidx.compose.ui.graphics.vector.ImageVector;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class MinusAltIcon extends IconPair {
   public static final MinusAltIcon INSTANCE;
   public static final Parcelable.Creator<MinusAltIcon> CREATOR;

   // Each vector is built on first use and kept in its shared cache field.
   static {
      // Regular 16 image: two concentric circles of radius 6.5 and 8 around (8,8), plus a separate
      // horizontal bar.
      ImageVector icon16 = VectorIconCache.minusAlt16;
      if (icon16 == null) {
         ImageVector.Builder builder = ComposeBridge.imageVectorBuilder("Encore.Vector.MinusAlt16", 16.0F, 16.0F, 16.0F, 16.0F, 0L, 0, false, 96);
         long color = ComposeBridge.defaultIconColor;
         SolidColor brush = ComposeBridge.solidColor(color);
         ArrayList nodes = new ArrayList<>(32);
         nodes.add(new PathNode.MoveTo(8.0F, 1.5F));
         // Two arcs of radius 6.5 go from (8,1.5) to (8,14.5) and back; their sweep flag is false
         // while the outer circle's is true, so the circles wind in opposite directions.
         nodes.add(new PathNode.RelativeArcTo(6.5F, 6.5F, 0.0F, true, false, 0.0F, 13.0F));
         nodes.add(new PathNode.RelativeArcTo(6.5F, 6.5F, 0.0F, false, false, 0.0F, -13.0F));
         nodes.add(new PathNode.MoveTo(0.0F, 8.0F));
         nodes.add(new PathNode.RelativeArcTo(8.0F, 8.0F, 0.0F, true, true, 16.0F, 0.0F));
         nodes.add(new PathNode.ArcTo(8.0F, 8.0F, 0.0F, false, true, 0.0F, 8.0F));
         ComposeBridge.addPath(builder, nodes, brush);
         SolidColor brush2 = ComposeBridge.solidColor(color);
         ArrayList nodes2 = new ArrayList<>(32);
         // Bar: from (12,8.75) left to x = 4, up 1.5 and right 8, a rectangle 8 wide and 1.5 tall
         // centred on y = 8.
         nodes2.add(new PathNode.MoveTo(12.0F, 8.75F));
         nodes2.add(new PathNode.HorizontalTo(4.0F));
         nodes2.add(new PathNode.RelativeVerticalTo(-1.5F));
         nodes2.add(new PathNode.RelativeHorizontalTo(8.0F));
         nodes2.add(PathNode.Close.INSTANCE);
         ComposeBridge.addPath(builder, nodes2, brush2);
         icon16 = builder.build();
         VectorIconCache.minusAlt16 = icon16;
      }

      ImageVector icon24 = VectorIconCache.minusAlt24;
      if (icon24 == null) {
         ImageVector.Builder builder = ComposeBridge.imageVectorBuilder("Encore.Vector.MinusAlt24", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
         long color = ComposeBridge.defaultIconColor;
         SolidColor brush = ComposeBridge.solidColor(color);
         ArrayList nodes = new ArrayList<>(32);
         // Regular 24 bar: left 10 and down 2 from (16.999,11), spanning x 6.999 to 16.999 and y
         // 11 to 13.
         nodes.add(new PathNode.MoveTo(16.999F, 11.0F));
         nodes.add(new PathNode.RelativeHorizontalTo(-10.0F));
         nodes.add(new PathNode.RelativeVerticalTo(2.0F));
         nodes.add(new PathNode.RelativeHorizontalTo(10.0F));
         nodes.add(PathNode.Close.INSTANCE);
         ComposeBridge.addPath(builder, nodes, brush);
         SolidColor brush2 = ComposeBridge.solidColor(color);
         ArrayList nodes2 = new ArrayList<>(32);
         nodes2.add(new PathNode.MoveTo(11.999F, 1.0F));
         // One cubic plus three reflective cubics trace a circle of radius 11 around (11.999,12),
         // ending back at (11.999,1).
         nodes2.add(new PathNode.RelativeCurveTo(-6.075F, 0.0F, -11.0F, 4.925F, -11.0F, 11.0F));
         nodes2.add(new PathNode.RelativeReflectiveCurveTo(4.925F, 11.0F, 11.0F, 11.0F));
         nodes2.add(new PathNode.RelativeReflectiveCurveTo(11.0F, -4.925F, 11.0F, -11.0F));
         nodes2.add(new PathNode.RelativeReflectiveCurveTo(-4.925F, -11.0F, -11.0F, -11.0F));
         // The move lands at (2.999,12), and the two radius-9 arcs draw an inner circle 2 units
         // inside the outer one.
         nodes2.add(new PathNode.RelativeMoveTo(-9.0F, 11.0F));
         nodes2.add(new PathNode.RelativeArcTo(9.0F, 9.0F, 0.0F, true, true, 18.0F, 0.0F));
         nodes2.add(new PathNode.RelativeArcTo(9.0F, 9.0F, 0.0F, false, true, -18.0F, 0.0F));
         ComposeBridge.addPath(builder, nodes2, brush2);
         icon24 = builder.build();
         VectorIconCache.minusAlt24 = icon24;
      }

      FieldPair regular = new FieldPair(icon16, icon24);

      ImageVector active16 = VectorIconCache.minusAltActive16;
      if (active16 == null) {
         ImageVector.Builder builder = ComposeBridge.imageVectorBuilder("Encore.Vector.MinusAltActive16", 16.0F, 16.0F, 16.0F, 16.0F, 0L, 0, false, 96);
         long color = ComposeBridge.defaultIconColor;
         SolidColor brush = ComposeBridge.solidColor(color);
         ArrayList nodes = new ArrayList<>(32);
         // Active 16 uses a single path: the full radius-8 circle, then a move of (4,0.75) from
         // (0,8) to (4,8.75) that starts the same 8 by 1.5 bar inside it.
         nodes.add(new PathNode.MoveTo(0.0F, 8.0F));
         nodes.add(new PathNode.RelativeArcTo(8.0F, 8.0F, 0.0F, true, true, 16.0F, 0.0F));
         nodes.add(new PathNode.ArcTo(8.0F, 8.0F, 0.0F, false, true, 0.0F, 8.0F));
         nodes.add(new PathNode.RelativeMoveTo(4.0F, 0.75F));
         nodes.add(new PathNode.RelativeHorizontalTo(8.0F));
         nodes.add(new PathNode.RelativeVerticalTo(-1.5F));
         nodes.add(new PathNode.HorizontalTo(4.0F));
         nodes.add(PathNode.Close.INSTANCE);
         ComposeBridge.addPath(builder, nodes, brush);
         active16 = builder.build();
         VectorIconCache.minusAltActive16 = active16;
      }

      ImageVector active24 = VectorIconCache.minusAltActive24;
      if (active24 == null) {
         ImageVector.Builder builder = ComposeBridge.imageVectorBuilder("Encore.Vector.MinusAltActive24", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
         long color = ComposeBridge.defaultIconColor;
         SolidColor brush = ComposeBridge.solidColor(color);
         // Built with PathBuilder instead of a hand-made list; the four curves give the radius-11
         // circle and leave the pen at (0.999,12).
         PathBuilder path = ComposeBridge.startPath(0.999F, 12.0F);
         path.curveToRelative(0.0F, -6.075F, 4.925F, -11.0F, 11.0F, -11.0F);
         path.reflectiveCurveToRelative(11.0F, 4.925F, 11.0F, 11.0F);
         path.reflectiveCurveToRelative(-4.925F, 11.0F, -11.0F, 11.0F);
         path.reflectiveCurveToRelative(-11.0F, -4.925F, -11.0F, -11.0F);
         // Moving by (17,-1) reaches (17.999,11), so the bar spans x 5.999 to 17.999, 2 units
         // wider than the regular 24 bar.
         path.moveToRelative(17.0F, -1.0F);
         path.horizontalLineToRelative(-12.0F);
         path.verticalLineToRelative(2.0F);
         path.horizontalLineToRelative(12.0F);
         path.close();
         ComposeBridge.addPath(builder, path.getNodes(), brush);
         active24 = builder.build();
         VectorIconCache.minusAltActive24 = active24;
      }

      FieldPair active = new FieldPair(active16, active24);
      INSTANCE = new MinusAltIcon(regular, active);
      CREATOR = new ParcelCreator3(22);
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MinusAltIcon)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return 2045950830;
   }

   @Override
   public final String toString() {
      return "MinusAlt";
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      // Only a constant int is written, so the regular and active pairs are not carried in the
      // parcel.
      dest.writeInt(1);
   }

   public MinusAltIcon(FieldPair regular, FieldPair active) {
      super(regular, active);
   }
}
