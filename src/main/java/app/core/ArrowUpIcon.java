/*
 * Supplies one shared arrow-up icon as a pair of vector images, one drawn on a 16-unit grid and
 * one on a 24-unit grid. The static initializer builds each image only when VectorIconCache holds
 * none yet, then stores it there, so the path work runs once while the cache keeps its values. The
 * two images go into a FieldPair, which becomes the normal icon set of `instance`; the selected
 * set is null. Every ArrowUpIcon equals every other, which matches the constant hash code, and
 * parceling writes a single int.
 */
package app.core;

import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;

import android.os.Parcel;
import android.os.Parcelable;

public final class ArrowUpIcon extends IconPair {
    public static final ArrowUpIcon instance;
    public static final int STABILITY;
    public static final Parcelable.Creator<ArrowUpIcon> CREATOR;

    static {
        // Reuses the cached 16-unit image when present, so later class loads in the same process
        // skip rebuilding it.
        ImageVector small = VectorIconCache.arrowUp16;
        if (small == null) {
            ImageVector.Builder builder = ComposeBridge.imageVectorBuilder("Encore.Vector.ArrowUp16", 16.0F, 16.0F, 16.0F, 16.0F, 0L, 0, false, 96);
            long color = ComposeBridge.defaultIconColor;
            SolidColor brush = ComposeBridge.solidColor(color);
            // The outline starts at the left arm's tip and arcs round its end. It runs up to the
            // apex at (7.99, 0), down the right arm to about (15.51, 7.53), and arcs back to the
            // shaft's right edge at x 8.74. It then goes down the shaft to y 15.25, arcs across to
            // x 7.242, climbs back to y 2.87 and returns along the left arm to the start point.
            PathBuilder path = ComposeBridge.startPath(0.998F, 8.81F);
            path.arcTo(0.749F, 0.749F, 0.0F, false, true, 0.47F, 7.53F);
            path.lineTo(7.99F, 0.0F);
            path.lineToRelative(7.522F, 7.53F);
            path.arcToRelative(0.75F, 0.75F, 0.0F, true, true, -1.06F, 1.06F);
            path.lineTo(8.74F, 2.87F);
            path.verticalLineToRelative(12.38F);
            path.arcToRelative(0.75F, 0.75F, 0.0F, true, true, -1.498F, 0.0F);
            path.verticalLineTo(2.87F);
            path.lineTo(1.528F, 8.59F);
            path.arcToRelative(0.75F, 0.75F, 0.0F, false, true, -0.53F, 0.22F);
            ComposeBridge.addPath(builder, path.getNodes(), brush);
            small = builder.build();
            VectorIconCache.arrowUp16 = small;
        }
        ImageVector large = VectorIconCache.arrowUp24;
        if (large == null) {
            ImageVector.Builder builder = ComposeBridge.imageVectorBuilder("Encore.Vector.ArrowUp24", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            long color = ComposeBridge.defaultIconColor;
            SolidColor brush = ComposeBridge.solidColor(color);
            // Same outline on a 24-unit grid. The relative lines put the apex at (11.993, 2.5) and
            // the right arm's end at (21.195, 11.707), and the shaft reaches down to y 20.5. The
            // path is closed explicitly before being added.
            PathBuilder path = ComposeBridge.startPath(3.5F, 13.414F);
            path.arcToRelative(0.999F, 0.999F, 0.0F, false, true, -0.707F, -1.707F);
            path.lineToRelative(9.2F, -9.207F);
            path.lineToRelative(9.202F, 9.207F);
            path.arcToRelative(1.0F, 1.0F, 0.0F, true, true, -1.413F, 1.414F);
            path.lineTo(13.0F, 6.335F);
            path.verticalLineTo(20.5F);
            path.arcToRelative(1.0F, 1.0F, 0.0F, false, true, -2.0F, 0.0F);
            path.verticalLineTo(6.322F);
            path.lineToRelative(-6.794F, 6.799F);
            path.arcToRelative(1.0F, 1.0F, 0.0F, false, true, -0.707F, 0.293F);
            path.close();
            ComposeBridge.addPath(builder, path.getNodes(), brush);
            large = builder.build();
            VectorIconCache.arrowUp24 = large;
        }
        // Only the normal pair is built here; the constructor receives null for the selected pair.
        FieldPair icons = new FieldPair(small, large);
        instance = new ArrowUpIcon(icons, null);
        STABILITY = 8;
        CREATOR = new IndexedCreator(23);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Every ArrowUpIcon counts as equal, so after the identity shortcut only the type test
        // decides the result.
        if (!(other instanceof ArrowUpIcon)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed value keeps hashing consistent with equals, since all instances compare equal.
        return -1871476337;
    }

    @Override
    public final String toString() {
        return "ArrowUp";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // No image data goes into the parcel; the images live in the static cache, not in the
        // written int.
        dest.writeInt(1);
    }

    public ArrowUpIcon(FieldPair icons, FieldPair selectedIcons) {
        super(icons, selectedIcons);
    }
}
