/*
 * Pin icon value with inactive and active variants, each a FieldPair of a 16-unit and a 24-unit
 * ImageVector. The static initializer takes each of the four vectors from VectorIconCache. It
 * builds a vector from path commands, and stores it back there, only when that cache slot is
 * empty, then pairs the four into DEFAULT. Instances carry no state for equality, hashing, text or
 * parcelling: all PinIcons compare equal, share one hash and write the same single int.
 */
package app.core;

import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;


import android.os.Parcel;
import android.os.Parcelable;

public final class PinIcon extends IconPair {
    public static final PinIcon DEFAULT;
    public static final int ELEVATION = 8;
    public static final Parcelable.Creator<PinIcon> CREATOR;

    static {
        ImageVector pin16;
        // A filled cache slot is reused as is; the vector is built here only while its slot is
        // empty.
        ImageVector cachedPin16 = VectorIconCache.pin16;
        if (cachedPin16 == null) {
            ImageVector.Builder builder = ComposeBridge.imageVectorBuilder("Encore.Vector.Pin16", 16.0f, 16.0f, 16.0f, 16.0f, 0L, 0, false, 96);
            long color = ComposeBridge.defaultIconColor;
            SolidColor brush = ComposeBridge.solidColor(color);
            // The inactive 16-unit pin draws an inner contour first, starting at (11.609, 1.858);
            // the arc moves 1.727 left to end at (9.882, 1.858).
            PathBuilder path = ComposeBridge.startPath(11.609f, 1.858f);
            path.arcToRelative(1.22f, 1.22f, 0.0F, false, false, -1.727f, 0.0f);
            path.lineTo(5.92f, 5.82f);
            path.lineToRelative(-2.867f, 0.768f);
            path.lineToRelative(6.359f, 6.359f);
            path.lineToRelative(0.768f, -2.867f);
            path.lineToRelative(3.962f, -3.963f);
            path.arcToRelative(1.22f, 1.22f, 0.0F, false, false, 0.0f, -1.726f);
            path.close();
            // Second subpath: the outer outline with the needle, whose tip reaches (1.28, 15.78)
            // near the lower-left corner of the 16-unit grid.
            path.moveTo(8.822f, 0.797f);
            path.arcToRelative(2.72f, 2.72f, 0.0F, false, true, 3.847f, 0.0f);
            path.lineToRelative(2.534f, 2.533f);
            path.arcToRelative(2.72f, 2.72f, 0.0F, false, true, 0.0f, 3.848f);
            path.lineToRelative(-3.678f, 3.678f);
            path.lineToRelative(-1.337f, 4.988f);
            path.lineToRelative(-4.486f, -4.486f);
            path.lineTo(1.28f, 15.78f);
            // Arc of radius 0.75 rounding the needle tip, ending 1.06 left and 1.06 up at (0.22,
            // 14.72).
            path.arcToRelative(0.75f, 0.75f, 0.0F, false, true, -1.06f, -1.06f);
            path.lineToRelative(4.422f, -4.422f);
            path.lineTo(0.156f, 5.812f);
            path.lineToRelative(4.987f, -1.337f);
            path.close();
            ComposeBridge.addPath(builder, path.getNodes(), brush);
            pin16 = builder.build();
            VectorIconCache.pin16 = pin16;
        } else {
            pin16 = cachedPin16;
        }
        ImageVector pin24 = VectorIconCache.pin24;
        if (pin24 == null) {
            ImageVector.Builder builder = ComposeBridge.imageVectorBuilder("Encore.Vector.Pin24", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            long color = ComposeBridge.defaultIconColor;
            SolidColor brush = ComposeBridge.solidColor(color);
            // Same two-contour shape on the 24-unit grid: an inner contour with arcs of radius
            // 1.72, then an outer outline with arcs of radius 3.72.
            PathBuilder path = ComposeBridge.startPath(17.002f, 3.503f);
            path.arcToRelative(1.72f, 1.72f, 0.0F, false, false, -2.43f, 0.0f);
            path.lineToRelative(-5.459f, 5.46f);
            path.lineToRelative(-4.002f, 1.072f);
            path.lineToRelative(8.854f, 8.854f);
            path.lineToRelative(1.073f, -4.002f);
            path.lineToRelative(5.459f, -5.46f);
            path.arcToRelative(1.72f, 1.72f, 0.0F, false, false, 0.0f, -2.43f);
            path.close();
            path.moveTo(13.158f, 2.09f);
            path.arcToRelative(3.72f, 3.72f, 0.0F, false, true, 5.258f, 0.0f);
            path.lineToRelative(3.495f, 3.495f);
            path.arcToRelative(3.72f, 3.72f, 0.0F, false, true, 0.0f, 5.258f);
            path.lineToRelative(-5.08f, 5.08f);
            path.lineToRelative(-1.83f, 6.831f);
            path.lineToRelative(-6.17f, -6.17f);
            path.lineToRelative(-6.124f, 6.124f);
            // Rounded needle tip of radius 1, ending 1.414 left and 1.414 up from the needle's end
            // point.
            path.arcToRelative(1.0f, 1.0f, 0.0F, false, true, -1.414f, -1.414f);
            path.lineToRelative(6.124f, -6.124f);
            path.lineTo(1.247f, 9.0f);
            path.lineToRelative(6.83f, -1.83f);
            path.close();
            ComposeBridge.addPath(builder, path.getNodes(), brush);
            pin24 = builder.build();
            VectorIconCache.pin24 = pin24;
        }
        // Inactive pair: 16-unit first, 24-unit second, the same order used for the active pair.
        FieldPair fieldPair = new FieldPair(pin16, pin24);
        ImageVector pinActive16 = VectorIconCache.pinActive16;
        if (pinActive16 == null) {
            ImageVector.Builder builder = ComposeBridge.imageVectorBuilder("Encore.Vector.PinActive16", 16.0f, 16.0f, 16.0f, 16.0f, 0L, 0, false, 96);
            long color = ComposeBridge.defaultIconColor;
            SolidColor brush = ComposeBridge.solidColor(color);
            // Active variants keep only the outer outline with no inner contour, so the whole body
            // is filled; the start point matches the second subpath of the inactive icon.
            PathBuilder path = ComposeBridge.startPath(8.822f, 0.797f);
            path.arcToRelative(2.72f, 2.72f, 0.0F, false, true, 3.847f, 0.0f);
            path.lineToRelative(2.534f, 2.533f);
            path.arcToRelative(2.72f, 2.72f, 0.0F, false, true, 0.0f, 3.848f);
            path.lineToRelative(-3.678f, 3.678f);
            path.lineToRelative(-1.337f, 4.988f);
            path.lineToRelative(-4.486f, -4.486f);
            path.lineTo(1.28f, 15.78f);
            path.arcToRelative(0.75f, 0.75f, 0.0F, false, true, -1.06f, -1.06f);
            path.lineToRelative(4.422f, -4.422f);
            path.lineTo(0.156f, 5.812f);
            path.lineToRelative(4.987f, -1.337f);
            path.close();
            ComposeBridge.addPath(builder, path.getNodes(), brush);
            pinActive16 = builder.build();
            VectorIconCache.pinActive16 = pinActive16;
        }
        ImageVector pinActive24 = VectorIconCache.pinActive24;
        if (pinActive24 == null) {
            ImageVector.Builder builder = ComposeBridge.imageVectorBuilder("Encore.Vector.PinActive24", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            long color = ComposeBridge.defaultIconColor;
            SolidColor brush = ComposeBridge.solidColor(color);
            // Starts at (13.158, 2.089), a thousandth below the inactive 24-unit outer outline's
            // (13.158, 2.09); the remaining commands are identical.
            PathBuilder path = ComposeBridge.startPath(13.158f, 2.089f);
            path.arcToRelative(3.72f, 3.72f, 0.0F, false, true, 5.258f, 0.0f);
            path.lineToRelative(3.495f, 3.495f);
            path.arcToRelative(3.72f, 3.72f, 0.0F, false, true, 0.0f, 5.258f);
            path.lineToRelative(-5.08f, 5.08f);
            path.lineToRelative(-1.83f, 6.831f);
            path.lineToRelative(-6.17f, -6.17f);
            path.lineToRelative(-6.124f, 6.124f);
            path.arcToRelative(1.0f, 1.0f, 0.0F, false, true, -1.414f, -1.414f);
            path.lineToRelative(6.124f, -6.124f);
            path.lineTo(1.247f, 9.0f);
            path.lineToRelative(6.83f, -1.83f);
            path.close();
            ComposeBridge.addPath(builder, path.getNodes(), brush);
            pinActive24 = builder.build();
            VectorIconCache.pinActive24 = pinActive24;
        }
        // DEFAULT pairs the inactive pin vectors with the active ones.
        DEFAULT = new PinIcon(fieldPair, new FieldPair(pinActive16, pinActive24));
        CREATOR = new ParcelCreator3(28);
    }

    public PinIcon(FieldPair inactive, FieldPair active) {
        super(inactive, active);
    }

    /**
     * Compares by type only; the inherited icon pairs are ignored, consistent with the constant
     * hashCode.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PinIcon)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1525557216;
    }

    @Override
    public final String toString() {
        return "Pin";
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Writes only the int 1 and none of the icon pairs.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(1);
    }
}
