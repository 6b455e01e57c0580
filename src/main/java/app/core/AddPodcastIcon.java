/*
 * Builds the add-podcast icon as two Compose vectors, one 16 by 16 and one 24 by 24, while the
 * class initializes. Either vector already stored in VectorIconCache is reused, and any vector
 * built here is stored there. Each size is drawn as two paths: the first gets a brush made from
 * ComposeBridge.defaultIconColor, and the brush that addPathNext returns is handed to the second.
 * Both vectors go into one FieldPair behind the shared instance. Equality, hashing and parceling
 * ignore the vectors, so every AddPodcastIcon behaves as the same value.
 */
package app.core;

import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;

import androidx.compose.ui.graphics.vector.ImageVector;

import android.os.Parcel;
import android.os.Parcelable;

public final class AddPodcastIcon extends IconPair {
   /**
    * Created once in the static block, with the cached pair as primary and null as secondary.
    */
   public static final AddPodcastIcon instance;
   public static final int size;
   public static final Parcelable.Creator<AddPodcastIcon> CREATOR;

   // The 16dp and 24dp vectors are built on first use and cached in their shared holders.
   static {
      // A non-null cache entry skips the whole 16 build, so a vector stored there earlier is used
      // unchanged.
      ImageVector small = VectorIconCache.addPodcast16;
      if (small == null) {
         float sizeDp;
         // sizeDp is assigned inside the argument list, so 16 goes into both of the first two size
         // arguments. A 16 by 16 viewport follows, and every coordinate below is given in it.
         ImageVector.Builder builder = ComposeBridge.imageVectorBuilder("Encore.Vector.AddPodcast16", sizeDp = 16, sizeDp, 16.0F, 16.0F, 0L, 0, false, 96);
         long color = ComposeBridge.defaultIconColor;
         SolidColor brush = ComposeBridge.solidColor(color);
         // Two curved bands, one starting at (1.5, 8.107) and one at (8.107, 1.5), each bounded by
         // arcs of two different radii and joined by short lines.
         PathBuilder outline = ComposeBridge.startPath(1.5F, 8.107F);
         outline.arcToRelative(5.5F, 5.5F, 0.0F, false, true, -1.486F, -0.585F);
         outline.arcToRelative(7.98F, 7.98F, 0.0F, false, false, 2.33F, 6.134F);
         outline.lineToRelative(1.06F, -1.06F);
         outline.arcTo(6.48F, 6.48F, 0.0F, false, true, 1.5F, 8.107F);
         outline.moveTo(8.107F, 1.5F);
         outline.arcToRelative(6.5F, 6.5F, 0.0F, false, true, 4.489F, 11.095F);
         outline.lineToRelative(1.06F, 1.061F);
         outline.arcTo(8.0F, 8.0F, 0.0F, false, false, 7.523F, 0.014F);
         outline.curveToRelative(0.263F, 0.458F, 0.463F, 0.958F, 0.585F, 1.487F);
         outline.close();
         // addPathNext adds the outline with brush and returns the brush that the glyph path is
         // drawn with.
         SolidColor glyphBrush = ComposeBridge.addPathNext(builder, outline.getNodes(), brush, color);
         // Traces a capsule from y 4 down through a stem to a flat base at y 16. The radius-3 arcs
         // round the capsule's top and bottom, and the radius-0.5 arcs round the base corners; the
         // bottom edge runs 4.403 units from x 5.8.
         PathBuilder glyph = ComposeBridge.startPath(8.0F, 4.0F);
         glyph.arcToRelative(3.0F, 3.0F, 0.0F, false, false, -3.0F, 3.0F);
         glyph.verticalLineToRelative(2.25F);
         glyph.arcToRelative(3.0F, 3.0F, 0.0F, false, false, 2.25F, 2.905F);
         glyph.verticalLineToRelative(1.474F);
         glyph.lineToRelative(-1.773F, 1.488F);
         glyph.arcTo(0.5F, 0.5F, 0.0F, false, false, 5.8F, 16.0F);
         glyph.horizontalLineToRelative(4.403F);
         glyph.arcToRelative(0.5F, 0.5F, 0.0F, false, false, 0.321F, -0.883F);
         glyph.lineTo(8.75F, 13.629F);
         glyph.verticalLineToRelative(-1.474F);
         glyph.arcTo(3.0F, 3.0F, 0.0F, false, false, 11.0F, 9.25F);
         glyph.verticalLineTo(7.0F);
         glyph.arcToRelative(3.0F, 3.0F, 0.0F, false, false, -3.0F, -3.0F);
         // An inner capsule of radius 1.5, spanning x 6.5 to 9.5, inside the outer one.
         glyph.moveTo(6.5F, 7.0F);
         glyph.arcToRelative(1.5F, 1.5F, 0.0F, false, true, 3.0F, 0.0F);
         glyph.verticalLineToRelative(2.25F);
         glyph.arcToRelative(1.5F, 1.5F, 0.0F, false, true, -3.0F, 0.0F);
         glyph.close();
         // A plus sign in the top-left corner. Tracing the lines gives arms 1.5 wide spanning 0 to
         // 5.5 on both axes, with the vertical arm at x 2 to 3.5 and the horizontal arm at y 2 to
         // 3.5.
         glyph.moveTo(2.0F, 2.0F);
         glyph.verticalLineTo(0.0F);
         glyph.horizontalLineToRelative(1.5F);
         glyph.verticalLineToRelative(2.0F);
         glyph.horizontalLineToRelative(2.0F);
         glyph.verticalLineToRelative(1.5F);
         glyph.horizontalLineToRelative(-2.0F);
         glyph.verticalLineToRelative(2.0F);
         glyph.horizontalLineTo(2.0F);
         glyph.verticalLineToRelative(-2.0F);
         glyph.horizontalLineTo(0.0F);
         glyph.verticalLineTo(2.0F);
         glyph.close();
         ComposeBridge.addPath(builder, glyph.getNodes(), glyphBrush);
         // The built vector is stored in the cache, so any later reader of addPodcast16 gets this
         // instance.
         small = builder.build();
         VectorIconCache.addPodcast16 = small;
      }

      // Same check-and-build as the 16 version, keyed on the separate addPodcast24 entry.
      ImageVector large = VectorIconCache.addPodcast24;
      if (large == null) {
         float sizeDp;
         // Here 24 is passed twice and the viewport is 24 by 24.
         ImageVector.Builder builder = ComposeBridge.imageVectorBuilder("Encore.Vector.AddPodcast24", sizeDp = 24, sizeDp, 24.0F, 24.0F, 0L, 0, false, 96);
         long color = ComposeBridge.defaultIconColor;
         SolidColor brush = ComposeBridge.solidColor(color);
         PathBuilder outline = new PathBuilder();
         // A plus sign built from absolute lines. From (8, 3) the points run through (5, 0), (0,
         // 3) and (3, 8) and back to (8, 5), giving arms 2 units wide that span 0 to 8 on both
         // axes.
         outline.moveTo(8.0F, 3.0F);
         outline.lineTo(5.0F, 3.0F);
         outline.lineTo(5.0F, 0.0F);
         outline.lineTo(3.0F, 0.0F);
         outline.verticalLineToRelative(3.0F);
         outline.lineTo(0.0F, 3.0F);
         outline.verticalLineToRelative(2.0F);
         outline.horizontalLineToRelative(3.0F);
         outline.verticalLineToRelative(3.0F);
         outline.horizontalLineToRelative(2.0F);
         outline.lineTo(5.0F, 5.0F);
         outline.horizontalLineToRelative(3.0F);
         outline.close();
         // Two arc bands follow in the same path without a close. The first band ends back at
         // (3.062, 10.938), so the relative move of (7.876, -7.876) lands the second band's start
         // at (10.938, 3.062).
         outline.moveTo(3.062F, 10.938F);
         outline.arcToRelative(7.0F, 7.0F, 0.0F, false, true, -1.944F, -0.557F);
         outline.arcTo(11.0F, 11.0F, 0.0F, false, false, 1.0F, 12.0F);
         outline.curveToRelative(0.0F, 2.606F, 0.906F, 5.0F, 2.421F, 6.886F);
         outline.lineTo(4.954F, 17.6F);
         outline.arcTo(8.96F, 8.96F, 0.0F, false, true, 3.0F, 12.0F);
         outline.reflectiveCurveToRelative(0.0F, -0.54F, 0.062F, -1.062F);
         outline.moveToRelative(7.876F, -7.876F);
         outline.arcTo(9.0F, 9.0F, 0.0F, false, true, 19.046F, 17.6F);
         outline.lineToRelative(1.533F, 1.286F);
         outline.arcTo(10.95F, 10.95F, 0.0F, false, false, 23.0F, 12.0F);
         outline.curveToRelative(0.0F, -6.075F, -4.925F, -11.0F, -11.0F, -11.0F);
         outline.reflectiveCurveToRelative(-0.825F, 0.0F, -1.619F, 0.118F);
         outline.curveToRelative(0.275F, 0.607F, 0.465F, 1.26F, 0.557F, 1.944F);
         // As in the 16 version, the returned brush is the one the glyph uses.
         SolidColor glyphBrush = ComposeBridge.addPathNext(builder, outline.getNodes(), brush, color);
         // A capsule starting at (8, 11). The radius-4 top arc spans the 8-unit chord to (16, 11),
         // a half circle; the body then drops 3 units, and a stem runs down to a base whose
         // radius-0.5 corners end at y 23.
         PathBuilder glyph = ComposeBridge.startPath(8.0F, 11.0F);
         glyph.arcToRelative(4.0F, 4.0F, 0.0F, true, true, 8.0F, 0.0F);
         glyph.verticalLineToRelative(3.0F);
         glyph.arcToRelative(4.0F, 4.0F, 0.0F, false, true, -3.0F, 3.874F);
         glyph.verticalLineToRelative(1.965F);
         glyph.lineToRelative(2.715F, 2.278F);
         glyph.arcToRelative(0.5F, 0.5F, 0.0F, false, true, -0.322F, 0.883F);
         glyph.lineTo(8.607F, 23.0F);
         glyph.arcToRelative(0.5F, 0.5F, 0.0F, false, true, -0.322F, -0.883F);
         glyph.lineTo(11.0F, 19.839F);
         glyph.verticalLineToRelative(-1.965F);
         glyph.arcTo(4.0F, 4.0F, 0.0F, false, true, 8.0F, 14.0F);
         glyph.close();
         // An inner capsule of radius 2, spanning x 10 to 14 and centred at x 12.
         glyph.moveTo(12.0F, 16.0F);
         glyph.arcToRelative(2.0F, 2.0F, 0.0F, false, false, 2.0F, -2.0F);
         glyph.verticalLineToRelative(-3.0F);
         glyph.arcToRelative(2.0F, 2.0F, 0.0F, true, false, -4.0F, 0.0F);
         glyph.verticalLineToRelative(3.0F);
         glyph.arcToRelative(2.0F, 2.0F, 0.0F, false, false, 2.0F, 2.0F);
         ComposeBridge.addPath(builder, glyph.getNodes(), glyphBrush);
         large = builder.build();
         VectorIconCache.addPodcast24 = large;
      }

      // Both sizes end up in one FieldPair, with the 16 vector first.
      FieldPair pair = new FieldPair(small, large);
      instance = new AddPodcastIcon(pair, null);
      size = 8;
      CREATOR = new ParcelCreator7(18);
   }

   public AddPodcastIcon(FieldPair primary, FieldPair secondary) {
      super(primary, secondary);
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         // Any AddPodcastIcon equals any other, whatever pairs it was constructed with, which is
         // consistent with the constant hashCode.
         return !(other instanceof AddPodcastIcon) ? false : true;
      }
   }

   @Override
   public int hashCode() {
      return -1234349512;
   }

   @Override
   public String toString() {
      return "AddPodcast";
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      // Only the int 1 is written; the vector pairs never go into the parcel.
      parcel.writeInt(1);
   }
}
