/*
 * Defines the undo icon as a singleton pairing a 16-unit vector image with a 24-unit one. The
 * class initializer builds each image only if VectorIconCache has none yet, then writes it back to
 * that cache. Both images go into a FieldPair used as IconPair's defaults, with no overrides.
 * equals, hashCode, toString and parceling ignore the images, so all instances are
 * interchangeable, and a parcel receives one integer.
 */
package app.core;

import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;


import android.os.Parcel;
import android.os.Parcelable;

/**
 * Instances differ only in their FieldPairs, which the value methods below never read.
 */
public final class UndoIcon extends IconPair {
    /**
     * Created once in the class initializer, after both images are ready.
     */
    public static final UndoIcon icon;
    public static final int $stable;
    public static final Parcelable.Creator<UndoIcon> CREATOR;

    static {
        // The 16-unit path is built only when the cache has no image yet; otherwise the cached
        // object is reused as it is.
        ImageVector imageVectorUndo16 = VectorIconCache.undo16;
        if (imageVectorUndo16 == null) {
            // All four size arguments are 16, matching the 16-unit path coordinates below.
            ImageVector.Builder imageVectorBuilder = ComposeBridge.imageVectorBuilder("Encore.Vector.Undo16", 16.0f, 16.0f, 16.0f, 16.0f, 0L, 0, false, 96);
            int fillType = ComposeBridge.defaultFillType;
            long color = ComposeBridge.defaultIconColor;
            SolidColor solid16 = ComposeBridge.solidColor(color);
            // A single subpath that starts at (4.35, 0.922); the close() below joins its last
            // point (1.52, 3.75) back to this start.
            PathBuilder pathBuilderM = ComposeBridge.startPath(4.35f, 0.922f);
            pathBuilderM.arcToRelative(0.75f, 0.75f, 0.0F, false, true, 1.06f, 1.06f);
            pathBuilderM.lineTo(4.393f, 3.0f);
            pathBuilderM.horizontalLineTo(9.75f);
            pathBuilderM.arcToRelative(5.75f, 5.75f, 0.0F, false, true, 5.75f, 5.75f);
            pathBuilderM.verticalLineToRelative(0.5f);
            pathBuilderM.arcTo(5.75f, 5.75f, 0.0F, false, true, 9.75f, 15.0f);
            pathBuilderM.horizontalLineToRelative(-6.0f);
            pathBuilderM.arcToRelative(0.75f, 0.75f, 0.0F, false, true, 0.0f, -1.5f);
            pathBuilderM.horizontalLineToRelative(6.0f);
            pathBuilderM.arcTo(4.25f, 4.25f, 0.0F, false, false, 14.0f, 9.25f);
            pathBuilderM.verticalLineToRelative(-0.5f);
            pathBuilderM.arcTo(4.25f, 4.25f, 0.0F, false, false, 9.75f, 4.5f);
            pathBuilderM.horizontalLineTo(4.393f);
            pathBuilderM.lineTo(5.41f, 5.518f);
            pathBuilderM.arcToRelative(0.75f, 0.75f, 0.0F, false, true, -1.06f, 1.06f);
            pathBuilderM.lineTo(1.52f, 3.75f);
            pathBuilderM.close();
            ComposeBridge.addPath(imageVectorBuilder, pathBuilderM.getNodes(), solid16);
            imageVectorUndo16 = imageVectorBuilder.build();
            // Caching the result lets later readers skip rebuilding the path.
            VectorIconCache.undo16 = imageVectorUndo16;
        }
        ImageVector imageVectorUndo24 = VectorIconCache.undo24;
        if (imageVectorUndo24 == null) {
            // The 24-unit image uses 24 for all four size arguments, matching its coordinates.
            ImageVector.Builder imageVectorBuilder2 = ComposeBridge.imageVectorBuilder("Encore.Vector.Undo24", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            int fillType = ComposeBridge.defaultFillType;
            long color = ComposeBridge.defaultIconColor;
            SolidColor solid24 = ComposeBridge.solidColor(color);
            // A single subpath starting at (7.5, 7.298), also finished with close().
            PathBuilder pathBuilderM2 = ComposeBridge.startPath(7.5f, 7.298f);
            pathBuilderM2.arcToRelative(1.0f, 1.0f, 0.0F, true, true, -1.415f, 1.414f);
            pathBuilderM2.lineTo(2.373f, 5.0f);
            pathBuilderM2.lineToRelative(3.712f, -3.712f);
            pathBuilderM2.arcTo(1.0f, 1.0f, 0.0F, true, true, 7.5f, 2.702f);
            pathBuilderM2.lineTo(6.2f, 4.0f);
            pathBuilderM2.horizontalLineTo(14.0f);
            pathBuilderM2.arcToRelative(9.0f, 9.0f, 0.0F, false, true, 0.0f, 18.0f);
            pathBuilderM2.horizontalLineTo(5.0f);
            pathBuilderM2.arcToRelative(1.0f, 1.0f, 0.0F, true, true, 0.0f, -2.0f);
            pathBuilderM2.horizontalLineToRelative(9.0f);
            pathBuilderM2.arcToRelative(7.0f, 7.0f, 0.0F, true, false, 0.0f, -14.0f);
            pathBuilderM2.horizontalLineTo(6.2f);
            pathBuilderM2.close();
            ComposeBridge.addPath(imageVectorBuilder2, pathBuilderM2.getNodes(), solid24);
            imageVectorUndo24 = imageVectorBuilder2.build();
            VectorIconCache.undo24 = imageVectorUndo24;
        }
        // The 16-unit image is first in the pair and the 24-unit image second.
        FieldPair fieldPairVariants = new FieldPair(imageVectorUndo16, imageVectorUndo24);
        // null means no override pair.
        icon = new UndoIcon(fieldPairVariants, null);
        $stable = 8;
        CREATOR = new ParcelCreator6(20);
    }

    @Override
    public final int describeContents() {
        // 0 declares that no file descriptors are written to the parcel.
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any UndoIcon equals any other, consistent with the fixed hash.
        return other instanceof UndoIcon;
    }

    @Override
    public final int hashCode() {
        // A fixed value, so every instance hashes the same, as equals requires.
        return -47479879;
    }

    @Override
    public final String toString() {
        return "Undo";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Only one int is written; the images are not put into the parcel.
        dest.writeInt(1);
    }

    public UndoIcon(FieldPair defaults, FieldPair overrides) {
        super(defaults, overrides);
    }
}
