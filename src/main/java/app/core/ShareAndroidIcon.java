/*
 * Defines an icon with plain 16- and 24-unit vector variants and no active variant, since the
 * second field pair is null. Each builder returns its VectorIconCache field when it is set;
 * otherwise it builds, caches and returns the vector. The static icon instance runs both builders
 * when the class initializes. Equality treats all instances as one value with a fixed hash, and
 * parceling writes a single int.
 */
package app.core;

import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;

import android.os.Parcel;
import android.os.Parcelable;

public final class ShareAndroidIcon extends IconPair {
    public static final ShareAndroidIcon icon = new ShareAndroidIcon(new FieldPair(getIcon16(), getIcon24()), null);
    public static final int $stable = 8;
    public static final Parcelable.Creator<ShareAndroidIcon> CREATOR = new ParcelCreator6(9);

    public ShareAndroidIcon(FieldPair icons, FieldPair activeIcons) {
        super(icons, activeIcons);
    }

    /**
     * One path: three nodes of radius 2.625 joined by straight strokes, with a circle subpath of
     * radius 1.125 inside each node.
     */
    private static ImageVector getIcon16() {
        ImageVector cached = VectorIconCache.shareAndroid16;
        if (cached != null) {
            return cached;
        }
        ImageVector.Builder imageVectorBuilder = ComposeBridge.imageVectorBuilder("Encore.Vector.ShareAndroid16", 16.0f, 16.0f, 16.0f, 16.0f, 0L, 0, false, 96);
        SolidColor solidBrush = ComposeBridge.solidColor(ComposeBridge.defaultIconColor);
        PathBuilder path = ComposeBridge.startPath(12.875f, 2.0f);
        // From (12.875,2) down 2.25 and back, a circle centered at (12.875,3.125).
        path.arcToRelative(1.125f, 1.125f, 0.0F, true, false, 0.0f, 2.25f);
        path.arcToRelative(1.125f, 1.125f, 0.0F, false, false, 0.0f, -2.25f);
        path.moveTo(10.25f, 3.125f);
        // Outer outline: arcs around each node alternate with line segments between them, ending
        // with close.
        path.arcToRelative(2.625f, 2.625f, 0.0F, true, true, 0.754f, 1.841f);
        path.lineTo(5.75f, 8.0f);
        path.lineToRelative(5.254f, 3.034f);
        path.arcToRelative(2.625f, 2.625f, 0.0F, true, true, -0.704f, 1.326f);
        path.lineToRelative(-5.0f, -2.889f);
        path.arcToRelative(2.625f, 2.625f, 0.0F, true, true, 0.0f, -2.943f);
        path.lineToRelative(5.0f, -2.888f);
        path.arcToRelative(2.6f, 2.6f, 0.0F, false, true, -0.051f, -0.516f);
        path.close();
        // Second inner circle, centered at (3.125,8); the relative move after it goes from
        // (3.125,6.875) to (12.875,11.75) for the third circle, centered at (12.875,12.875).
        path.moveTo(3.125f, 6.875f);
        path.arcToRelative(1.125f, 1.125f, 0.0F, true, false, 0.0f, 2.25f);
        path.arcToRelative(1.125f, 1.125f, 0.0F, false, false, 0.0f, -2.25f);
        path.moveToRelative(9.75f, 4.875f);
        path.arcToRelative(1.125f, 1.125f, 0.0F, true, false, 0.0f, 2.25f);
        path.arcToRelative(1.125f, 1.125f, 0.0F, false, false, 0.0f, -2.25f);
        ComposeBridge.addPath(imageVectorBuilder, path.getNodes(), solidBrush);
        ImageVector built = imageVectorBuilder.build();
        VectorIconCache.shareAndroid16 = built;
        return built;
    }

    /**
     * Same layout at 24 units: node outlines of radius 3.5 and inner circles of radius 1.5.
     */
    private static ImageVector getIcon24() {
        ImageVector cached = VectorIconCache.shareAndroid24;
        if (cached != null) {
            return cached;
        }
        ImageVector.Builder imageVectorBuilder = ComposeBridge.imageVectorBuilder("Encore.Vector.ShareAndroid24", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        SolidColor solidBrush = ComposeBridge.solidColor(ComposeBridge.defaultIconColor);
        PathBuilder path = ComposeBridge.startPath(18.5f, 4.0f);
        path.arcToRelative(1.5f, 1.5f, 0.0F, true, false, 0.0f, 3.0f);
        path.arcToRelative(1.5f, 1.5f, 0.0F, false, false, 0.0f, -3.0f);
        path.moveTo(15.0f, 5.5f);
        // The outline runs from (15,5.5) around the top-right node, down to (9,12) and across to
        // the other nodes, ending back at (15,5.5) by an absolute arc.
        path.arcToRelative(3.5f, 3.5f, 0.0F, true, true, 1.006f, 2.455f);
        path.lineTo(9.0f, 12.0f);
        path.lineToRelative(7.006f, 4.045f);
        path.arcToRelative(3.5f, 3.5f, 0.0F, true, true, -0.938f, 1.768f);
        path.lineToRelative(-6.67f, -3.85f);
        path.arcToRelative(3.5f, 3.5f, 0.0F, true, true, 0.0f, -3.924f);
        path.lineToRelative(6.67f, -3.852f);
        path.arcTo(3.5f, 3.5f, 0.0F, false, true, 15.0f, 5.5f);
        // From (15,5.5) this reaches (5.5,10.5), giving an inner circle centered at (5.5,12); the
        // next move reaches (18.5,17) for a circle centered near (18.5,18.5).
        path.moveToRelative(-9.5f, 5.0f);
        path.arcToRelative(1.5f, 1.5f, 0.0F, true, false, 0.0f, 3.0f);
        path.arcToRelative(1.5f, 1.5f, 0.0F, false, false, 0.0f, -3.0f);
        path.moveToRelative(13.0f, 6.5f);
        path.arcToRelative(1.5f, 1.5f, 0.0F, true, false, -0.001f, 3.0f);
        path.arcToRelative(1.5f, 1.5f, 0.0F, false, false, 0.001f, -3.0f);
        ComposeBridge.addPath(imageVectorBuilder, path.getNodes(), solidBrush);
        ImageVector built = imageVectorBuilder.build();
        VectorIconCache.shareAndroid24 = built;
        return built;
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
        // Every ShareAndroidIcon equals every other one, whatever fields it holds.
        return other instanceof ShareAndroidIcon;
    }

    @Override
    public final int hashCode() {
        return 1263909733;
    }

    @Override
    public final String toString() {
        return "ShareAndroid";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Writes only the constant 1; no icon data is parcelled.
        parcel.writeInt(1);
    }
}
