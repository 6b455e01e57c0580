/*
 * Singleton list-view icon holding a 16 unit and a 24 unit vector drawing. Its static initializer
 * reuses drawings already held in VectorIconCache, or builds and stores them, so the paths are not
 * rebuilt while they stay cached. It then wraps both drawings in a FieldPair for the IconPair
 * base. Equality, hash and parcel writing treat all instances as one value.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;

public final class ListViewIcon extends IconPair {
    public static final ListViewIcon INSTANCE;
    public static final Parcelable.Creator<ListViewIcon> CREATOR;
    public static final int iconPadding = 8;

    static {
        // The 16 unit drawing has three bars from x 5 to 15, each 1.5 high (y 1.5 to 3, 7.25 to
        // 8.75 and 13 to 14.5). It adds three 2 by 1.5 bullets at x 1 to 3 on the same rows.
        ImageVector listView16 = VectorIconCache.listView16;
        if (listView16 == null) {
            ImageVector.Builder builder = ComposeBridge.imageVectorBuilder("Encore.Vector.ListView16", 16.0F, 16.0F, 16.0F, 16.0F, 0L, 0, true, 96);
            int defaultFillType = ComposeBridge.defaultFillType;
            long color = ComposeBridge.defaultIconColor;
            SolidColor fill = ComposeBridge.solidColor(color);
            PathBuilder path = new PathBuilder();
            path.moveTo(15.0F, 14.5F);
            path.lineTo(5.0F, 14.5F);
            path.lineTo(5.0F, 13.0F);
            path.horizontalLineToRelative(10.0F);
            path.close();
            path.moveTo(15.0F, 8.75F);
            path.lineTo(5.0F, 8.75F);
            // From (5, 8.75), moving up 1.5 reaches y 7.25, the top of the middle bar.
            path.verticalLineToRelative(-1.5F);
            path.horizontalLineToRelative(10.0F);
            path.close();
            path.moveTo(15.0F, 3.0F);
            path.lineTo(5.0F, 3.0F);
            path.lineTo(5.0F, 1.5F);
            path.horizontalLineToRelative(10.0F);
            path.close();
            path.moveTo(3.0F, 3.0F);
            path.lineTo(1.0F, 3.0F);
            path.lineTo(1.0F, 1.5F);
            path.horizontalLineToRelative(2.0F);
            path.close();
            path.moveTo(3.0F, 14.5F);
            path.lineTo(1.0F, 14.5F);
            path.lineTo(1.0F, 13.0F);
            path.horizontalLineToRelative(2.0F);
            path.close();
            path.moveTo(3.0F, 8.75F);
            path.lineTo(1.0F, 8.75F);
            path.verticalLineToRelative(-1.5F);
            path.horizontalLineToRelative(2.0F);
            path.close();
            ComposeBridge.addPath(builder, path.getNodes(), fill);
            listView16 = builder.build();
            VectorIconCache.listView16 = listView16;
        }
        // The 24 unit drawing has bars from x 8 to 22, each 2 high (y 3 to 5, 11 to 13 and 19 to
        // 21), plus three round bullets.
        ImageVector listView24 = VectorIconCache.listView24;
        if (listView24 == null) {
            ImageVector.Builder builder = ComposeBridge.imageVectorBuilder("Encore.Vector.ListView24", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
            int defaultFillType = ComposeBridge.defaultFillType;
            long color = ComposeBridge.defaultIconColor;
            SolidColor fill = ComposeBridge.solidColor(color);
            PathBuilder path = new PathBuilder();
            path.moveTo(22.0F, 5.0F);
            path.lineTo(8.0F, 5.0F);
            path.lineTo(8.0F, 3.0F);
            path.horizontalLineToRelative(14.0F);
            path.close();
            path.moveTo(22.0F, 21.0F);
            path.lineTo(8.0F, 21.0F);
            path.verticalLineToRelative(-2.0F);
            path.horizontalLineToRelative(14.0F);
            path.close();
            path.moveTo(22.0F, 13.0F);
            path.lineTo(8.0F, 13.0F);
            path.verticalLineToRelative(-2.0F);
            path.horizontalLineToRelative(14.0F);
            path.close();
            path.moveTo(5.0F, 4.0F);
            // Two half arcs of radius 1.5 run from (5, 4) to (2, 4) and back, drawing a circle
            // centred at (3.5, 4). Each moveToRelative of 8 repeats the circle at y 12 and y 20.
            path.arcToRelative(1.5F, 1.5F, 0.0F, true, true, -3.0F, 0.0F);
            path.arcToRelative(1.5F, 1.5F, 0.0F, false, true, 3.0F, 0.0F);
            path.moveToRelative(0.0F, 8.0F);
            path.arcToRelative(1.5F, 1.5F, 0.0F, true, true, -3.0F, 0.0F);
            path.arcToRelative(1.5F, 1.5F, 0.0F, false, true, 3.0F, 0.0F);
            path.moveToRelative(0.0F, 8.0F);
            path.arcToRelative(1.5F, 1.5F, 0.0F, true, true, -3.0F, 0.0F);
            path.arcToRelative(1.5F, 1.5F, 0.0F, false, true, 3.0F, 0.0F);
            ComposeBridge.addPath(builder, path.getNodes(), fill);
            listView24 = builder.build();
            VectorIconCache.listView24 = listView24;
        }
        // The second pair passed to the constructor is null, so only the first carries the
        // drawings.
        FieldPair iconResourcePair = new FieldPair(listView16, listView24);
        INSTANCE = new ListViewIcon(iconResourcePair, null);
        CREATOR = new ParcelCreator3(18);
    }

    public ListViewIcon(FieldPair iconResourcePair, FieldPair iconResourcePair2) {
        super(iconResourcePair, iconResourcePair2);
    }

    public final int describeContents() {
        return 0;
    }

    /**
     * Every ListViewIcon equals every other, which matches the fixed hashCode below.
     */
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof ListViewIcon)) return false;
        return true;
    }

    public final int hashCode() {
        return 444537016;
    }

    public final String toString() {
        return "ListView";
    }

    /**
     * Writes only the int 1 and no icon data; the flags argument is not read.
     */
    public final void writeToParcel(Parcel parcel, int n) {
        parcel.writeInt(1);
    }
}
