/*
 * A parcelable icon for a filter glyph, holding an inactive pair and an active pair of vector
 * images, each with a 16 and a 24 unit variant. The static initializer builds each of the four
 * vectors from path commands only when its slot in VectorIconCache is null, then stores it there,
 * so a later check reuses the cached vector. DEFAULT combines the two pairs. Equality, hashing and
 * parcelling all ignore the pairs passed to the constructor: every FilterIcon equals every other
 * and writes a single int.
 */
package app.core;

import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;

import android.os.Parcel;
import android.os.Parcelable;

public final class FilterIcon extends IconPair {

    public static final Parcelable.Creator<FilterIcon> CREATOR =
            new ParcelCreator3(8);

    public static final FilterIcon DEFAULT;

    public static final int SIZE_DP;

    static {
        ImageVector filter16 = VectorIconCache.filter16;
        // Built only when the cache slot is empty; the result is written back to the slot at the
        // end of this block.
        if (filter16 == null) {
            float size;
            // size is assigned inline and passed as both width and height, matching the 16 by 16
            // viewport, so path coordinates map directly onto the icon's units.
            ImageVector.Builder builder = ComposeBridge.imageVectorBuilder("Encore.Vector.Filter16", size = 16, size, 16.0F, 16.0F, 0L, 0, false, 96);
            int fillType = ComposeBridge.defaultFillType;
            long color = ComposeBridge.defaultIconColor;
            // One solid brush from the bridge's default icon color fills the whole path.
            SolidColor brush = ComposeBridge.solidColor(color);
            PathBuilder path = ComposeBridge.startPath(10.75F, 13.25F);
            // arcToRelative takes radii, rotation, large-arc flag, sweep flag and end offset.
            // These two arcs of radius 1.5 join points about 3 units apart with opposite large-arc
            // flags, so together they close a circle that one arc alone could not, since an arc
            // cannot end where it starts.
            path.arcToRelative(1.5F, 1.5F, 0.0F, true, false, 0.001F, -2.998F);
            path.arcToRelative(1.5F, 1.5F, 0.0F, false, false, -0.001F, 2.998F);
            // moveToRelative starts a new subpath offset from the current point, while moveTo
            // further down uses absolute coordinates.
            path.moveToRelative(4.5F, -0.75F);
            path.horizontalLineToRelative(-1.595F);
            path.arcToRelative(3.001F, 3.001F, 0.0F, false, true, -5.81F, 0.0F);
            path.horizontalLineTo(0.75F);
            // A radius 0.75 arc across a 1.5 unit offset is a semicircle, giving the shape a
            // rounded end between two horizontal edges.
            path.arcToRelative(0.75F, 0.75F, 0.0F, false, true, 0.0F, -1.5F);
            path.horizontalLineToRelative(7.095F);
            path.arcToRelative(3.001F, 3.001F, 0.0F, false, true, 5.81F, 0.0F);
            path.horizontalLineToRelative(1.595F);
            path.arcToRelative(0.75F, 0.75F, 0.0F, false, true, 0.0F, 1.5F);
            path.moveTo(5.353F, 5.747F);
            path.arcToRelative(1.5F, 1.5F, 0.0F, true, false, -0.206F, -2.993F);
            path.arcToRelative(1.5F, 1.5F, 0.0F, false, false, 0.206F, 2.993F);
            path.moveTo(15.25F, 5.0F);
            path.horizontalLineTo(8.155F);
            path.arcToRelative(3.001F, 3.001F, 0.0F, false, true, -5.81F, 0.0F);
            path.horizontalLineTo(0.75F);
            path.arcToRelative(0.75F, 0.75F, 0.0F, false, true, 0.0F, -1.5F);
            path.horizontalLineToRelative(1.595F);
            path.arcToRelative(3.001F, 3.001F, 0.0F, false, true, 5.81F, 0.0F);
            path.horizontalLineToRelative(7.095F);
            path.arcToRelative(0.75F, 0.75F, 0.0F, false, true, 0.0F, 1.5F);
            ComposeBridge.addPath(builder, path.getNodes(), brush);
            // build turns the filled builder into the ImageVector that is cached and placed in the
            // pair.
            filter16 = builder.build();
            VectorIconCache.filter16 = filter16;
        }
        ImageVector filter24 = VectorIconCache.filter24;
        if (filter24 == null) {
            float size;
            // The 24 unit variant follows the same steps with a 24 by 24 viewport.
            ImageVector.Builder builder = ComposeBridge.imageVectorBuilder("Encore.Vector.Filter24", size = 24, size, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = ComposeBridge.defaultFillType;
            long color = ComposeBridge.defaultIconColor;
            SolidColor brush = ComposeBridge.solidColor(color);
            PathBuilder path = ComposeBridge.startPath(12.874F, 8.0F);
            path.arcToRelative(4.002F, 4.002F, 0.0F, false, true, -7.748F, 0.0F);
            path.horizontalLineTo(3.0F);
            path.arcToRelative(1.0F, 1.0F, 0.0F, false, true, 0.0F, -2.0F);
            path.horizontalLineToRelative(2.126F);
            path.arcToRelative(4.002F, 4.002F, 0.0F, false, true, 7.748F, 0.0F);
            path.horizontalLineTo(21.0F);
            path.arcToRelative(1.0F, 1.0F, 0.0F, true, true, 0.0F, 2.0F);
            // close joins the subpath back to its starting point before the next moveTo begins
            // another.
            path.close();
            path.moveTo(11.0F, 7.0F);
            path.arcToRelative(2.0F, 2.0F, 0.0F, true, false, -4.0F, 0.0F);
            path.arcToRelative(2.0F, 2.0F, 0.0F, false, false, 4.0F, 0.0F);
            path.moveToRelative(0.126F, 9.0F);
            path.arcToRelative(4.002F, 4.002F, 0.0F, false, true, 7.748F, 0.0F);
            path.horizontalLineTo(21.0F);
            path.arcToRelative(1.0F, 1.0F, 0.0F, true, true, 0.0F, 2.0F);
            path.horizontalLineToRelative(-2.126F);
            path.arcToRelative(4.002F, 4.002F, 0.0F, false, true, -7.748F, 0.0F);
            path.horizontalLineTo(3.0F);
            path.arcToRelative(1.0F, 1.0F, 0.0F, true, true, 0.0F, -2.0F);
            path.close();
            path.moveTo(17.0F, 17.0F);
            path.arcToRelative(2.0F, 2.0F, 0.0F, false, false, -4.0F, -0.001F);
            path.verticalLineTo(17.0F);
            path.arcToRelative(2.0F, 2.0F, 0.0F, true, false, 4.0F, 0.0F);
            ComposeBridge.addPath(builder, path.getNodes(), brush);
            filter24 = builder.build();
            VectorIconCache.filter24 = filter24;
        }
        // The inactive pair holds the plain 16 and 24 variants.
        FieldPair inactive = new FieldPair(filter16, filter24);
        ImageVector filterActive16 = VectorIconCache.filterActive16;
        if (filterActive16 == null) {
            float size;
            ImageVector.Builder builder = ComposeBridge.imageVectorBuilder("Encore.Vector.FilterActive16", size = 16, size, 16.0F, 16.0F, 0L, 0, false, 96);
            int fillType = ComposeBridge.defaultFillType;
            long color = ComposeBridge.defaultIconColor;
            SolidColor brush = ComposeBridge.solidColor(color);
            // Unlike the other three, this path starts from a fresh PathBuilder and an explicit
            // moveTo rather than ComposeBridge.startPath.
            PathBuilder path = new PathBuilder();
            path.moveTo(2.345F, 3.5F);
            path.horizontalLineTo(0.75F);
            path.arcToRelative(0.75F, 0.75F, 0.0F, false, false, 0.0F, 1.5F);
            path.horizontalLineToRelative(1.595F);
            path.arcToRelative(3.001F, 3.001F, 0.0F, false, false, 5.81F, 0.0F);
            path.horizontalLineToRelative(7.095F);
            path.arcToRelative(0.75F, 0.75F, 0.0F, false, false, 0.0F, -1.5F);
            path.horizontalLineTo(8.155F);
            path.arcToRelative(3.001F, 3.001F, 0.0F, false, false, -5.81F, 0.0F);
            path.moveToRelative(5.5F, 7.5F);
            path.horizontalLineTo(0.75F);
            path.arcToRelative(0.75F, 0.75F, 0.0F, false, false, 0.0F, 1.5F);
            path.horizontalLineToRelative(7.095F);
            path.arcToRelative(3.001F, 3.001F, 0.0F, false, false, 5.81F, 0.0F);
            path.horizontalLineToRelative(1.595F);
            path.arcToRelative(0.75F, 0.75F, 0.0F, false, false, 0.0F, -1.5F);
            path.horizontalLineToRelative(-1.595F);
            path.arcToRelative(3.001F, 3.001F, 0.0F, false, false, -5.81F, 0.0F);
            ComposeBridge.addPath(builder, path.getNodes(), brush);
            filterActive16 = builder.build();
            VectorIconCache.filterActive16 = filterActive16;
        }
        ImageVector filterActive24 = VectorIconCache.filterActive24;
        if (filterActive24 == null) {
            float size;
            ImageVector.Builder builder = ComposeBridge.imageVectorBuilder("Encore.Vector.FilterActive24", size = 24, size, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = ComposeBridge.defaultFillType;
            long color = ComposeBridge.defaultIconColor;
            SolidColor brush = ComposeBridge.solidColor(color);
            PathBuilder path = ComposeBridge.startPath(12.874F, 8.0F);
            path.arcToRelative(4.002F, 4.002F, 0.0F, false, true, -7.748F, 0.0F);
            // lineTo keeps the current y of 8, so it draws the same horizontal edge that the other
            // variants draw with horizontalLineTo.
            path.lineTo(3.0F, 8.0F);
            path.arcToRelative(1.0F, 1.0F, 0.0F, false, true, 0.0F, -2.0F);
            path.horizontalLineToRelative(2.126F);
            path.arcToRelative(4.002F, 4.002F, 0.0F, false, true, 7.748F, 0.0F);
            path.lineTo(21.0F, 6.0F);
            path.arcToRelative(1.0F, 1.0F, 0.0F, true, true, 0.0F, 2.0F);
            path.close();
            path.moveTo(11.126F, 16.0F);
            path.arcToRelative(4.002F, 4.002F, 0.0F, false, true, 7.748F, 0.0F);
            path.lineTo(21.0F, 16.0F);
            path.arcToRelative(1.0F, 1.0F, 0.0F, true, true, 0.0F, 2.0F);
            path.horizontalLineToRelative(-2.126F);
            path.arcToRelative(4.002F, 4.002F, 0.0F, false, true, -7.748F, 0.0F);
            path.lineTo(3.0F, 18.0F);
            path.arcToRelative(1.0F, 1.0F, 0.0F, true, true, 0.0F, -2.0F);
            path.close();
            ComposeBridge.addPath(builder, path.getNodes(), brush);
            filterActive24 = builder.build();
            VectorIconCache.filterActive24 = filterActive24;
        }
        // The active pair uses the same 16-then-24 order as the inactive pair.
        FieldPair active = new FieldPair(filterActive16, filterActive24);
        // DEFAULT is built only after each of the four vectors is either read from the cache or
        // built, so none of them is null here.
        DEFAULT = new FilterIcon(inactive, active);
        SIZE_DP = 8;
    }

    public FilterIcon(FieldPair inactive, FieldPair active) {
        super(inactive, active);
    }

    @Override
    public String toString() {
        return "Filter";
    }

    @Override
    public int hashCode() {
        // A fixed hash stays consistent with equals, which treats every FilterIcon as equal
        // whatever its pairs.
        return 1182668045;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof FilterIcon;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Only one int is written and none of the vectors, so the parcel carries no icon data.
        parcel.writeInt(1);
    }
}
