package app.core;

import androidx.compose.ui.graphics.vector.ImageVector;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Singleton icon with a regular and an active variant, each as a 16-unit and a 24-unit vector.
 * Every instance compares equal, so the vectors are never compared.
 */
public final class MinusAltIcon extends IconPair {
   public static final MinusAltIcon INSTANCE;
   public static final Parcelable.Creator<MinusAltIcon> CREATOR;

   // Each vector is built on first use and kept in its shared cache field.
   static {
      // Each vector is built only when its shared field is still null, then stored back there, so
      // a vector already in the field is reused as is.
      ImageVector icon16 = AtomicReferenceHelper.cachedIconThree;
      if (icon16 == null) {
         ImageVectorBuilder builder = new ImageVectorBuilder("Encore.Vector.MinusAlt16", 16.0F, 16.0F, 16.0F, 16.0F, 0L, 0, false, 96);
         int fillType = VectorDefaults.fillType;
         long color = ColorConstants.defaultColor;
         SolidBrush brush = new SolidBrush(color);
         ArrayList nodes = new ArrayList<>(32);
         // Two concentric circles around (8,8): the inner one of radius 6.5 runs from (8,1.5) down
         // to (8,14.5) and back, the outer one of radius 8 from (0,8) to (16,8) and back. The
         // 1.5-unit gap between them is the outline.
         nodes.add(new PathMoveTo(8.0F, 1.5F));
         nodes.add(new PathRelativeArcTo(6.5F, 6.5F, 0.0F, true, false, 0.0F, 13.0F));
         nodes.add(new PathRelativeArcTo(6.5F, 6.5F, 0.0F, false, false, 0.0F, -13.0F));
         nodes.add(new PathMoveTo(0.0F, 8.0F));
         nodes.add(new PathRelativeArcTo(8.0F, 8.0F, 0.0F, true, true, 16.0F, 0.0F));
         nodes.add(new PathArcTo(8.0F, 8.0F, 0.0F, false, true, 0.0F, 8.0F));
         ImageVectorBuilder.addPath(builder, nodes, brush);
         SolidBrush brush2 = new SolidBrush(color);
         ArrayList nodes2 = new ArrayList<>(32);
         // Bar from x 4 to 12 and y 7.25 to 8.75, 1.5 units thick and centred on y 8.
         nodes2.add(new PathMoveTo(12.0F, 8.75F));
         nodes2.add(new PathHorizontalTo(4.0F));
         nodes2.add(new PathRelativeVerticalTo(-1.5F));
         nodes2.add(new PathRelativeHorizontalTo(8.0F));
         nodes2.add(PathNodeClose.INSTANCE);
         ImageVectorBuilder.addPath(builder, nodes2, brush2);
         icon16 = builder.build();
         AtomicReferenceHelper.cachedIconThree = icon16;
      }

      ImageVector icon24 = VectorCache.cachedIcon24;
      if (icon24 == null) {
         ImageVectorBuilder builder = new ImageVectorBuilder("Encore.Vector.MinusAlt24", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
         int fillType = VectorDefaults.fillType;
         long color = ColorConstants.defaultColor;
         SolidBrush brush = new SolidBrush(color);
         ArrayList nodes = new ArrayList<>(32);
         // Bar from x 7 to 17 and y 11 to 13, centred on the 24-unit midline.
         nodes.add(new PathMoveTo(16.999F, 11.0F));
         nodes.add(new PathRelativeHorizontalTo(-10.0F));
         nodes.add(new PathRelativeVerticalTo(2.0F));
         nodes.add(new PathRelativeHorizontalTo(10.0F));
         nodes.add(PathNodeClose.INSTANCE);
         ImageVectorBuilder.addPath(builder, nodes, brush);
         SolidBrush brush2 = new SolidBrush(color);
         ArrayList nodes2 = new ArrayList<>(32);
         // Outer circle of radius 11 around (12,12), made of four cubic quarters. The relative
         // move to (3,12) then starts an inner circle of radius 9, leaving a 2-unit ring.
         nodes2.add(new PathMoveTo(11.999F, 1.0F));
         nodes2.add(new PathRelativeCurveTo(-6.075F, 0.0F, -11.0F, 4.925F, -11.0F, 11.0F));
         nodes2.add(new PathRelativeReflectiveCurveTo(4.925F, 11.0F, 11.0F, 11.0F));
         nodes2.add(new PathRelativeReflectiveCurveTo(11.0F, -4.925F, 11.0F, -11.0F));
         nodes2.add(new PathRelativeReflectiveCurveTo(-4.925F, -11.0F, -11.0F, -11.0F));
         nodes2.add(new PathRelativeMoveTo(-9.0F, 11.0F));
         nodes2.add(new PathRelativeArcTo(9.0F, 9.0F, 0.0F, true, true, 18.0F, 0.0F));
         nodes2.add(new PathRelativeArcTo(9.0F, 9.0F, 0.0F, false, true, -18.0F, 0.0F));
         ImageVectorBuilder.addPath(builder, nodes2, brush2);
         icon24 = builder.build();
         VectorCache.cachedIcon24 = icon24;
      }

      FieldPair regular = new FieldPair(icon16, icon24);

      ImageVector active16 = UiUtils2.claimStateC;
      if (active16 == null) {
         ImageVectorBuilder builder = new ImageVectorBuilder("Encore.Vector.MinusAltActive16", 16.0F, 16.0F, 16.0F, 16.0F, 0L, 0, false, 96);
         int fillType = VectorDefaults.fillType;
         long color = ColorConstants.defaultColor;
         SolidBrush brush = new SolidBrush(color);
         ArrayList nodes = new ArrayList<>(32);
         // A solid disc of radius 8 with the bar in the same path, not a separate one. The
         // relative move from (0,8) lands on (4,8.75).
         nodes.add(new PathMoveTo(0.0F, 8.0F));
         nodes.add(new PathRelativeArcTo(8.0F, 8.0F, 0.0F, true, true, 16.0F, 0.0F));
         nodes.add(new PathArcTo(8.0F, 8.0F, 0.0F, false, true, 0.0F, 8.0F));
         nodes.add(new PathRelativeMoveTo(4.0F, 0.75F));
         nodes.add(new PathRelativeHorizontalTo(8.0F));
         nodes.add(new PathRelativeVerticalTo(-1.5F));
         nodes.add(new PathHorizontalTo(4.0F));
         nodes.add(PathNodeClose.INSTANCE);
         ImageVectorBuilder.addPath(builder, nodes, brush);
         active16 = builder.build();
         UiUtils2.claimStateC = active16;
      }

      ImageVector active24 = AudioUtils.dialogState;
      if (active24 == null) {
         ImageVectorBuilder builder = new ImageVectorBuilder("Encore.Vector.MinusAltActive24", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
         int fillType = VectorDefaults.fillType;
         long color = ColorConstants.defaultColor;
         SolidBrush brush = new SolidBrush(color);
         // Same node output as the list form. It draws a disc of radius 11 around (12,12). The
         // move (17,-1) reaches (18,11), and the bar spans x 6 to 18 and y 11 to 13.
         VectorPathBuilder path = PathFactory.create(0.999F, 12.0F);
         path.relativeCurveTo(0.0F, -6.075F, 4.925F, -11.0F, 11.0F, -11.0F);
         path.relativeReflectiveCurveTo(11.0F, 4.925F, 11.0F, 11.0F);
         path.relativeReflectiveCurveTo(-4.925F, 11.0F, -11.0F, 11.0F);
         path.relativeReflectiveCurveTo(-11.0F, -4.925F, -11.0F, -11.0F);
         path.relativeMoveTo(17.0F, -1.0F);
         path.relativeHorizontalLineTo(-12.0F);
         path.relativeVerticalLineTo(2.0F);
         path.relativeHorizontalLineTo(12.0F);
         path.close();
         ImageVectorBuilder.addPath(builder, path.nodes, brush);
         active24 = builder.build();
         AudioUtils.dialogState = active24;
      }

      FieldPair active = new FieldPair(active16, active24);
      // INSTANCE is assigned before CREATOR in this initializer.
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
      // Only the constant 1 is written. The regular and active vectors are not carried in the
      // parcel.
      dest.writeInt(1);
   }

   public MinusAltIcon(FieldPair regular, FieldPair active) {
      super(regular, active);
   }
}
