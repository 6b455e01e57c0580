/*
 * Defines one icon as 16- and 24-unit variants, each in a plain and an active form, drawn as
 * Compose ImageVector paths. Each of the four builders returns its VectorIconCache field if it is
 * set; otherwise it builds the vector, stores it there and returns it. The static icon instance
 * triggers all four builds when the class initializes. All instances compare equal, share one
 * fixed hash and parcel as a single int.
 */
package app.core;

import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class InformationAltIcon extends IconPair {
    /**
     * Built during class initialization, so the vectors exist before any caller reads icon.
     */
    public static final InformationAltIcon icon = new InformationAltIcon(
            new FieldPair(getIcon16(), getIcon24()),
            new FieldPair(getActiveIcon16(), getActiveIcon24()));
    public static final int iconSize = 8;
    public static final Parcelable.Creator<InformationAltIcon> CREATOR = new ParcelCreator3(15);

    public InformationAltIcon(FieldPair icons, FieldPair activeIcons) {
        super(icons, activeIcons);
    }

    /**
     * Active 16-unit variant: a disc of radius 8 centered at (8,8), with two rectangle subpaths on
     * the same fill.
     */
    private static ImageVector getActiveIcon16() {
        ImageVector cached = VectorIconCache.informationAltActive16;
        if (cached != null) {
            return cached;
        }
        ImageVector.Builder imageVectorBuilder = ComposeBridge.imageVectorBuilder("Encore.Vector.InformationAltActive16", 16.0f, 16.0f, 16.0f, 16.0f, 0L, 0, false, 96);
        SolidColor solidBrush = ComposeBridge.solidColor(ComposeBridge.defaultIconColor);
        PathBuilder path = ComposeBridge.startPath(0.0f, 8.0f);
        // Arc of radius 8 from (0,8) across 16 units to (16,8), then back to (0,8), closing a full
        // circle.
        path.arcToRelative(8.0f, 8.0f, 0.0f, true, false, 16.0f, 0.0f);
        path.arcTo(8.0f, 8.0f, 0.0f, false, false, 0.0f, 8.0f);
        // Relative to (0,8) this lands at (7.25,4.474); the next four steps trace a 1.5 by 1.5
        // square up to y 2.974.
        path.moveToRelative(7.25f, -3.526f);
        path.verticalLineToRelative(-1.5f);
        path.horizontalLineToRelative(1.5f);
        path.verticalLineToRelative(1.5f);
        path.close();
        // Second subpath: a bar 1.5 wide from y 6 to y 13.
        path.moveTo(7.25f, 13.0f);
        path.lineTo(7.25f, 6.0f);
        path.horizontalLineToRelative(1.5f);
        path.verticalLineToRelative(7.0f);
        path.close();
        ComposeBridge.addPath(imageVectorBuilder, path.getNodes(), solidBrush);
        ImageVector built = imageVectorBuilder.build();
        VectorIconCache.informationAltActive16 = built;
        return built;
    }

    /**
     * Active 24-unit variant: a circle of radius 11 around (12,12), plus a 2 by 2 square and a bar
     * 2 wide, all in one path.
     */
    private static ImageVector getActiveIcon24() {
        ImageVector cached = VectorIconCache.informationAltActive24;
        if (cached != null) {
            return cached;
        }
        ImageVector.Builder imageVectorBuilder = ComposeBridge.imageVectorBuilder("Encore.Vector.InformationAltActive24", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        SolidColor solidBrush = ComposeBridge.solidColor(ComposeBridge.defaultIconColor);
        PathBuilder path = ComposeBridge.startPath(1.0f, 12.0f);
        // Four cubic segments trace the radius-11 circle, starting and ending at (1,12).
        path.curveToRelative(0.0f, 6.075f, 4.925f, 11.0f, 11.0f, 11.0f);
        path.reflectiveCurveToRelative(11.0f, -4.925f, 11.0f, -11.0f);
        path.reflectiveCurveTo(18.075f, 1.0f, 12.0f, 1.0f);
        path.reflectiveCurveTo(1.0f, 5.925f, 1.0f, 12.0f);
        // From (1,12) this moves to (11,7); the square spans x 11 to 13 and y 5 to 7.
        path.moveToRelative(10.0f, -5.0f);
        path.lineTo(11.0f, 5.0f);
        path.horizontalLineToRelative(2.0f);
        path.verticalLineToRelative(2.0f);
        path.close();
        // Bar from y 9 to y 18, two units wide.
        path.moveTo(11.0f, 18.0f);
        path.lineTo(11.0f, 9.0f);
        path.horizontalLineToRelative(2.0f);
        path.verticalLineToRelative(9.0f);
        path.close();
        ComposeBridge.addPath(imageVectorBuilder, path.getNodes(), solidBrush);
        ImageVector built = imageVectorBuilder.build();
        VectorIconCache.informationAltActive24 = built;
        return built;
    }

    /**
     * Plain 16-unit variant built from two separately added paths, each with its own SolidColor: a
     * ring, then the two marks.
     */
    private static ImageVector getIcon16() {
        ImageVector cached = VectorIconCache.informationAlt16;
        if (cached != null) {
            return cached;
        }
        ImageVector.Builder imageVectorBuilder = ComposeBridge.imageVectorBuilder("Encore.Vector.InformationAlt16", 16.0f, 16.0f, 16.0f, 16.0f, 0L, 0, false, 96);
        SolidColor solidBrush = ComposeBridge.solidColor(ComposeBridge.defaultIconColor);
        ArrayList nodes = new ArrayList(32);
        // Inner circle of radius 6.5: from (8,14.5) up 13 units to (8,1.5), then back down.
        nodes.add(new PathNode.MoveTo(8.0f, 14.5f));
        nodes.add(new PathNode.RelativeArcTo(6.5f, 6.5f, 0.0f, true, true, 0.0f, -13.0f));
        nodes.add(new PathNode.RelativeArcTo(6.5f, 6.5f, 0.0f, false, true, 0.0f, 13.0f));
        // Outer circle of radius 8 around (8,8), as in the active variant.
        nodes.add(new PathNode.MoveTo(0.0f, 8.0f));
        nodes.add(new PathNode.RelativeArcTo(8.0f, 8.0f, 0.0f, true, false, 16.0f, 0.0f));
        nodes.add(new PathNode.ArcTo(8.0f, 8.0f, 0.0f, false, false, 0.0f, 8.0f));
        ComposeBridge.addPath(imageVectorBuilder, nodes, solidBrush);
        SolidColor solidBrush2 = ComposeBridge.solidColor(ComposeBridge.defaultIconColor);
        PathBuilder pathBuilder = new PathBuilder();
        // Bar from (7.25,7) down to y 12, 1.5 wide, then a 1.5 square from y 3.974 to 5.474.
        pathBuilder.moveTo(7.25f, 7.0f);
        pathBuilder.verticalLineToRelative(5.0f);
        pathBuilder.horizontalLineToRelative(1.5f);
        pathBuilder.lineTo(8.75f, 7.0f);
        pathBuilder.close();
        pathBuilder.moveTo(7.25f, 3.974f);
        pathBuilder.verticalLineToRelative(1.5f);
        pathBuilder.horizontalLineToRelative(1.5f);
        pathBuilder.verticalLineToRelative(-1.5f);
        pathBuilder.close();
        ComposeBridge.addPath(imageVectorBuilder, pathBuilder.getNodes(), solidBrush2);
        ImageVector built = imageVectorBuilder.build();
        VectorIconCache.informationAlt16 = built;
        return built;
    }

    /**
     * Plain 24-unit variant: the marks path is added first, and the SolidColor returned by
     * addPathNext becomes the fill of the ring path added after it.
     */
    private static ImageVector getIcon24() {
        ImageVector cached = VectorIconCache.informationAlt24;
        if (cached != null) {
            return cached;
        }
        ImageVector.Builder imageVectorBuilder = ComposeBridge.imageVectorBuilder("Encore.Vector.InformationAlt24", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        SolidColor solidBrush = ComposeBridge.solidColor(ComposeBridge.defaultIconColor);
        PathBuilder pathBuilder = new PathBuilder();
        // A 2 by 2 square at x 11 to 13 and y 6 to 8, then a bar 2 wide from y 10 to 18.
        pathBuilder.moveTo(11.0f, 6.0f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.horizontalLineToRelative(2.0f);
        pathBuilder.lineTo(13.0f, 6.0f);
        pathBuilder.close();
        pathBuilder.moveTo(11.0f, 10.0f);
        pathBuilder.verticalLineToRelative(8.0f);
        pathBuilder.horizontalLineToRelative(2.0f);
        pathBuilder.verticalLineToRelative(-8.0f);
        pathBuilder.close();
        SolidColor nextFill = ComposeBridge.addPathNext(imageVectorBuilder, pathBuilder.getNodes(), solidBrush, ComposeBridge.defaultIconColor);
        ArrayList nodes = new ArrayList(32);
        // Inner circle of radius 9 from (12,21) to (12,3) and back, then the same radius-11 outer
        // circle that the active variant uses.
        nodes.add(new PathNode.MoveTo(12.0f, 21.0f));
        nodes.add(new PathNode.RelativeArcTo(9.0f, 9.0f, 0.0f, true, true, 0.0f, -18.0f));
        nodes.add(new PathNode.RelativeArcTo(9.0f, 9.0f, 0.0f, false, true, 0.0f, 18.0f));
        nodes.add(new PathNode.MoveTo(1.0f, 12.0f));
        nodes.add(new PathNode.RelativeCurveTo(0.0f, 6.075f, 4.925f, 11.0f, 11.0f, 11.0f));
        nodes.add(new PathNode.RelativeReflectiveCurveTo(11.0f, -4.925f, 11.0f, -11.0f));
        nodes.add(new PathNode.ReflectiveCurveTo(18.075f, 1.0f, 12.0f, 1.0f));
        nodes.add(new PathNode.ReflectiveCurveTo(1.0f, 5.925f, 1.0f, 12.0f));
        ComposeBridge.addPath(imageVectorBuilder, nodes, nextFill);
        ImageVector built = imageVectorBuilder.build();
        VectorIconCache.informationAlt24 = built;
        return built;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Any two InformationAltIcon instances are equal, whatever field pairs they hold.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof InformationAltIcon;
    }

    @Override
    public final int hashCode() {
        return -719367822;
    }

    @Override
    public final String toString() {
        return "InformationAlt";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Only the constant 1 is written; the field pairs are not parcelled.
        parcel.writeInt(1);
    }
}
