/*
 * Defines a chart-bar icon as an IconPair of two FieldPairs, an inactive one and an active one,
 * each holding a 16-unit and a 24-unit vector built in the static initializer. Each vector is read
 * from VectorIconCache when present, and otherwise drawn path by path, built and stored back into
 * that cache. The inactive vectors draw three outlined bars over a baseline. The active vectors
 * draw the same bars solid and slightly narrower. Every ChartBarIcon equals every other and shares
 * one hash code, and parceling writes one fixed int and no icon data.
 */
package app.core;

import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;

import androidx.compose.ui.graphics.vector.ImageVector;

import android.os.Parcel;
import android.os.Parcelable;

public final class ChartBarIcon extends IconPair {
    /**
     * Assigned once in the static block after all four vectors exist.
     */
    public static final ChartBarIcon DEFAULT;
    public static final int iconSize = 8;

    /**
     * Assigned last in the static block, after DEFAULT.
     */
    public static final Parcelable.Creator<ChartBarIcon> CREATOR;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Only a fixed int is written; the icon pairs held by the superclass are not put in the
        // parcel.
        parcel.writeInt(1);
    }

    @Override
    public final int hashCode() {
        // Constant because equals treats all instances as equal, which keeps hashCode consistent
        // with equals.
        return 535293866;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any two ChartBarIcon objects are equal whatever icons they were constructed with.
        return other instanceof ChartBarIcon;
    }

    public final String toString() {
        return "ChartBar";
    }

    /**
     * Holds the inactive pair first and the active pair second, the order the static block passes
     * them in.
     */
    public ChartBarIcon(FieldPair icon, FieldPair activeIcon) {
        super(icon, activeIcon);
    }

    static {
        ImageVector icon16Wrapper;
        ImageVector icon24Wrapper;
        ImageVector activeIcon16Wrapper;
        ImageVector activeIcon24Wrapper;

        // Reuses a vector already held in VectorIconCache, so the path below is built only when
        // the cache slot is null.
        ImageVector cachedIcon16 = VectorIconCache.chartBar16;
        if (cachedIcon16 == null) {
            // Starts a builder named Encore.Vector.ChartBar16, sized 16 by 16 to match the path
            // coordinates below.
            ImageVector.Builder b = ComposeBridge.imageVectorBuilder("Encore.Vector.ChartBar16", 16.0f, 16.0f, 16.0f, 16.0f, 0L, 0, false, 96);
            long Black = ComposeBridge.defaultIconColor;
            // One solid brush in the default icon color fills every subpath of this vector.
            SolidColor solid = ComposeBridge.solidColor(Black);
            // Middle bar outline: from (6.5, 0.003) it runs down the left edge x = 5.75 to y
            // 12.25, across the bottom to x 10.25 and back up. That makes it 4.5 wide and about 13
            // tall, with 0.75 rounded corners.
            PathBuilder pathBuilder = ComposeBridge.startPath(6.5f, 0.003f);
            pathBuilder.arcToRelative(0.75f, 0.75f, 0.0F, false, false, -0.75f, 0.75f);
            pathBuilder.lineTo(5.75f, 12.25f);
            // The bottom-left corner is drawn as a cubic curve ending 0.75 right and 0.75 down,
            // matching the radius of the arcs at the other corners.
            pathBuilder.curveToRelative(0.0f, 0.414f, 0.336f, 0.75f, 0.75f, 0.75f);
            pathBuilder.horizontalLineToRelative(3.0f);
            pathBuilder.arcToRelative(0.75f, 0.75f, 0.0F, false, false, 0.75f, -0.75f);
            pathBuilder.lineTo(10.25f, 0.753f);
            pathBuilder.arcToRelative(0.75f, 0.75f, 0.0F, false, false, -0.75f, -0.75f);
            pathBuilder.close();
            // Inner rectangle of the middle bar, x 7.25 to 8.75 and y 1.503 to 11.5. It is wound
            // opposite to the outer outline, which makes it cut the interior under a non-zero fill
            // rule.
            pathBuilder.moveTo(7.25f, 11.5f);
            pathBuilder.lineTo(7.25f, 1.503f);
            pathBuilder.horizontalLineToRelative(1.5f);
            pathBuilder.lineTo(8.75f, 11.5f);
            pathBuilder.close();
            // Baseline: a full-width strip from y 14.5 to 16 along the bottom edge.
            pathBuilder.moveTo(0.0f, 16.0f);
            pathBuilder.horizontalLineToRelative(16.0f);
            pathBuilder.verticalLineToRelative(-1.5f);
            pathBuilder.lineTo(0.0f, 14.5f);
            pathBuilder.close();
            // Left bar outline: x 0 to 4.5 and y 7 to 13, traced with arcTo and arcToRelative
            // corners of radius 0.75.
            pathBuilder.moveTo(0.0f, 7.75f);
            pathBuilder.arcTo(0.75f, 0.75f, 0.0F, false, true, 0.75f, 7.0f);
            pathBuilder.horizontalLineToRelative(3.0f);
            pathBuilder.arcToRelative(0.75f, 0.75f, 0.0F, false, true, 0.75f, 0.75f);
            pathBuilder.verticalLineToRelative(4.5f);
            pathBuilder.arcToRelative(0.75f, 0.75f, 0.0F, false, true, -0.75f, 0.75f);
            pathBuilder.horizontalLineToRelative(-3.0f);
            pathBuilder.arcToRelative(0.75f, 0.75f, 0.0F, false, true, -0.75f, -0.75f);
            pathBuilder.close();
            // Inner cut of the left bar, 1.5 wide by 3 tall at x 1.5 to 3 and y 8.5 to 11.5.
            pathBuilder.moveTo(1.5f, 8.5f);
            pathBuilder.verticalLineToRelative(3.0f);
            pathBuilder.lineTo(3.0f, 11.5f);
            pathBuilder.verticalLineToRelative(-3.0f);
            pathBuilder.close();
            // Right bar outline: from (12.25, 3.996) it spans x 11.5 to 16 and y 3.996 to about
            // 12.996, sitting between the left and middle bars in height.
            pathBuilder.moveTo(12.25f, 3.996f);
            pathBuilder.arcToRelative(0.75f, 0.75f, 0.0F, false, false, -0.75f, 0.75f);
            pathBuilder.verticalLineToRelative(7.5f);
            pathBuilder.curveToRelative(0.0f, 0.414f, 0.336f, 0.75f, 0.75f, 0.75f);
            pathBuilder.horizontalLineToRelative(3.0f);
            pathBuilder.arcToRelative(0.75f, 0.75f, 0.0F, false, false, 0.75f, -0.75f);
            pathBuilder.verticalLineToRelative(-7.5f);
            pathBuilder.arcToRelative(0.75f, 0.75f, 0.0F, false, false, -0.75f, -0.75f);
            pathBuilder.close();
            // Inner cut of the right bar, x 13 to 14.5 and y 5.496 to 11.496.
            pathBuilder.moveTo(13.0f, 11.496f);
            pathBuilder.verticalLineToRelative(-6.0f);
            pathBuilder.horizontalLineToRelative(1.5f);
            pathBuilder.verticalLineToRelative(6.0f);
            pathBuilder.close();
            // All subpaths go into the builder as one path, so the baseline and the three bars
            // share the same fill.
            ComposeBridge.addPath(b, pathBuilder.getNodes(), solid);
            icon16Wrapper = b.build();
            // The result is stored back so later reads of chartBar16 skip the rebuild.
            VectorIconCache.chartBar16 = icon16Wrapper;
            cachedIcon16 = icon16Wrapper;
        }

        ImageVector cachedIcon24 = VectorIconCache.chartBar24;
        if (cachedIcon24 == null) {
            // The 24-unit inactive vector follows the same layout on a 24 grid, with 1-unit corner
            // radii instead of 0.75.
            ImageVector.Builder b2 = ComposeBridge.imageVectorBuilder("Encore.Vector.ChartBar24", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            SolidColor solid2 = ComposeBridge.solidColor(ComposeBridge.defaultIconColor);
            // Middle bar outline: x 9.25 to 14.75 (5.5 wide) and y 2 to 18.
            PathBuilder pathBuilder2 = ComposeBridge.startPath(9.25f, 3.0f);
            pathBuilder2.arcToRelative(1.0f, 1.0f, 0.0F, false, true, 1.0f, -1.0f);
            pathBuilder2.horizontalLineToRelative(3.5f);
            pathBuilder2.arcToRelative(1.0f, 1.0f, 0.0F, false, true, 1.0f, 1.0f);
            pathBuilder2.verticalLineToRelative(14.0f);
            pathBuilder2.arcToRelative(1.0f, 1.0f, 0.0F, false, true, -1.0f, 1.0f);
            pathBuilder2.horizontalLineToRelative(-3.5f);
            pathBuilder2.arcToRelative(1.0f, 1.0f, 0.0F, false, true, -1.0f, -1.0f);
            pathBuilder2.close();
            // Inner cut of the middle bar, x 11.25 to 12.75 and y 4 to 16.
            pathBuilder2.moveTo(12.75f, 4.0f);
            pathBuilder2.horizontalLineToRelative(-1.5f);
            pathBuilder2.verticalLineToRelative(12.0f);
            pathBuilder2.horizontalLineToRelative(1.5f);
            pathBuilder2.close();
            // Baseline from x 2 to 22 and y 20 to 22, inset by 2 on each side unlike the
            // full-width 16-unit baseline.
            pathBuilder2.moveTo(22.0f, 22.0f);
            pathBuilder2.lineTo(2.0f, 22.0f);
            pathBuilder2.verticalLineToRelative(-2.0f);
            pathBuilder2.horizontalLineToRelative(20.0f);
            pathBuilder2.close();
            // Left bar outline: x 2 to 7.5 and y 10 to 18.
            pathBuilder2.moveTo(3.0f, 10.0f);
            pathBuilder2.arcToRelative(1.0f, 1.0f, 0.0F, false, false, -1.0f, 1.0f);
            pathBuilder2.verticalLineToRelative(6.0f);
            pathBuilder2.arcToRelative(1.0f, 1.0f, 0.0F, false, false, 1.0f, 1.0f);
            pathBuilder2.horizontalLineToRelative(3.5f);
            pathBuilder2.arcToRelative(1.0f, 1.0f, 0.0F, false, false, 1.0f, -1.0f);
            pathBuilder2.verticalLineToRelative(-6.0f);
            pathBuilder2.arcToRelative(1.0f, 1.0f, 0.0F, false, false, -1.0f, -1.0f);
            pathBuilder2.close();
            // Inner cut of the left bar, x 4 to 5.5 and y 12 to 16.
            pathBuilder2.moveTo(4.0f, 16.0f);
            pathBuilder2.verticalLineToRelative(-4.0f);
            pathBuilder2.horizontalLineToRelative(1.5f);
            pathBuilder2.verticalLineToRelative(4.0f);
            pathBuilder2.close();
            // Right bar outline: x 16.5 to 22 and y 6 to 18.
            pathBuilder2.moveTo(16.5f, 7.0f);
            pathBuilder2.arcToRelative(1.0f, 1.0f, 0.0F, false, true, 1.0f, -1.0f);
            pathBuilder2.lineTo(21.0f, 6.0f);
            pathBuilder2.arcToRelative(1.0f, 1.0f, 0.0F, false, true, 1.0f, 1.0f);
            pathBuilder2.verticalLineToRelative(10.0f);
            pathBuilder2.arcToRelative(1.0f, 1.0f, 0.0F, false, true, -1.0f, 1.0f);
            pathBuilder2.horizontalLineToRelative(-3.5f);
            pathBuilder2.arcToRelative(1.0f, 1.0f, 0.0F, false, true, -1.0f, -1.0f);
            pathBuilder2.close();
            // Inner cut of the right bar, x 18.5 to 20 and y 8 to 16.
            pathBuilder2.moveTo(20.0f, 16.0f);
            pathBuilder2.lineTo(20.0f, 8.0f);
            pathBuilder2.horizontalLineToRelative(-1.5f);
            pathBuilder2.verticalLineToRelative(8.0f);
            pathBuilder2.close();
            ComposeBridge.addPath(b2, pathBuilder2.getNodes(), solid2);
            icon24Wrapper = b2.build();
            VectorIconCache.chartBar24 = icon24Wrapper;
            cachedIcon24 = icon24Wrapper;
        }

        // The inactive pair takes the 16-unit vector first and the 24-unit one second, the same
        // order used for the active pair.
        FieldPair inactive = new FieldPair(cachedIcon16, cachedIcon24);

        ImageVector cachedActiveIcon16 = VectorIconCache.chartBarActive16;
        if (cachedActiveIcon16 == null) {
            ImageVector.Builder b3 = ComposeBridge.imageVectorBuilder("Encore.Vector.ChartBarActive16", 16.0f, 16.0f, 16.0f, 16.0f, 0L, 0, false, 96);
            SolidColor solid3 = ComposeBridge.solidColor(ComposeBridge.defaultIconColor);
            // An empty PathBuilder is used here, so the first moveTo sets the starting point
            // instead of a startPath helper.
            PathBuilder pathBuilder3 = new PathBuilder();
            // Same baseline as the inactive 16-unit vector, from y 14.5 to 16 across the full
            // width, but traced right to left.
            pathBuilder3.moveTo(16.0f, 16.0f);
            pathBuilder3.horizontalLineTo(0.0f);
            pathBuilder3.verticalLineToRelative(-1.5f);
            pathBuilder3.horizontalLineToRelative(16.0f);
            pathBuilder3.close();
            // Middle bar with no inner cut, so it is filled solid. It spans x 5.875 to 10.125,
            // 4.25 wide against 4.5 in the inactive version.
            pathBuilder3.moveTo(6.625f, 0.0f);
            pathBuilder3.arcToRelative(0.75f, 0.75f, 0.0F, false, false, -0.75f, 0.75f);
            pathBuilder3.verticalLineToRelative(11.496f);
            pathBuilder3.curveToRelative(0.0f, 0.414f, 0.336f, 0.75f, 0.75f, 0.75f);
            pathBuilder3.horizontalLineToRelative(2.75f);
            pathBuilder3.arcToRelative(0.75f, 0.75f, 0.0F, false, false, 0.75f, -0.75f);
            pathBuilder3.verticalLineTo(0.75f);
            pathBuilder3.arcToRelative(0.75f, 0.75f, 0.0F, false, false, -0.75f, -0.75f);
            pathBuilder3.close();
            // Left bar, solid, x 0 to 4.25 and y 7 to 13. The closing arcTo uses absolute
            // coordinates back to (3.5, 7).
            pathBuilder3.moveTo(0.75f, 7.0f);
            pathBuilder3.arcToRelative(0.75f, 0.75f, 0.0F, false, false, -0.75f, 0.75f);
            pathBuilder3.verticalLineToRelative(4.5f);
            pathBuilder3.curveToRelative(0.0f, 0.414f, 0.336f, 0.75f, 0.75f, 0.75f);
            pathBuilder3.horizontalLineTo(3.5f);
            pathBuilder3.arcToRelative(0.75f, 0.75f, 0.0F, false, false, 0.75f, -0.75f);
            pathBuilder3.verticalLineToRelative(-4.5f);
            pathBuilder3.arcTo(0.75f, 0.75f, 0.0F, false, false, 3.5f, 7.0f);
            pathBuilder3.close();
            // Right bar, solid, x 11.75 to 16 and y 3.996 to about 12.996.
            pathBuilder3.moveTo(12.5f, 3.996f);
            pathBuilder3.arcToRelative(0.75f, 0.75f, 0.0F, false, false, -0.75f, 0.75f);
            pathBuilder3.verticalLineToRelative(7.5f);
            pathBuilder3.curveToRelative(0.0f, 0.414f, 0.336f, 0.75f, 0.75f, 0.75f);
            pathBuilder3.horizontalLineToRelative(2.75f);
            pathBuilder3.arcToRelative(0.75f, 0.75f, 0.0F, false, false, 0.75f, -0.75f);
            pathBuilder3.verticalLineToRelative(-7.5f);
            pathBuilder3.arcToRelative(0.75f, 0.75f, 0.0F, false, false, -0.75f, -0.75f);
            pathBuilder3.close();
            ComposeBridge.addPath(b3, pathBuilder3.getNodes(), solid3);
            activeIcon16Wrapper = b3.build();
            VectorIconCache.chartBarActive16 = activeIcon16Wrapper;
            cachedActiveIcon16 = activeIcon16Wrapper;
        }

        ImageVector cachedActiveIcon24 = VectorIconCache.chartBarActive24;
        if (cachedActiveIcon24 == null) {
            // The 24-unit active vector has the same baseline as the inactive one and three solid
            // bars each 5 wide instead of 5.5.
            ImageVector.Builder b4 = ComposeBridge.imageVectorBuilder("Encore.Vector.ChartBarActive24", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            SolidColor solid4 = ComposeBridge.solidColor(ComposeBridge.defaultIconColor);
            PathBuilder pathBuilder4 = new PathBuilder();
            pathBuilder4.moveTo(22.0f, 22.0f);
            pathBuilder4.lineTo(2.0f, 22.0f);
            pathBuilder4.verticalLineToRelative(-2.0f);
            pathBuilder4.horizontalLineToRelative(20.0f);
            pathBuilder4.close();
            // Middle bar x 9.5 to 14.5 and y 2 to 18.
            pathBuilder4.moveTo(10.5f, 2.0f);
            pathBuilder4.arcToRelative(1.0f, 1.0f, 0.0F, false, false, -1.0f, 1.0f);
            pathBuilder4.verticalLineToRelative(14.0f);
            pathBuilder4.arcToRelative(1.0f, 1.0f, 0.0F, false, false, 1.0f, 1.0f);
            pathBuilder4.horizontalLineToRelative(3.0f);
            pathBuilder4.arcToRelative(1.0f, 1.0f, 0.0F, false, false, 1.0f, -1.0f);
            pathBuilder4.lineTo(14.5f, 3.0f);
            pathBuilder4.arcToRelative(1.0f, 1.0f, 0.0F, false, false, -1.0f, -1.0f);
            pathBuilder4.close();
            // Left bar x 2 to 7 and y 10 to 18.
            pathBuilder4.moveTo(3.0f, 10.0f);
            pathBuilder4.arcToRelative(1.0f, 1.0f, 0.0F, false, false, -1.0f, 1.0f);
            pathBuilder4.verticalLineToRelative(6.0f);
            pathBuilder4.arcToRelative(1.0f, 1.0f, 0.0F, false, false, 1.0f, 1.0f);
            pathBuilder4.horizontalLineToRelative(3.0f);
            pathBuilder4.arcToRelative(1.0f, 1.0f, 0.0F, false, false, 1.0f, -1.0f);
            pathBuilder4.verticalLineToRelative(-6.0f);
            pathBuilder4.arcToRelative(1.0f, 1.0f, 0.0F, false, false, -1.0f, -1.0f);
            pathBuilder4.close();
            // Right bar x 17 to 22 and y 6 to 18.
            pathBuilder4.moveTo(18.0f, 6.0f);
            pathBuilder4.arcToRelative(1.0f, 1.0f, 0.0F, false, false, -1.0f, 1.0f);
            pathBuilder4.verticalLineToRelative(10.0f);
            pathBuilder4.arcToRelative(1.0f, 1.0f, 0.0F, false, false, 1.0f, 1.0f);
            pathBuilder4.horizontalLineToRelative(3.0f);
            pathBuilder4.arcToRelative(1.0f, 1.0f, 0.0F, false, false, 1.0f, -1.0f);
            pathBuilder4.lineTo(22.0f, 7.0f);
            pathBuilder4.arcToRelative(1.0f, 1.0f, 0.0F, false, false, -1.0f, -1.0f);
            pathBuilder4.close();
            ComposeBridge.addPath(b4, pathBuilder4.getNodes(), solid4);
            activeIcon24Wrapper = b4.build();
            VectorIconCache.chartBarActive24 = activeIcon24Wrapper;
            cachedActiveIcon24 = activeIcon24Wrapper;
        }

        FieldPair active = new FieldPair(cachedActiveIcon16, cachedActiveIcon24);

        // DEFAULT is built from the vectors resolved above, whether they came from the cache or
        // were just built.
        DEFAULT = new ChartBarIcon(inactive, active);
        CREATOR = new ParcelCreator7(26);
    }
}
