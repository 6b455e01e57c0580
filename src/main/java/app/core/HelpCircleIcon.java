/*
 * Provides one shared help-circle icon made of four vector images: a regular and an active
 * variant, each at 16 and 24 units. For each vector, the static initializer first checks
 * VectorIconCache. If the vector is absent, it builds it from PathBuilder or PathNode lists
 * through ComposeBridge and stores it back. It then pairs the regular and active sizes into
 * FieldPair objects and passes both pairs to IconPair to create INSTANCE. Any HelpCircleIcon
 * equals any other, so equality, hashing, toString and parceling ignore the vectors.
 */
package app.core;

import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;

import androidx.compose.ui.graphics.vector.ImageVector;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class HelpCircleIcon extends IconPair {
   public static final HelpCircleIcon INSTANCE;
   public static final int STABILITY = 8;
   public static final Parcelable.Creator<HelpCircleIcon> CREATOR;

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final boolean equals(Object other) {
      // Only the type is checked, so every HelpCircleIcon compares equal to every other.
      if (this == other) {
         return true;
      } else if (!(other instanceof HelpCircleIcon)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Equals accepts any two instances, so all of them must share this fixed hash.
      return -1984120186;
   }

   @Override
   public final String toString() {
      return "HelpCircle";
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // Writes one int and none of the vectors, so the parcel carries no path data.
      parcel.writeInt(1);
   }

   static {
      // Each vector is built once and cached in a static field.
      ImageVector helpCircle16;
      // A vector already held by VectorIconCache is reused rather than rebuilt.
      if ((helpCircle16 = VectorIconCache.helpCircle16) == null) {
         // All path coordinates below stay within 0 to 16, the size passed for this builder.
         ImageVector.Builder builder16 = ComposeBridge.imageVectorBuilder("Encore.Vector.HelpCircle16", 16.0F, 16.0F, 16.0F, 16.0F, 0L, 0, false, 96);
         int fillType = ComposeBridge.defaultFillType;
         long color = ComposeBridge.defaultIconColor;
         SolidColor ringBrush = ComposeBridge.solidColor(color);
         ArrayList ringNodes = new ArrayList(32);
         // Inner circle: from (8,1.5) a relative arc of radius 6.5 moves by (0,13) to (8,14.5),
         // and the second arc moves back by (0,-13). This traces radius 6.5 around (8,8).
         ringNodes.add(new PathNode.MoveTo(8.0F, 1.5F));
         ringNodes.add(new PathNode.RelativeArcTo(6.5F, 6.5F, 0.0F, true, false, 0.0F, 13.0F));
         ringNodes.add(new PathNode.RelativeArcTo(6.5F, 6.5F, 0.0F, false, false, 0.0F, -13.0F));
         // Outer circle of radius 8 around the same centre, from (0,8) to (16,8) and back, leaving
         // 1.5 units between the two circles.
         ringNodes.add(new PathNode.MoveTo(0.0F, 8.0F));
         ringNodes.add(new PathNode.RelativeArcTo(8.0F, 8.0F, 0.0F, true, true, 16.0F, 0.0F));
         ringNodes.add(new PathNode.ArcTo(8.0F, 8.0F, 0.0F, false, true, 0.0F, 8.0F));
         ComposeBridge.addPath(builder16, ringNodes, ringBrush);
         SolidColor markBrush = ComposeBridge.solidColor(color);
         PathBuilder path = new PathBuilder();
         // A 1.5 by 1.5 square running from y 12.026 up to 10.526, below the curved stroke that
         // starts at (8.134,4.93).
         path.moveTo(7.25F, 12.026F);
         path.verticalLineToRelative(-1.5F);
         path.horizontalLineToRelative(1.5F);
         path.verticalLineToRelative(1.5F);
         path.close();
         // Each relative step is measured from the previous end point, so changing one step shifts
         // every point after it in this subpath.
         path.moveTo(8.134F, 4.93F);
         path.arcTo(1.125F, 1.125F, 0.0F, false, false, 7.06F, 6.39F);
         path.lineToRelative(-1.431F, 0.448F);
         path.arcToRelative(2.625F, 2.625F, 0.0F, true, true, 5.13F, -0.784F);
         path.curveToRelative(0.0F, 0.54F, -0.156F, 1.015F, -0.503F, 1.488F);
         path.curveToRelative(-0.3F, 0.408F, -0.7F, 0.652F, -0.973F, 0.818F);
         path.lineToRelative(-0.112F, 0.068F);
         path.curveToRelative(-0.185F, 0.116F, -0.26F, 0.203F, -0.302F, 0.283F);
         path.curveToRelative(-0.046F, 0.087F, -0.097F, 0.245F, -0.097F, 0.57F);
         path.horizontalLineToRelative(-1.5F);
         path.curveToRelative(0.0F, -0.47F, 0.072F, -0.898F, 0.274F, -1.277F);
         path.curveToRelative(0.206F, -0.385F, 0.507F, -0.645F, 0.827F, -0.846F);
         path.lineToRelative(0.147F, -0.092F);
         path.curveToRelative(0.285F, -0.177F, 0.413F, -0.257F, 0.526F, -0.41F);
         path.curveToRelative(0.169F, -0.23F, 0.213F, -0.397F, 0.213F, -0.602F);
         path.curveToRelative(0.0F, -0.622F, -0.503F, -1.125F, -1.125F, -1.125F);
         path.close();
         ComposeBridge.addPath(builder16, path.getNodes(), markBrush);
         helpCircle16 = builder16.build();
         VectorIconCache.helpCircle16 = helpCircle16;
      }

      ImageVector helpCircle24;
      if ((helpCircle24 = VectorIconCache.helpCircle24) == null) {
         // The same layout in a 24 unit box, with an inner radius of 9 and an outer radius of 11
         // around (12,12).
         ImageVector.Builder builder24 = ComposeBridge.imageVectorBuilder("Encore.Vector.HelpCircle24", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
         int fillType = ComposeBridge.defaultFillType;
         long color = ComposeBridge.defaultIconColor;
         SolidColor ringBrush = ComposeBridge.solidColor(color);
         ArrayList ringNodes = new ArrayList(32);
         ringNodes.add(new PathNode.MoveTo(12.0F, 3.0F));
         // From (12,3) the arcs move by (0,18) and back, giving radius 9.
         ringNodes.add(new PathNode.RelativeArcTo(9.0F, 9.0F, 0.0F, true, false, 0.0F, 18.0F));
         ringNodes.add(new PathNode.RelativeArcTo(9.0F, 9.0F, 0.0F, false, false, 0.0F, -18.0F));
         ringNodes.add(new PathNode.MoveTo(1.0F, 12.0F));
         // The outer circle is one cubic from (1,12) to (12,1), then three reflective curves
         // through (23,12) and (12,23) and back to (1,12). It approximates radius 11 with curves
         // instead of arcs.
         ringNodes.add(new PathNode.CurveTo(1.0F, 5.925F, 5.925F, 1.0F, 12.0F, 1.0F));
         ringNodes.add(new PathNode.RelativeReflectiveCurveTo(11.0F, 4.925F, 11.0F, 11.0F));
         ringNodes.add(new PathNode.RelativeReflectiveCurveTo(-4.925F, 11.0F, -11.0F, 11.0F));
         ringNodes.add(new PathNode.ReflectiveCurveTo(1.0F, 18.075F, 1.0F, 12.0F));
         // Adds the ring with ringBrush; the returned brush paints the mark below.
         SolidColor markBrush = ComposeBridge.addPathNext(builder24, ringNodes, ringBrush, color);
         // The stroke begins at the point passed to startPath, and every relative step after it is
         // measured from the previous end point.
         PathBuilder path = ComposeBridge.startPath(12.162F, 8.0F);
         path.arcToRelative(1.72F, 1.72F, 0.0F, false, false, -1.643F, 2.235F);
         path.lineToRelative(-1.909F, 0.597F);
         path.arcToRelative(3.72F, 3.72F, 0.0F, true, true, 7.273F, -1.111F);
         path.curveToRelative(0.0F, 0.763F, -0.22F, 1.435F, -0.714F, 2.107F);
         path.curveToRelative(-0.423F, 0.577F, -0.987F, 0.92F, -1.385F, 1.162F);
         path.lineToRelative(-0.164F, 0.101F);
         path.curveToRelative(-0.277F, 0.174F, -0.398F, 0.31F, -0.47F, 0.444F);
         path.curveToRelative(-0.076F, 0.143F, -0.15F, 0.388F, -0.15F, 0.87F);
         // An absolute move, so the stroke's lower end lands on y 15 whatever the earlier curves
         // add up to.
         path.verticalLineTo(15.0F);
         path.horizontalLineToRelative(-2.0F);
         path.verticalLineToRelative(-0.596F);
         path.curveToRelative(0.0F, -0.675F, 0.102F, -1.279F, 0.386F, -1.812F);
         path.curveToRelative(0.29F, -0.541F, 0.713F, -0.907F, 1.17F, -1.194F);
         path.lineToRelative(0.212F, -0.133F);
         path.curveToRelative(0.412F, -0.256F, 0.614F, -0.382F, 0.788F, -0.62F);
         path.curveToRelative(0.255F, -0.347F, 0.327F, -0.608F, 0.327F, -0.925F);
         path.curveToRelative(0.0F, -0.95F, -0.77F, -1.72F, -1.72F, -1.72F);
         path.close();
         // A 2 by 2 square spanning y 17 to 19, two units below the stroke's lower end at y 15.
         path.moveTo(11.0F, 19.0F);
         path.verticalLineToRelative(-2.0F);
         path.horizontalLineToRelative(2.0F);
         path.verticalLineToRelative(2.0F);
         path.close();
         ComposeBridge.addPath(builder24, path.getNodes(), markBrush);
         helpCircle24 = builder24.build();
         VectorIconCache.helpCircle24 = helpCircle24;
      }

      // Holds the 16 unit vector first and the 24 unit vector second; the active pair keeps the
      // same order.
      FieldPair regularIcons = new FieldPair(helpCircle16, helpCircle24);
      ImageVector helpCircleActive16;
      if ((helpCircleActive16 = VectorIconCache.helpCircleActive16) == null) {
         ImageVector.Builder builderActive16 = ComposeBridge.imageVectorBuilder("Encore.Vector.HelpCircleActive16", 16.0F, 16.0F, 16.0F, 16.0F, 0L, 0, false, 96);
         int fillType = ComposeBridge.defaultFillType;
         long color = ComposeBridge.defaultIconColor;
         SolidColor brush = ComposeBridge.solidColor(color);
         // Active variants draw everything in one path with one brush: the disc outline first,
         // then the stroke and square as further subpaths.
         PathBuilder path = ComposeBridge.startPath(0.0F, 8.0F);
         // Disc of radius 8: a relative arc by (16,0) reaches (16,8), and the absolute arc returns
         // to (0,8).
         path.arcToRelative(8.0F, 8.0F, 0.0F, true, true, 16.0F, 0.0F);
         path.arcTo(8.0F, 8.0F, 0.0F, false, true, 0.0F, 8.0F);
         // Measured from (0,8), this lands on (7.01,6.055), where the stroke starts.
         path.moveToRelative(7.01F, -1.945F);
         path.arcToRelative(1.125F, 1.125F, 0.0F, false, true, 2.25F, 0.0F);
         path.curveToRelative(0.0F, 0.205F, -0.045F, 0.372F, -0.214F, 0.601F);
         path.curveToRelative(-0.113F, 0.154F, -0.24F, 0.234F, -0.526F, 0.411F);
         path.lineToRelative(-0.147F, 0.092F);
         path.curveToRelative(-0.32F, 0.201F, -0.62F, 0.46F, -0.827F, 0.846F);
         path.curveToRelative(-0.202F, 0.379F, -0.274F, 0.806F, -0.274F, 1.277F);
         path.horizontalLineToRelative(1.5F);
         path.curveToRelative(0.0F, -0.325F, 0.05F, -0.483F, 0.097F, -0.57F);
         path.curveToRelative(0.043F, -0.08F, 0.117F, -0.167F, 0.302F, -0.283F);
         path.lineToRelative(0.112F, -0.068F);
         path.curveToRelative(0.273F, -0.166F, 0.674F, -0.41F, 0.973F, -0.818F);
         path.curveToRelative(0.347F, -0.473F, 0.503F, -0.948F, 0.503F, -1.488F);
         path.arcToRelative(2.625F, 2.625F, 0.0F, true, false, -5.13F, 0.784F);
         path.lineTo(7.06F, 6.39F);
         path.arcToRelative(1.1F, 1.1F, 0.0F, false, true, -0.05F, -0.336F);
         path.close();
         // The square spans y 10.525 to 12.025 and is traced down, right, then up. This is the
         // reverse of the regular 16 unit square, which goes up, right, then down.
         path.moveTo(7.25F, 10.525F);
         path.verticalLineToRelative(1.5F);
         path.horizontalLineToRelative(1.5F);
         path.verticalLineToRelative(-1.5F);
         path.close();
         ComposeBridge.addPath(builderActive16, path.getNodes(), brush);
         helpCircleActive16 = builderActive16.build();
         VectorIconCache.helpCircleActive16 = helpCircleActive16;
      }

      ImageVector helpCircleActive24;
      if ((helpCircleActive24 = VectorIconCache.helpCircleActive24) == null) {
         ImageVector.Builder builderActive24 = ComposeBridge.imageVectorBuilder("Encore.Vector.HelpCircleActive24", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
         int fillType = ComposeBridge.defaultFillType;
         long color = ComposeBridge.defaultIconColor;
         SolidColor brush = ComposeBridge.solidColor(color);
         // The same four-curve circle of radius 11 as the regular 24 unit ring, here as the first
         // subpath.
         PathBuilder path = ComposeBridge.startPath(1.0F, 12.0F);
         path.curveTo(1.0F, 5.925F, 5.925F, 1.0F, 12.0F, 1.0F);
         path.reflectiveCurveToRelative(11.0F, 4.925F, 11.0F, 11.0F);
         path.reflectiveCurveToRelative(-4.925F, 11.0F, -11.0F, 11.0F);
         path.reflectiveCurveTo(1.0F, 18.075F, 1.0F, 12.0F);
         // Measured from (1,12), this lands on (10.441,9.72), the start of the stroke.
         path.moveToRelative(9.441F, -2.28F);
         path.arcToRelative(1.72F, 1.72F, 0.0F, false, true, 3.442F, 0.0F);
         path.curveToRelative(0.0F, 0.317F, -0.072F, 0.578F, -0.327F, 0.926F);
         path.curveToRelative(-0.174F, 0.237F, -0.376F, 0.363F, -0.788F, 0.619F);
         path.lineToRelative(-0.213F, 0.133F);
         path.curveToRelative(-0.456F, 0.287F, -0.88F, 0.653F, -1.169F, 1.194F);
         path.curveToRelative(-0.284F, 0.533F, -0.387F, 1.137F, -0.387F, 1.812F);
         path.verticalLineTo(15.0F);
         path.horizontalLineToRelative(2.0F);
         path.verticalLineToRelative(-0.595F);
         path.curveToRelative(0.0F, -0.481F, 0.075F, -0.726F, 0.151F, -0.87F);
         path.curveToRelative(0.072F, -0.133F, 0.193F, -0.27F, 0.47F, -0.443F);
         path.lineToRelative(0.164F, -0.1F);
         path.curveToRelative(0.398F, -0.243F, 0.962F, -0.586F, 1.385F, -1.163F);
         path.curveToRelative(0.494F, -0.672F, 0.714F, -1.344F, 0.714F, -2.108F);
         path.arcToRelative(3.72F, 3.72F, 0.0F, true, false, -7.273F, 1.112F);
         path.lineToRelative(1.91F, -0.597F);
         path.arcToRelative(1.7F, 1.7F, 0.0F, false, true, -0.079F, -0.515F);
         path.close();
         // The square spans y 17 to 19 and is traced down, right, then up, the opposite direction
         // to the regular 24 unit square.
         path.moveTo(11.0F, 17.0F);
         path.verticalLineToRelative(2.0F);
         path.horizontalLineToRelative(2.0F);
         path.verticalLineToRelative(-2.0F);
         path.close();
         ComposeBridge.addPath(builderActive24, path.getNodes(), brush);
         helpCircleActive24 = builderActive24.build();
         VectorIconCache.helpCircleActive24 = helpCircleActive24;
      }

      FieldPair activeIcons = new FieldPair(helpCircleActive16, helpCircleActive24);
      // Created only after both FieldPair objects exist, because the constructor passes them
      // straight to IconPair.
      INSTANCE = new HelpCircleIcon(regularIcons, activeIcons);
      CREATOR = new ParcelCreator3(12);
   }

   public HelpCircleIcon(FieldPair regularIcons, FieldPair activeIcons) {
      super(regularIcons, activeIcons);
   }
}
