/*
 * Builds the 16- and 24-unit "X" vector images once, when the class loads, reusing any already
 * held in VectorIconCache, and wraps them as the shared CloseIcon instance. Equality is by type
 * alone and hashCode is a constant to match. Parceling writes a single int and no image data.
 */
package app.core;

import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;

import android.os.Parcel;
import android.os.Parcelable;

public final class CloseIcon extends IconPair {
    public static final CloseIcon instance;
    public static final Parcelable.Creator<CloseIcon> CREATOR;
    public static final int size;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The icon pairs held by IconPair are not compared, so CloseIcons built from different
        // FieldPairs still compare equal.
        return obj instanceof CloseIcon;
    }

    @Override
    public final int hashCode() {
        // A fixed hash keeps hashCode consistent with type-only equality.
        return -949072445;
    }

    @Override
    public final String toString() {
        return "X";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Only the int 1 is written; neither FieldPair goes into the parcel.
        out.writeInt(1);
    }

    static {
        // The 16-unit image is built only while its cache slot is null, then stored back so later
        // loads reuse it.
        ImageVector image = VectorIconCache.x16;
        if (image == null) {
            ImageVector.Builder builder = ComposeBridge.imageVectorBuilder("Encore.Vector.X16", 16.0f, 16.0f, 16.0f, 16.0f, 0L, 0, false, 96);
            long color = ComposeBridge.defaultIconColor;
            SolidColor brush = ComposeBridge.solidColor(color);
            // The outline is traced as one closed loop, with each 0.75 arc rounding a bar tip.
            // Worked example: from (2.47, 2.47) the arc moves +1.06 to (3.53, 2.47), the line runs
            // to (8, 6.94) near the centre, and +4.47/-4.47 reaches (12.47, 2.47). The other three
            // arms repeat this, and the last arc's -1.06 returns to (2.47, 2.47).
            PathBuilder path = ComposeBridge.startPath(2.47f, 2.47f);
            float radius = 0.75f;
            path.arcToRelative(radius, radius, 0.0f, false, true, 1.06f, 0.0f);
            path.lineTo(8.0f, 6.94f);
            path.lineToRelative(4.47f, -4.47f);
            path.arcToRelative(0.75f, 0.75f, 0.0f, true, true, 1.06f, 1.06f);
            path.lineTo(9.06f, 8.0f);
            path.lineToRelative(4.47f, 4.47f);
            path.arcToRelative(0.75f, 0.75f, 0.0f, true, true, -1.06f, 1.06f);
            path.lineTo(8.0f, 9.06f);
            path.lineToRelative(-4.47f, 4.47f);
            path.arcToRelative(0.75f, 0.75f, 0.0f, false, true, -1.06f, -1.06f);
            path.lineTo(6.94f, 8.0f);
            path.lineTo(2.47f, 3.53f);
            path.arcToRelative(0.75f, 0.75f, 0.0f, false, true, 0.0f, -1.06f);
            ComposeBridge.addPath(builder, path.getNodes(), brush);
            image = builder.build();
            VectorIconCache.x16 = image;
        }
        ImageVector image2 = VectorIconCache.x24;
        // The 24-unit image follows the same outline scaled up: radius 1 and tip step 1.414 in
        // place of 0.75 and 1.06, and bars meeting around (12, 12). It uses the same
        // build-only-if-null caching.
        if (image2 == null) {
            ImageVector.Builder builder2 = ComposeBridge.imageVectorBuilder("Encore.Vector.X24", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            long color2 = ComposeBridge.defaultIconColor;
            SolidColor brush2 = ComposeBridge.solidColor(color2);
            PathBuilder path2 = ComposeBridge.startPath(3.293f, 3.293f);
            float radius2 = 1.0f;
            path2.arcToRelative(radius2, radius2, 0.0f, false, true, 1.414f, 0.0f);
            path2.lineTo(12.0f, 10.586f);
            path2.lineToRelative(7.293f, -7.293f);
            path2.arcToRelative(radius2, radius2, 0.0f, true, true, 1.414f, 1.414f);
            path2.lineTo(13.414f, 12.0f);
            path2.lineToRelative(7.293f, 7.293f);
            path2.arcToRelative(radius2, radius2, 0.0f, false, true, -1.414f, 1.414f);
            path2.lineTo(12.0f, 13.414f);
            path2.lineToRelative(-7.293f, 7.293f);
            path2.arcToRelative(radius2, radius2, 0.0f, false, true, -1.414f, -1.414f);
            path2.lineTo(10.586f, 12.0f);
            path2.lineTo(3.293f, 4.707f);
            path2.arcToRelative(radius2, radius2, 0.0f, false, true, 0.0f, -1.414f);
            ComposeBridge.addPath(builder2, path2.getNodes(), brush2);
            image2 = builder2.build();
            VectorIconCache.x24 = image2;
        }
        // instance is the only CloseIcon created here, with null as its second FieldPair.
        FieldPair pair = new FieldPair(image, image2);
        instance = new CloseIcon(pair, null);
        size = 8;
        CREATOR = new ParcelCreator6(26);
    }

    public CloseIcon(FieldPair fieldPair, FieldPair fieldPair2) {
        super(fieldPair, fieldPair2);
    }
}
