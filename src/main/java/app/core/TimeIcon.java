/*
 * Builds the single `TIME` icon from four vector images: an outline clock at 16 and 24 units and a
 * filled "active" clock at the same two sizes. Each image is built only if its static slot in
 * `VectorIconCache` is still null, and is stored there after building. Later loads of this class,
 * or other code reading the cache, reuse the same images. All `TimeIcon` instances are treated as
 * one value: they compare equal, share a constant hash, and parcel as a single int.
 */
package app.core;

import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class TimeIcon extends IconPair {
    public static final TimeIcon TIME;
    public static final int $stable;
    public static final Parcelable.Creator<TimeIcon> CREATOR;

    static {
        ImageVector time16 = VectorIconCache.time16;
        // A null slot means the image has not been built yet.
        if (time16 == null) {
            // A 16×16 image with a 16×16 viewport, so path coordinates map one to one.
            ImageVector.Builder builder = ComposeBridge.imageVectorBuilder("Encore.Vector.Time16", 16.0F, 16.0F, 16.0F, 16.0F, 0L, 0, false, 96);
            int fillType = ComposeBridge.defaultFillType;
            long color = ComposeBridge.defaultIconColor;
            SolidColor outlineFill = ComposeBridge.solidColor(color);
            ArrayList outline = new ArrayList<>(32);
            // Inner circle of radius 6.5 centred on (8, 8). It starts at the top (8, 1.5), arcs 13
            // down to (8, 14.5), then arcs back to the start.
            outline.add(new PathNode.MoveTo(8.0F, 1.5F));
            outline.add(new PathNode.RelativeArcTo(6.5F, 6.5F, 0.0F, true, false, 0.0F, 13.0F));
            outline.add(new PathNode.RelativeArcTo(6.5F, 6.5F, 0.0F, false, false, 0.0F, -13.0F));
            // Outer circle of radius 8. It goes from (0, 8) across to (16, 8) with a relative arc,
            // then back to (0, 8) with an absolute arc. Together with the inner circle it gives
            // the rim.
            outline.add(new PathNode.MoveTo(0.0F, 8.0F));
            outline.add(new PathNode.RelativeArcTo(8.0F, 8.0F, 0.0F, true, true, 16.0F, 0.0F));
            outline.add(new PathNode.ArcTo(8.0F, 8.0F, 0.0F, false, true, 0.0F, 8.0F));
            ComposeBridge.addPath(builder, outline, outlineFill);
            SolidColor handsFill = ComposeBridge.solidColor(color);
            ArrayList hands = new ArrayList<>(32);
            // Hand shape traced from (8, 3.25): a round cap to (8.75, 4), down to (8.75, 7.25),
            // right to 11, a cap down to (11, 8.75), left to 7.25, up to 4, and back to the start.
            hands.add(new PathNode.MoveTo(8.0F, 3.25F));
            hands.add(new PathNode.RelativeArcTo(0.75F, 0.75F, 0.0F, false, true, 0.75F, 0.75F));
            hands.add(new PathNode.RelativeVerticalTo(3.25F));
            hands.add(new PathNode.HorizontalTo(11.0F));
            hands.add(new PathNode.RelativeArcTo(0.75F, 0.75F, 0.0F, false, true, 0.0F, 1.5F));
            hands.add(new PathNode.HorizontalTo(7.25F));
            hands.add(new PathNode.VerticalTo(4.0F));
            hands.add(new PathNode.ArcTo(0.75F, 0.75F, 0.0F, false, true, 8.0F, 3.25F));
            ComposeBridge.addPath(builder, hands, handsFill);
            time16 = builder.build();
            VectorIconCache.time16 = time16;
        }
        ImageVector time24 = VectorIconCache.time24;
        if (time24 == null) {
            // Same structure at 24 units: the ring's inner radius is 9 and its outer radius is 11,
            // both centred on (12, 12).
            ImageVector.Builder builder = ComposeBridge.imageVectorBuilder("Encore.Vector.Time24", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = ComposeBridge.defaultFillType;
            long color = ComposeBridge.defaultIconColor;
            SolidColor outlineFill = ComposeBridge.solidColor(color);
            ArrayList outline = new ArrayList<>(32);
            outline.add(new PathNode.MoveTo(12.0F, 3.0F));
            outline.add(new PathNode.RelativeArcTo(9.0F, 9.0F, 0.0F, true, false, 0.0F, 18.0F));
            outline.add(new PathNode.RelativeArcTo(9.0F, 9.0F, 0.0F, false, false, 0.0F, -18.0F));
            outline.add(new PathNode.MoveTo(1.0F, 12.0F));
            // The outer circle is drawn as four cubic curves rather than arcs. It starts at (1,
            // 12) and passes through (12, 1), (23, 12) and (12, 23).
            outline.add(new PathNode.CurveTo(1.0F, 5.925F, 5.925F, 1.0F, 12.0F, 1.0F));
            outline.add(new PathNode.RelativeReflectiveCurveTo(11.0F, 4.925F, 11.0F, 11.0F));
            outline.add(new PathNode.RelativeReflectiveCurveTo(-4.925F, 11.0F, -11.0F, 11.0F));
            outline.add(new PathNode.ReflectiveCurveTo(1.0F, 18.075F, 1.0F, 12.0F));
            // Adds the outline path and returns the fill used for the hands path.
            SolidColor handsFill = ComposeBridge.addPathNext(builder, outline, outlineFill, color);
            ArrayList hands = new ArrayList<>(32);
            // Hands traced from (12, 5): a cap to (13, 6), down 5 to (13, 11), right 3 to (16,
            // 11), a cap to (16, 13), left 5 to (11, 13), up to 6, and a cap back to (12, 5).
            hands.add(new PathNode.MoveTo(12.0F, 5.0F));
            hands.add(new PathNode.RelativeArcTo(1.0F, 1.0F, 0.0F, false, true, 1.0F, 1.0F));
            hands.add(new PathNode.RelativeVerticalTo(5.0F));
            hands.add(new PathNode.RelativeHorizontalTo(3.0F));
            hands.add(new PathNode.RelativeArcTo(1.0F, 1.0F, 0.0F, true, true, 0.0F, 2.0F));
            hands.add(new PathNode.RelativeHorizontalTo(-5.0F));
            hands.add(new PathNode.VerticalTo(6.0F));
            hands.add(new PathNode.RelativeArcTo(1.0F, 1.0F, 0.0F, false, true, 1.0F, -1.0F));
            ComposeBridge.addPath(builder, hands, handsFill);
            time24 = builder.build();
            VectorIconCache.time24 = time24;
        }
        FieldPair icons = new FieldPair(time16, time24);
        ImageVector timeActive16 = VectorIconCache.timeActive16;
        if (timeActive16 == null) {
            ImageVector.Builder builder = ComposeBridge.imageVectorBuilder("Encore.Vector.TimeActive16", 16.0F, 16.0F, 16.0F, 16.0F, 0L, 0, false, 96);
            int fillType = ComposeBridge.defaultFillType;
            long color = ComposeBridge.defaultIconColor;
            SolidColor fill = ComposeBridge.solidColor(color);
            // The active image is one path: a filled disc of radius 8 with the hand shape as a
            // second subpath.
            PathBuilder path = ComposeBridge.startPath(0.0F, 8.0F);
            path.arcToRelative(8.0F, 8.0F, 0.0F, true, true, 16.0F, 0.0F);
            path.arcTo(8.0F, 8.0F, 0.0F, false, true, 0.0F, 8.0F);
            // The arc ends back at (0, 8), so this relative move lands on (8.75, 3). The hands
            // then run to (7.25, 3), down to (7.25, 8.75), right to 12, up to (12, 7.25), left to
            // 8.75, and close.
            path.moveToRelative(8.75F, -5.0F);
            path.arcToRelative(0.75F, 0.75F, 0.0F, false, false, -1.5F, 0.0F);
            path.verticalLineToRelative(5.75F);
            path.horizontalLineTo(12.0F);
            path.arcToRelative(0.75F, 0.75F, 0.0F, false, false, 0.0F, -1.5F);
            path.horizontalLineTo(8.75F);
            path.close();
            ComposeBridge.addPath(builder, path.getNodes(), fill);
            timeActive16 = builder.build();
            VectorIconCache.timeActive16 = timeActive16;
        }
        ImageVector timeActive24 = VectorIconCache.timeActive24;
        if (timeActive24 == null) {
            ImageVector.Builder builder = ComposeBridge.imageVectorBuilder("Encore.Vector.TimeActive24", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = ComposeBridge.defaultFillType;
            long color = ComposeBridge.defaultIconColor;
            SolidColor fill = ComposeBridge.solidColor(color);
            PathBuilder path = ComposeBridge.startPath(1.0F, 12.0F);
            path.curveTo(1.0F, 5.925F, 5.925F, 1.0F, 12.0F, 1.0F);
            path.reflectiveCurveToRelative(11.0F, 4.925F, 11.0F, 11.0F);
            path.reflectiveCurveToRelative(-4.925F, 11.0F, -11.0F, 11.0F);
            path.reflectiveCurveTo(1.0F, 18.075F, 1.0F, 12.0F);
            // The previous curve ends at (1, 12), so this move lands on (13, 5). The hands then
            // run to (11, 5), down 8 to (11, 13), right 6 to (17, 13), up to (17, 11), left 4 to
            // (13, 11), and close.
            path.moveToRelative(12.0F, -7.0F);
            path.arcToRelative(1.0F, 1.0F, 0.0F, true, false, -2.0F, 0.0F);
            path.verticalLineToRelative(8.0F);
            path.horizontalLineToRelative(6.0F);
            path.arcToRelative(1.0F, 1.0F, 0.0F, true, false, 0.0F, -2.0F);
            path.horizontalLineToRelative(-4.0F);
            path.close();
            ComposeBridge.addPath(builder, path.getNodes(), fill);
            timeActive24 = builder.build();
            VectorIconCache.timeActive24 = timeActive24;
        }
        FieldPair activeIcons = new FieldPair(timeActive16, timeActive24);
        // The four images are grouped into outline and active pairs, each holding 16 then 24,
        // before the shared instance is built.
        TIME = new TimeIcon(icons, activeIcons);
        $stable = 8;
        CREATOR = new ParcelCreator6(17);
    }

    public TimeIcon(FieldPair icons, FieldPair activeIcons) {
        super(icons, activeIcons);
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
        // Any `TimeIcon` equals any other, since no fields are compared; this is consistent with
        // the constant hash below.
        if (!(other instanceof TimeIcon)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -47514206;
    }

    @Override
    public final String toString() {
        return "Time";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Writes one int and none of the icon pairs.
        dest.writeInt(1);
    }
}
