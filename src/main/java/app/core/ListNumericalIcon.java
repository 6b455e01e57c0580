/*
 * Supplies one shared list icon in 16-unit and 24-unit versions. Each version is drawn as a single
 * filled path: three horizontal bars on the right and two glyphs on the left. The static
 * initializer builds a size only when its VectorIconCache slot is null, caches the result, and
 * wraps both images in the FieldPair held by INSTANCE. Identity comes from the type alone: every
 * instance is equal, the hash is a fixed constant, and parceling writes only a marker.
 */
package app.core;

import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;

import androidx.compose.ui.graphics.vector.ImageVector;

import android.os.Parcel;
import android.os.Parcelable;

public final class ListNumericalIcon extends IconPair {
   public static final ListNumericalIcon INSTANCE;
   public static final int SIZE;
   public static final Parcelable.Creator<ListNumericalIcon> CREATOR;

   static {
      // Both vector sizes are built once and cached.
      ImageVector small = VectorIconCache.listNumerical16;
      // A null slot, as on first use, triggers the build below; a filled slot is reused without
      // rebuilding.
      if (small == null) {
         float size = 16;
         ImageVector.Builder builder = ComposeBridge.imageVectorBuilder("Encore.Vector.ListNumerical16", size, size, 16.0F, 16.0F, 0L, 0, false, 96);
         int fillType = ComposeBridge.defaultFillType;
         long color = ComposeBridge.defaultIconColor;
         SolidColor fill = ComposeBridge.solidColor(color);
         PathBuilder path = new PathBuilder();
         // First bar: a rectangle from x 7 to 15 and y 1.5 to 3, traced right to left along its
         // bottom edge and closed back at (15, 3).
         path.moveTo(15.0F, 3.0F);
         path.lineTo(7.0F, 3.0F);
         path.lineTo(7.0F, 1.5F);
         path.horizontalLineToRelative(8.0F);
         path.close();
         // Second bar: spans x 7 to 15 and y 7.25 to 8.75, the same 8-by-1.5 size, traced from its
         // bottom-right corner.
         path.moveTo(15.0F, 8.75F);
         path.verticalLineToRelative(-1.5F);
         path.lineTo(7.0F, 7.25F);
         path.verticalLineToRelative(1.5F);
         path.close();
         // Third bar: spans y 13 to 14.5, so the bars' top edges sit 5.75 units apart (1.5, 7.25,
         // 13).
         path.moveTo(15.0F, 14.5F);
         path.lineTo(7.0F, 14.5F);
         path.lineTo(7.0F, 13.0F);
         path.horizontalLineToRelative(8.0F);
         path.close();
         // First glyph: a stem from x 2.907 to 4.41 that runs from y 0.52 down to 6.2. A curved
         // flag reaches left from it to x 1.555, between y 1.44 and 2.535.
         path.moveTo(2.907F, 2.535F);
         path.lineTo(1.555F, 2.535F);
         path.lineTo(1.555F, 1.44F);
         path.quadToRelative(0.735F, -0.04F, 1.096F, -0.256F);
         path.quadToRelative(0.367F, -0.224F, 0.472F, -0.664F);
         path.lineTo(4.41F, 0.52F);
         path.lineTo(4.41F, 6.2F);
         path.lineTo(2.907F, 6.2F);
         path.close();
         // Second glyph: a curved outline built from quadratic and arc segments. The final lineTo
         // to (5.284, 15) and the close back to (1.001, 15.001) give it a flat base.
         path.moveTo(1.001F, 15.001F);
         path.quadToRelative(-0.015F, -0.55F, 0.144F, -0.997F);
         path.quadToRelative(0.168F, -0.454F, 0.542F, -0.853F);
         path.arcToRelative(6.2F, 6.2F, 0.0F, false, true, 1.03F, -0.845F);
         path.quadToRelative(0.35F, -0.247F, 0.565F, -0.439F);
         path.quadToRelative(0.216F, -0.2F, 0.311F, -0.375F);
         path.arcToRelative(0.74F, 0.74F, 0.0F, false, false, 0.096F, -0.359F);
         path.quadToRelative(0.0F, -0.16F, -0.056F, -0.279F);
         path.arcToRelative(0.4F, 0.4F, 0.0F, false, false, -0.175F, -0.183F);
         path.arcToRelative(0.6F, 0.6F, 0.0F, false, false, -0.303F, -0.072F);
         path.arcToRelative(0.6F, 0.6F, 0.0F, false, false, -0.343F, 0.096F);
         path.arcToRelative(0.6F, 0.6F, 0.0F, false, false, -0.208F, 0.295F);
         path.quadToRelative(-0.063F, 0.2F, -0.063F, 0.502F);
         path.lineTo(1.009F, 11.492F);
         path.quadToRelative(0.0F, -0.726F, 0.256F, -1.236F);
         path.quadToRelative(0.255F, -0.519F, 0.75F, -0.79F);
         path.quadToRelative(0.494F, -0.27F, 1.188F, -0.27F);
         path.quadToRelative(0.678F, 0.0F, 1.156F, 0.239F);
         path.quadToRelative(0.479F, 0.239F, 0.718F, 0.646F);
         path.quadToRelative(0.24F, 0.398F, 0.24F, 0.893F);
         path.quadToRelative(0.0F, 0.414F, -0.16F, 0.773F);
         path.arcToRelative(2.4F, 2.4F, 0.0F, false, true, -0.495F, 0.702F);
         path.arcToRelative(7.0F, 7.0F, 0.0F, false, true, -0.91F, 0.742F);
         path.quadToRelative(-0.254F, 0.168F, -0.414F, 0.303F);
         path.quadToRelative(-0.159F, 0.127F, -0.255F, 0.255F);
         path.arcToRelative(1.3F, 1.3F, 0.0F, false, false, -0.152F, 0.255F);
         path.lineToRelative(-0.087F, -0.35F);
         path.horizontalLineToRelative(2.44F);
         path.lineTo(5.284F, 15.0F);
         path.close();
         // All subpaths go into one path with one fill, so the bars and glyphs share the default
         // icon color.
         ComposeBridge.addPath(builder, path.getNodes(), fill);
         small = builder.build();
         VectorIconCache.listNumerical16 = small;
      }

      ImageVector large = VectorIconCache.listNumerical24;
      if (large == null) {
         float size = 24;
         // The 24-unit build repeats the same steps with its own cache slot, so either size can be
         // built while the other is already cached.
         ImageVector.Builder builder = ComposeBridge.imageVectorBuilder("Encore.Vector.ListNumerical24", size, size, 24.0F, 24.0F, 0L, 0, false, 96);
         int fillType = ComposeBridge.defaultFillType;
         long color = ComposeBridge.defaultIconColor;
         SolidColor fill = ComposeBridge.solidColor(color);
         PathBuilder path = new PathBuilder();
         // Bars span x 10 to 22 and are 2 units tall, at y 3 to 5, 11 to 13 and 19 to 21, which
         // places them 8 units apart.
         path.moveTo(10.0F, 3.0F);
         path.horizontalLineToRelative(12.0F);
         path.verticalLineToRelative(2.0F);
         path.lineTo(10.0F, 5.0F);
         path.close();
         path.moveTo(10.0F, 11.0F);
         path.horizontalLineToRelative(12.0F);
         path.verticalLineToRelative(2.0F);
         path.lineTo(10.0F, 13.0F);
         path.close();
         path.moveTo(10.0F, 19.0F);
         path.horizontalLineToRelative(12.0F);
         path.verticalLineToRelative(2.0F);
         path.lineTo(10.0F, 21.0F);
         path.close();
         // First glyph on the 24 grid: a stem from x 4.402 to 6.382 that runs from y 1.9 down to
         // 9. Its flag is bounded below by y 4.5 between x 2.712 and 5.322.
         path.moveTo(4.402F, 3.63F);
         path.lineToRelative(0.92F, 0.87F);
         path.horizontalLineToRelative(-2.61F);
         path.lineTo(2.712F, 3.04F);
         path.quadToRelative(0.92F, -0.05F, 1.38F, -0.32F);
         path.arcToRelative(1.23F, 1.23F, 0.0F, false, false, 0.6F, -0.82F);
         path.horizontalLineToRelative(1.69F);
         path.lineTo(6.382F, 9.0F);
         path.horizontalLineToRelative(-1.98F);
         path.close();
         // Second glyph: starts at (2.016, 21.5) and, after its curves, ends with a 3.06-unit
         // rightward run and a 1.69-unit drop before the close returns to the start.
         path.moveTo(2.016F, 21.5F);
         path.arcToRelative(3.4F, 3.4F, 0.0F, false, true, 0.18F, -1.25F);
         path.quadToRelative(0.21F, -0.57F, 0.68F, -1.07F);
         path.quadToRelative(0.48F, -0.51F, 1.29F, -1.06F);
         path.quadToRelative(0.44F, -0.31F, 0.71F, -0.55F);
         path.quadToRelative(0.27F, -0.25F, 0.39F, -0.47F);
         path.arcToRelative(0.9F, 0.9F, 0.0F, false, false, 0.12F, -0.45F);
         path.arcToRelative(0.8F, 0.8F, 0.0F, false, false, -0.07F, -0.35F);
         path.arcToRelative(0.5F, 0.5F, 0.0F, false, false, -0.22F, -0.23F);
         path.arcToRelative(0.73F, 0.73F, 0.0F, false, false, -0.38F, -0.09F);
         path.arcToRelative(0.73F, 0.73F, 0.0F, false, false, -0.43F, 0.12F);
         path.arcToRelative(0.74F, 0.74F, 0.0F, false, false, -0.26F, 0.37F);
         path.arcToRelative(2.1F, 2.1F, 0.0F, false, false, -0.08F, 0.63F);
         path.horizontalLineToRelative(-1.92F);
         path.quadToRelative(0.0F, -0.91F, 0.32F, -1.55F);
         path.arcToRelative(2.22F, 2.22F, 0.0F, false, true, 0.94F, -0.99F);
         path.quadToRelative(0.62F, -0.34F, 1.49F, -0.34F);
         path.quadToRelative(0.85F, 0.0F, 1.45F, 0.3F);
         // reflectiveQuadToRelative mirrors the previous quad's control point, so this segment
         // continues that curve smoothly.
         path.reflectiveQuadToRelative(0.9F, 0.81F);
         path.quadToRelative(0.3F, 0.5F, 0.3F, 1.12F);
         path.quadToRelative(0.0F, 0.52F, -0.2F, 0.97F);
         path.arcToRelative(3.0F, 3.0F, 0.0F, false, true, -0.62F, 0.88F);
         path.arcToRelative(9.0F, 9.0F, 0.0F, false, true, -1.14F, 0.93F);
         path.arcToRelative(5.0F, 5.0F, 0.0F, false, false, -0.52F, 0.38F);
         path.arcToRelative(1.63F, 1.63F, 0.0F, false, false, -0.51F, 0.64F);
         path.lineToRelative(-0.11F, -0.44F);
         path.horizontalLineToRelative(3.06F);
         path.verticalLineToRelative(1.69F);
         path.close();
         ComposeBridge.addPath(builder, path.getNodes(), fill);
         large = builder.build();
         VectorIconCache.listNumerical24 = large;
      }

      FieldPair sizes = new FieldPair(small, large);
      // INSTANCE gets no alternate pair; IconPair receives null as its second argument.
      INSTANCE = new ListNumericalIcon(sizes, null);
      SIZE = 8;
      CREATOR = new ParcelCreator3(17);
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(Object other) {
      // Equality depends only on the runtime type, which matches the constant hashCode.
      if (this == other) {
         return true;
      } else {
         return !(other instanceof ListNumericalIcon) ? false : true;
      }
   }

   @Override
   public int hashCode() {
      return -1769435707;
   }

   @Override
   public String toString() {
      return "ListNumerical";
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      // Only the constant 1 is written; no image data goes into the parcel.
      parcel.writeInt(1);
   }

   /**
    * The public constructor allows instances besides INSTANCE, but they still compare equal to it.
    */
   public ListNumericalIcon(FieldPair sizes, FieldPair alternateSizes) {
      super(sizes, alternateSizes);
   }
}
