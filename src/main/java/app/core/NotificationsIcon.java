/*
 * Singleton icon pair for notifications, with a regular and an active variant, each as a 16 and a
 * 24 vector. The static initializer builds each vector only when its VectorIconCache field is
 * still null and stores the result back there, so later reads of the cache reuse it. INSTANCE then
 * pairs the two regular sizes and the two active sizes. All instances compare equal, share one
 * fixed hash and write only the int 1 to a Parcel.
 */
package app.core;

import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;


import android.os.Parcel;
import android.os.Parcelable;

public final class NotificationsIcon extends IconPair {
    public static final NotificationsIcon INSTANCE;
    public static final int BASE_SIZE_DP = 8;
    /**
     * Parcels are read back by a ParcelCreator3 built with variant 25.
     */
    public static final Parcelable.Creator<NotificationsIcon> CREATOR = new ParcelCreator3(25);

    static {
        // Reading the cache first lets a vector that was already built be reused instead of
        // rebuilt.
        ImageVector icon16 = VectorIconCache.notifications16;
        if (icon16 == null) {
            // The 16 variant uses 16-unit coordinates, and every point in its path below stays
            // within 0 to 16. For example, the outline reaches x = 2.255 + 11.49 = 13.745.
            ImageVector.Builder imageVectorBuilder = ComposeBridge.imageVectorBuilder("Encore.Vector.Notifications16", 16.0f, 16.0f, 16.0f, 16.0f, 0L, 0, false, 96);
            SolidColor solidBrush = ComposeBridge.solidColor(ComposeBridge.defaultIconColor);
            // Relative commands move from the current point. Starting at (8, 1.5), the arc with
            // offset (-4, 4) ends at (4, 5.5), and the vertical line of 3.27 then reaches (4,
            // 8.77). Arc arguments are radius x, radius y, rotation, large-arc flag, sweep flag,
            // then the end offset.
            PathBuilder pathBuilder = ComposeBridge.startPath(8.0f, 1.5f);
            pathBuilder.arcToRelative(4.0f, 4.0f, 0.0F, false, false, -4.0f, 4.0f);
            pathBuilder.verticalLineToRelative(3.27f);
            pathBuilder.arcToRelative(0.75f, 0.75f, 0.0F, false, true, -0.1f, 0.373f);
            pathBuilder.lineTo(2.255f, 12.0f);
            pathBuilder.horizontalLineToRelative(11.49f);
            pathBuilder.lineTo(12.1f, 9.142f);
            pathBuilder.arcToRelative(0.75f, 0.75f, 0.0F, false, true, -0.1f, -0.374f);
            pathBuilder.lineTo(12.0f, 5.5f);
            pathBuilder.arcToRelative(4.0f, 4.0f, 0.0F, false, false, -4.0f, -4.0f);
            // The previous arc returns to (8, 1.5), so this relative move starts a second subpath
            // at (2.5, 5.5). Both outlines end up in one path with a single solid fill.
            pathBuilder.moveToRelative(-5.5f, 4.0f);
            pathBuilder.arcToRelative(5.5f, 5.5f, 0.0F, false, true, 11.0f, 0.0f);
            pathBuilder.verticalLineToRelative(3.067f);
            pathBuilder.lineToRelative(2.193f, 3.809f);
            pathBuilder.arcToRelative(0.75f, 0.75f, 0.0F, false, true, -0.65f, 1.124f);
            pathBuilder.lineTo(10.5f, 13.5f);
            pathBuilder.arcToRelative(2.5f, 2.5f, 0.0F, false, true, -5.0f, 0.0f);
            pathBuilder.lineTo(0.957f, 13.5f);
            pathBuilder.arcToRelative(0.75f, 0.75f, 0.0F, false, true, -0.65f, -1.124f);
            pathBuilder.lineTo(2.5f, 8.569f);
            // close ends the current subpath by joining it back to its start point.
            pathBuilder.close();
            pathBuilder.moveTo(7.0f, 13.5f);
            pathBuilder.arcToRelative(1.0f, 1.0f, 0.0F, true, false, 2.0f, 0.0f);
            pathBuilder.close();
            // The collected nodes become one path filled with the default icon color brush, and
            // build() turns the builder into an ImageVector.
            ComposeBridge.addPath(imageVectorBuilder, pathBuilder.getNodes(), solidBrush);
            icon16 = imageVectorBuilder.build();
            VectorIconCache.notifications16 = icon16;
        }
        ImageVector icon24 = VectorIconCache.notifications24;
        if (icon24 == null) {
            // Same steps on a 24-unit grid, with its own cache field.
            ImageVector.Builder imageVectorBuilder2 = ComposeBridge.imageVectorBuilder("Encore.Vector.Notifications24", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            SolidColor solidBrush2 = ComposeBridge.solidColor(ComposeBridge.defaultIconColor);
            PathBuilder pathBuilder2 = ComposeBridge.startPath(12.0f, 3.0f);
            pathBuilder2.arcToRelative(5.5f, 5.5f, 0.0F, false, false, -5.5f, 5.5f);
            pathBuilder2.verticalLineToRelative(5.878f);
            pathBuilder2.lineTo(4.414f, 18.0f);
            pathBuilder2.horizontalLineToRelative(15.173f);
            pathBuilder2.lineTo(17.5f, 14.377f);
            pathBuilder2.verticalLineTo(8.5f);
            // The absolute arcTo returns to the start point (12, 3) before moveTo opens the next
            // subpath.
            pathBuilder2.arcTo(5.5f, 5.5f, 0.0F, false, false, 12.0f, 3.0f);
            pathBuilder2.moveTo(4.5f, 8.5f);
            pathBuilder2.arcToRelative(7.5f, 7.5f, 0.0F, true, true, 15.0f, 0.0f);
            pathBuilder2.verticalLineToRelative(5.342f);
            pathBuilder2.lineTo(23.046f, 20.0f);
            pathBuilder2.horizontalLineToRelative(-7.582f);
            // After lineTo(23.046, 20), the -7.582 run ends at x = 15.464. This arc then ends at x
            // = 8.535, and the absolute horizontal line goes to x = 0.955.
            pathBuilder2.arcToRelative(3.5f, 3.5f, 0.0F, true, true, -6.929f, 0.0f);
            pathBuilder2.horizontalLineTo(0.955f);
            pathBuilder2.lineTo(4.5f, 13.844f);
            pathBuilder2.close();
            pathBuilder2.moveTo(10.585f, 20.0f);
            pathBuilder2.arcToRelative(1.5f, 1.5f, 0.0F, true, false, 2.83f, 0.0f);
            pathBuilder2.close();
            ComposeBridge.addPath(imageVectorBuilder2, pathBuilder2.getNodes(), solidBrush2);
            ImageVector build = imageVectorBuilder2.build();
            VectorIconCache.notifications24 = build;
            icon24 = build;
        }
        // Active variants are cached the same way, in VectorIconCache.notificationsActive16 and
        // VectorIconCache.notificationsActive24.
        ImageVector activeIcon16 = VectorIconCache.notificationsActive16;
        if (activeIcon16 == null) {
            ImageVector.Builder imageVectorBuilder3 = ComposeBridge.imageVectorBuilder("Encore.Vector.NotificationsActive16", 16.0f, 16.0f, 16.0f, 16.0f, 0L, 0, false, 96);
            SolidColor solidBrush3 = ComposeBridge.solidColor(ComposeBridge.defaultIconColor);
            // After arcTo comes back to (8, 0), moveToRelative(1.937, 14.5) jumps to (9.937, 14.5)
            // for the last subpath.
            PathBuilder pathBuilder3 = ComposeBridge.startPath(8.0f, 0.0f);
            pathBuilder3.arcToRelative(5.5f, 5.5f, 0.0F, false, false, -5.5f, 5.5f);
            pathBuilder3.verticalLineToRelative(3.069f);
            pathBuilder3.lineTo(0.307f, 12.376f);
            pathBuilder3.arcTo(0.75f, 0.75f, 0.0F, false, false, 0.25f, 13.0f);
            pathBuilder3.horizontalLineToRelative(15.5f);
            pathBuilder3.arcToRelative(0.75f, 0.75f, 0.0F, false, false, -0.057f, -0.624f);
            pathBuilder3.lineTo(13.5f, 8.567f);
            pathBuilder3.verticalLineTo(5.5f);
            pathBuilder3.arcTo(5.5f, 5.5f, 0.0F, false, false, 8.0f, 0.0f);
            pathBuilder3.moveToRelative(1.937f, 14.5f);
            pathBuilder3.horizontalLineTo(6.063f);
            pathBuilder3.arcToRelative(2.0f, 2.0f, 0.0F, false, false, 3.874f, 0.0f);
            ComposeBridge.addPath(imageVectorBuilder3, pathBuilder3.getNodes(), solidBrush3);
            ImageVector build2 = imageVectorBuilder3.build();
            VectorIconCache.notificationsActive16 = build2;
            activeIcon16 = build2;
        }
        ImageVector activeIcon24 = VectorIconCache.notificationsActive24;
        if (activeIcon24 == null) {
            ImageVector.Builder imageVectorBuilder4 = ComposeBridge.imageVectorBuilder("Encore.Vector.NotificationsActive24", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            SolidColor solidBrush4 = ComposeBridge.solidColor(ComposeBridge.defaultIconColor);
            // This variant begins with the small subpath. From (9.261, 21), the arc of 5.478 ends
            // at (14.739, 21) and is then closed.
            PathBuilder pathBuilder4 = ComposeBridge.startPath(9.261f, 21.0f);
            pathBuilder4.arcToRelative(2.75f, 2.75f, 0.0F, true, false, 5.478f, 0.0f);
            pathBuilder4.close();
            pathBuilder4.moveTo(12.0f, 1.0f);
            pathBuilder4.arcToRelative(7.5f, 7.5f, 0.0F, false, false, -7.5f, 7.5f);
            pathBuilder4.verticalLineToRelative(5.344f);
            pathBuilder4.lineTo(1.53f, 19.0f);
            pathBuilder4.horizontalLineToRelative(20.94f);
            pathBuilder4.lineToRelative(-2.97f, -5.158f);
            pathBuilder4.verticalLineTo(8.5f);
            pathBuilder4.arcTo(7.5f, 7.5f, 0.0F, false, false, 12.0f, 1.0f);
            ComposeBridge.addPath(imageVectorBuilder4, pathBuilder4.getNodes(), solidBrush4);
            ImageVector build3 = imageVectorBuilder4.build();
            VectorIconCache.notificationsActive24 = build3;
            activeIcon24 = build3;
        }
        // Each FieldPair lists the 16 vector first and the 24 vector second. The first pair is
        // passed as regularIcon and the second as activeIcon.
        INSTANCE = new NotificationsIcon(new FieldPair(icon16, icon24), new FieldPair(activeIcon16, activeIcon24));
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality is by type alone, so the constant hash below keeps equal objects hashing alike.
        return obj instanceof NotificationsIcon;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return -1482929741;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Notifications";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // Only the marker 1 is written, and the icons themselves are not parcelled.
        parcel.writeInt(1);
    }

    public NotificationsIcon(FieldPair regularIcon, FieldPair activeIcon) {
        super(regularIcon, activeIcon);
    }
}
