/*
 * Supplies a singleton right-chevron icon in two vector sizes, 16 and 24 units. The static block
 * builds each ImageVector from a filled path only while its VectorIconCache slot is null, and
 * stores the result back into that slot. It then wraps both vectors in one FieldPair for the
 * IconPair base, with no selected-state pair. All instances compare equal and share one hash, and
 * parceling writes only a marker int, so an icon's identity comes from its type alone.
 */
package app.core;

import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;

import androidx.compose.ui.graphics.vector.ImageVector;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ChevronRightIcon
extends IconPair {
    public static final ChevronRightIcon INSTANCE;
    public static final int ICON_SIZE;
    public static final Parcelable.Creator<ChevronRightIcon> CREATOR;

    static {
        // Both vector sizes are built once and cached.
        ImageVector icon16 = VectorIconCache.chevronRight16;
        // The vector is built only while the shared cache field is empty. Later class loads reuse
        // the same ImageVector.
        if (icon16 == null) {
            ImageVector.Builder builder = ComposeBridge.imageVectorBuilder("Encore.Vector.ChevronRight16", 16.0F, 16.0F, 16.0F, 16.0F, 0L, 0, true, 96);
            long color = ComposeBridge.defaultIconColor;
            SolidColor fill = ComposeBridge.solidColor(color);
            // Uses eight commands: start at the top tip, round it with an arc, run to the inner
            // point at x 11.44, y 8 (the vertical middle), and drop to the bottom tip. Then arc
            // round that tip, rise to the outer point at x 13.56, and return to the top tip with a
            // last arc that closes the outline.
            ArrayList nodes = new ArrayList<>(32);
            nodes.add(new PathNode.MoveTo(4.97F, 0.47F));
            nodes.add(new PathNode.RelativeArcTo(0.75F, 0.75F, 0.0F, false, false, 0.0F, 1.06F));
            nodes.add(new PathNode.LineTo(11.44F, 8.0F));
            nodes.add(new PathNode.RelativeLineTo(-6.47F, 6.47F));
            nodes.add(new PathNode.RelativeArcTo(0.75F, 0.75F, 0.0F, true, false, 1.06F, 1.06F));
            nodes.add(new PathNode.LineTo(13.56F, 8.0F));
            nodes.add(new PathNode.LineTo(6.03F, 0.47F));
            nodes.add(new PathNode.RelativeArcTo(0.75F, 0.75F, 0.0F, false, false, -1.06F, 0.0F));
            ComposeBridge.addPath(builder, nodes, fill);
            icon16 = builder.build();
            VectorIconCache.chevronRight16 = icon16;
        }
        ImageVector icon24 = VectorIconCache.chevronRight24;
        if (icon24 == null) {
            ImageVector.Builder builder = ComposeBridge.imageVectorBuilder("Encore.Vector.ChevronRight24", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
            long color = ComposeBridge.defaultIconColor;
            SolidColor fill = ComposeBridge.solidColor(color);
            // Uses the same command sequence in 24-unit coordinates, with the inner point at x
            // 15.836, the outer point at x 18.664, both at y 12, and tips rounded with radius 1.0
            // instead of 0.75.
            ArrayList nodes = new ArrayList<>(32);
            nodes.add(new PathNode.MoveTo(8.043F, 2.793F));
            nodes.add(new PathNode.RelativeArcTo(1.0F, 1.0F, 0.0F, false, false, 0.0F, 1.414F));
            nodes.add(new PathNode.LineTo(15.836F, 12.0F));
            nodes.add(new PathNode.RelativeLineTo(-7.793F, 7.793F));
            nodes.add(new PathNode.RelativeArcTo(1.0F, 1.0F, 0.0F, true, false, 1.414F, 1.414F));
            nodes.add(new PathNode.LineTo(18.664F, 12.0F));
            nodes.add(new PathNode.LineTo(9.457F, 2.793F));
            nodes.add(new PathNode.RelativeArcTo(1.0F, 1.0F, 0.0F, false, false, -1.414F, 0.0F));
            ComposeBridge.addPath(builder, nodes, fill);
            icon24 = builder.build();
            VectorIconCache.chevronRight24 = icon24;
        }
        FieldPair icons = new FieldPair(icon16, icon24);
        // Passes null for the selected-state icons, so only one appearance exists.
        INSTANCE = new ChevronRightIcon(icons, null);
        ICON_SIZE = 8;
        CREATOR = new ParcelCreator3(2);
    }

    @Override
    public final int describeContents() {
        // Returns 0 because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChevronRightIcon)) {
            return false;
        }
        // Any other ChevronRightIcon is equal, since the class carries no per-instance state
        // beyond the shared icons.
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps hashing consistent with equals, under which every instance is
        // equal.
        return -1187056010;
    }

    @Override
    public final String toString() {
        return "ChevronRight";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(1);
    }

    public ChevronRightIcon(FieldPair icons, FieldPair selectedIcons) {
        super(icons, selectedIcons);
    }
}
