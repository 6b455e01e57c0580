/*
 * Defines the offline-sync icon as a singleton pairing a 16-unit vector image with a 24-unit one.
 * The class initializer builds each image only when VectorIconCache has no entry for it yet, and
 * stores what it built back into that cache. It then wraps both images in a FieldPair, passed to
 * IconPair as the defaults with no overrides. Equality, hashing, text and parceling never look at
 * the images: every instance equals every other, and writing to a parcel writes a single integer.
 */
package app.core;

import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;


import android.os.Parcel;
import android.os.Parcelable;

/**
 * Instances differ only in the FieldPairs they hold, and equals, hashCode and toString never read
 * those.
 */
public final class OfflineSyncIcon extends IconPair {
    /**
     * Assigned once in the class initializer, after both images exist.
     */
    public static final OfflineSyncIcon icon;
    public static final int iconSize;
    public static final Parcelable.Creator<OfflineSyncIcon> CREATOR;

    static {
        // Reading the cache first means this path is only built when no 16-unit image is cached,
        // and other readers of that cache field get the same object.
        ImageVector imageVectorOfflineSync16 = VectorIconCache.offlineSync16;
        if (imageVectorOfflineSync16 == null) {
            // All four size arguments are 16, matching the 16-unit coordinates the path uses
            // below.
            ImageVector.Builder imageVectorBuilder = ComposeBridge.imageVectorBuilder("Encore.Vector.OfflineSync16", 16.0f, 16.0f, 16.0f, 16.0f, 0L, 0, false, 96);
            long color = ComposeBridge.defaultIconColor;
            // Every subpath of this image is filled with one solid brush in the default icon
            // color.
            SolidColor solid16 = ComposeBridge.solidColor(color);
            // The path is drawn in two subpaths. This first one starts here and ends with an arc
            // back to this same point (7.96, 1.5).
            PathBuilder pathBuilderM = ComposeBridge.startPath(7.96f, 1.5f);
            pathBuilderM.arcTo(6.5f, 6.5f, 0.0F, false, false, 1.539f, 7.0f);
            pathBuilderM.horizontalLineTo(0.024f);
            pathBuilderM.arcTo(7.999f, 7.999f, 0.0F, false, true, 14.5f, 3.394f);
            pathBuilderM.verticalLineTo(1.75f);
            pathBuilderM.arcToRelative(0.75f, 0.75f, 0.0F, false, true, 1.5f, 0.0f);
            pathBuilderM.verticalLineTo(6.0f);
            pathBuilderM.horizontalLineToRelative(-4.25f);
            pathBuilderM.arcToRelative(0.75f, 0.75f, 0.0F, false, true, 0.0f, -1.5f);
            pathBuilderM.horizontalLineToRelative(1.687f);
            pathBuilderM.arcToRelative(6.49f, 6.49f, 0.0F, false, false, -5.477f, -3.0f);
            // The second subpath starts here and ends with an arc back to (14.38, 9.0), closing
            // the shape without a close() call.
            pathBuilderM.moveTo(14.38f, 9.0f);
            pathBuilderM.horizontalLineToRelative(1.515f);
            pathBuilderM.arcTo(7.998f, 7.998f, 0.0F, false, true, 1.5f, 12.712f);
            pathBuilderM.verticalLineToRelative(1.538f);
            pathBuilderM.arcToRelative(0.75f, 0.75f, 0.0F, true, true, -1.5f, 0.0f);
            pathBuilderM.verticalLineTo(10.0f);
            pathBuilderM.horizontalLineToRelative(4.25f);
            pathBuilderM.arcToRelative(0.75f, 0.75f, 0.0F, false, true, 0.0f, 1.5f);
            pathBuilderM.horizontalLineTo(2.487f);
            pathBuilderM.arcTo(6.499f, 6.499f, 0.0F, false, false, 14.38f, 9.0f);
            // Only the nodes collected so far are added to the image builder.
            ComposeBridge.addPath(imageVectorBuilder, pathBuilderM.getNodes(), solid16);
            imageVectorOfflineSync16 = imageVectorBuilder.build();
            // Storing the built image lets later readers reuse it instead of rebuilding the path.
            VectorIconCache.offlineSync16 = imageVectorOfflineSync16;
        }
        ImageVector imageVectorOfflineSync24 = VectorIconCache.offlineSync24;
        if (imageVectorOfflineSync24 == null) {
            // Same process at 24 units: all four size arguments are 24, matching the coordinates
            // below.
            ImageVector.Builder imageVectorBuilder2 = ComposeBridge.imageVectorBuilder("Encore.Vector.OfflineSync24", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            long color = ComposeBridge.defaultIconColor;
            SolidColor solid24 = ComposeBridge.solidColor(color);
            // The first subpath of the 24-unit image starts here and ends with an arc back to (12,
            // 4).
            PathBuilder pathBuilderM2 = ComposeBridge.startPath(12.0f, 4.0f);
            pathBuilderM2.arcToRelative(8.0f, 8.0f, 0.0F, false, false, -7.938f, 7.0f);
            pathBuilderM2.horizontalLineTo(2.049f);
            pathBuilderM2.curveTo(2.551f, 5.947f, 6.815f, 2.0f, 12.0f, 2.0f);
            pathBuilderM2.arcToRelative(9.99f, 9.99f, 0.0F, false, true, 8.0f, 4.0f);
            pathBuilderM2.verticalLineTo(4.0f);
            pathBuilderM2.arcToRelative(1.0f, 1.0f, 0.0F, false, true, 2.0f, 0.0f);
            pathBuilderM2.verticalLineToRelative(5.25f);
            pathBuilderM2.horizontalLineToRelative(-5.25f);
            pathBuilderM2.arcToRelative(1.0f, 1.0f, 0.0F, true, true, 0.0f, -2.0f);
            pathBuilderM2.horizontalLineToRelative(1.688f);
            pathBuilderM2.arcTo(7.99f, 7.99f, 0.0F, false, false, 12.0f, 4.0f);
            // The second subpath starts here and ends with a relative cubic curve instead of an
            // arc.
            pathBuilderM2.moveTo(9.95f, 9.0f);
            pathBuilderM2.horizontalLineToRelative(-2.012f);
            pathBuilderM2.arcToRelative(8.001f, 8.001f, 0.0F, false, true, -14.376f, 3.75f);
            pathBuilderM2.horizontalLineTo(7.25f);
            pathBuilderM2.arcToRelative(1.0f, 1.0f, 0.0F, true, false, 0.0f, -2.0f);
            pathBuilderM2.horizontalLineTo(2.0f);
            pathBuilderM2.verticalLineTo(20.0f);
            pathBuilderM2.arcToRelative(1.0f, 1.0f, 0.0F, false, false, 2.0f, 0.0f);
            pathBuilderM2.verticalLineToRelative(-2.0f);
            pathBuilderM2.arcToRelative(9.99f, 9.99f, 0.0F, false, false, 8.0f, 4.0f);
            pathBuilderM2.curveToRelative(5.185f, 0.0f, 9.449f, -3.947f, 9.95f, -9.0f);
            ComposeBridge.addPath(imageVectorBuilder2, pathBuilderM2.getNodes(), solid24);
            imageVectorOfflineSync24 = imageVectorBuilder2.build();
            VectorIconCache.offlineSync24 = imageVectorOfflineSync24;
        }
        // The 16-unit image goes first in the pair and the 24-unit image second.
        FieldPair variants = new FieldPair(imageVectorOfflineSync16, imageVectorOfflineSync24);
        // The null second argument means there is no override pair.
        icon = new OfflineSyncIcon(variants, null);
        iconSize = 8;
        CREATOR = new ParcelCreator3(26);
    }

    @Override
    public final int describeContents() {
        // 0 declares that the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any OfflineSyncIcon equals any other, which agrees with the constant hash below.
        return other instanceof OfflineSyncIcon;
    }

    @Override
    public final int hashCode() {
        // A constant hash gives every instance the same value, as equals requires.
        return 2101108393;
    }

    @Override
    public final String toString() {
        return "OfflineSync";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Only one int is written; neither image is put into the parcel.
        dest.writeInt(1);
    }

    public OfflineSyncIcon(FieldPair defaults, FieldPair overrides) {
        super(defaults, overrides);
    }
}
