/*
 * Defines the Video icon as a parcelable pair of vector sets, regular and active, each at 16 and
 * 24 units. The static initializer builds each of the four ImageVectors only when its
 * VectorIconCache field is null and stores the result back there. It then wraps them into two
 * FieldPairs for the single VIDEO instance. Equality, hashing and parceling carry no per-instance
 * data, so all VideoIcon objects behave alike.
 */
package app.core;

import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;


import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class VideoIcon extends IconPair {

    public static final VideoIcon VIDEO;
    public static final int $stable;
    public static final Parcelable.Creator<VideoIcon> CREATOR;

    static {
        ImageVector vector16 = VectorIconCache.video16;
        if (vector16 == null) {
            ImageVector.Builder builder = ComposeBridge.imageVectorBuilder("Encore.Vector.Video16", 16, 16, 16, 16, 0, 0, false, 96);
            int tint = ComposeBridge.defaultFillType;
            long color = ComposeBridge.defaultIconColor;
            SolidColor brush = ComposeBridge.solidColor(color);
            // Regular 16 icon: the first path is an outer rounded rectangle from (0,1) to (16,15)
            // with 1.75 corners, around an inner one from (1.5,2.5) to (14.5,13.5) with 0.25
            // corners, which gives a frame. The second path is a triangle.
            PathBuilder path = ComposeBridge.startPath(1.75f, 2.5f);
            path.arcToRelative(0.25f, 0.25f, 0.0F, false, false, -0.25f, 0.25f);
            path.verticalLineToRelative(10.5f);
            path.curveToRelative(0.0f, 0.138f, 0.112f, 0.25f, 0.25f, 0.25f);
            path.horizontalLineToRelative(12.5f);
            path.arcToRelative(0.25f, 0.25f, 0.0F, false, false, 0.25f, -0.25f);
            path.verticalLineTo(2.75f);
            path.arcToRelative(0.25f, 0.25f, 0.0F, false, false, -0.25f, -0.25f);
            path.close();
            path.moveTo(0.0f, 2.75f);
            path.curveTo(0.0f, 1.784f, 0.784f, 1.0f, 1.75f, 1.0f);
            path.horizontalLineToRelative(12.5f);
            path.curveToRelative(0.967f, 0.0f, 1.75f, 0.784f, 1.75f, 1.75f);
            path.verticalLineToRelative(10.5f);
            path.arcTo(1.75f, 1.75f, 0.0F, false, true, 14.25f, 15.0f);
            path.horizontalLineTo(1.75f);
            path.arcTo(1.75f, 1.75f, 0.0F, false, true, 0.0f, 13.25f);
            path.close();
            // The triangle is drawn with the brush that addPathNext returns, not with brush
            // itself.
            SolidColor pathBrush = ComposeBridge.addPathNext(builder, path.getNodes(), brush, color);
            ArrayList list = new ArrayList(32);
            list.add(new PathNode.MoveTo(6.0f, 5.0f));
            // Traced: the triangle runs from (6,5), then +(5.196,3) to (11.196,8), then to (6,11).
            // Every side is about 6 long, since 5.196² + 3² ≈ 36.
            list.add(new PathNode.RelativeLineTo(5.196f, 3.0f));
            list.add(new PathNode.LineTo(6.0f, 11.0f));
            list.add(PathNode.Close.INSTANCE);
            ComposeBridge.addPath(builder, list, pathBrush);
            vector16 = builder.build();
            VectorIconCache.video16 = vector16;
        }
        ImageVector vector24 = VectorIconCache.video24;
        if (vector24 == null) {
            ImageVector.Builder builder = ComposeBridge.imageVectorBuilder("Encore.Vector.Video24", 24, 24, 24, 24, 0, 0, false, 96);
            int tint = ComposeBridge.defaultFillType;
            long color = ComposeBridge.defaultIconColor;
            SolidColor brush = ComposeBridge.solidColor(color);
            // Regular 24 icon traced: an outer rounded rectangle from (1,3) to (23,21) with radius
            // 3 and an inner one from (3,5) to (21,19) with radius 1, so the frame is 2 units
            // thick.
            PathBuilder path = ComposeBridge.startPath(1.0f, 6.0f);
            path.arcToRelative(3.0f, 3.0f, 0.0F, false, true, 3.0f, -3.0f);
            path.horizontalLineToRelative(16.0f);
            path.arcToRelative(3.0f, 3.0f, 0.0F, false, true, 3.0f, 3.0f);
            path.verticalLineToRelative(12.0f);
            path.arcToRelative(3.0f, 3.0f, 0.0F, false, true, -3.0f, 3.0f);
            path.lineTo(4.0f, 21.0f);
            path.arcToRelative(3.0f, 3.0f, 0.0F, false, true, -3.0f, -3.0f);
            path.close();
            path.moveTo(4.0f, 5.0f);
            path.arcToRelative(1.0f, 1.0f, 0.0F, false, false, -1.0f, 1.0f);
            path.verticalLineToRelative(12.0f);
            path.arcToRelative(1.0f, 1.0f, 0.0F, false, false, 1.0f, 1.0f);
            path.horizontalLineToRelative(16.0f);
            path.arcToRelative(1.0f, 1.0f, 0.0F, false, false, 1.0f, -1.0f);
            path.lineTo(21.0f, 6.0f);
            path.arcToRelative(1.0f, 1.0f, 0.0F, false, false, -1.0f, -1.0f);
            path.close();
            SolidColor pathBrush = ComposeBridge.addPathNext(builder, path.getNodes(), brush, color);
            ArrayList list = new ArrayList(32);
            list.add(new PathNode.MoveTo(10.0f, 9.0f));
            // The same triangle shape as in the 16 icon, shifted by (4,4): (10,9), (15.196,12),
            // (10,15).
            list.add(new PathNode.RelativeLineTo(5.196f, 3.0f));
            list.add(new PathNode.LineTo(10.0f, 15.0f));
            list.add(PathNode.Close.INSTANCE);
            ComposeBridge.addPath(builder, list, pathBrush);
            vector24 = builder.build();
            VectorIconCache.video24 = vector24;
        }
        // The regular 16 and 24 vectors pair up here in that order, matching the order of the
        // active pair below.
        FieldPair fieldPair = new FieldPair(vector16, vector24);
        ImageVector activeVector16 = VectorIconCache.videoActive16;
        if (activeVector16 == null) {
            ImageVector.Builder builder = ComposeBridge.imageVectorBuilder("Encore.Vector.VideoActive16", 16, 16, 16, 16, 0, 0, false, 96);
            int tint = ComposeBridge.defaultFillType;
            SolidColor brush = ComposeBridge.solidColor(ComposeBridge.defaultIconColor);
            // Active 16 builds one path from a fresh PathBuilder: first the outer rectangle from
            // (0,1) to (16,15), then a second subpath for the triangle.
            PathBuilder path = new PathBuilder();
            path.moveTo(1.75f, 1.0f);
            path.horizontalLineToRelative(12.5f);
            path.curveToRelative(0.967f, 0.0f, 1.75f, 0.784f, 1.75f, 1.75f);
            path.verticalLineToRelative(10.5f);
            path.arcTo(1.75f, 1.75f, 0.0F, false, true, 14.25f, 15.0f);
            path.horizontalLineTo(1.75f);
            path.arcTo(1.75f, 1.75f, 0.0F, false, true, 0.0f, 13.25f);
            path.verticalLineTo(2.75f);
            path.curveTo(0.0f, 1.784f, 0.784f, 1.0f, 1.75f, 1.0f);
            // Relative to the subpath end at (1.75,1), this moves to (11.196,8), the same triangle
            // tip as in the regular icon, then draws to (6,5) and down 6 to (6,11).
            path.moveToRelative(9.446f, 7.0f);
            path.lineTo(6.0f, 5.0f);
            path.verticalLineToRelative(6.0f);
            path.close();
            // A single addPath call with brush covers both subpaths, while the regular icons use
            // two calls.
            ComposeBridge.addPath(builder, path.getNodes(), brush);
            activeVector16 = builder.build();
            VectorIconCache.videoActive16 = activeVector16;
        }
        ImageVector activeVector24 = VectorIconCache.videoActive24;
        if (activeVector24 == null) {
            ImageVector.Builder builder = ComposeBridge.imageVectorBuilder("Encore.Vector.VideoActive24", 24, 24, 24, 24, 0, 0, false, 96);
            int tint = ComposeBridge.defaultFillType;
            SolidColor brush = ComposeBridge.solidColor(ComposeBridge.defaultIconColor);
            // Active 24 traced: starting at (1.879,3.879), an arc of radius 3 reaches (4,3). The
            // outline then runs round the rectangle from (1,3) to (23,21) and returns to the start
            // through the final relative arc.
            PathBuilder path = ComposeBridge.startPath(1.879f, 3.879f);
            path.arcTo(3.0f, 3.0f, 0.0F, false, true, 4.0f, 3.0f);
            path.horizontalLineToRelative(16.0f);
            path.arcToRelative(3.0f, 3.0f, 0.0F, false, true, 3.0f, 3.0f);
            path.verticalLineToRelative(12.0f);
            path.arcToRelative(3.0f, 3.0f, 0.0F, false, true, -3.0f, 3.0f);
            path.horizontalLineTo(4.0f);
            path.arcToRelative(3.0f, 3.0f, 0.0F, false, true, -3.0f, -3.0f);
            path.verticalLineTo(6.0f);
            path.arcToRelative(3.0f, 3.0f, 0.0F, false, true, 0.879f, -2.121f);
            path.moveTo(10.0f, 9.0f);
            path.verticalLineToRelative(6.0f);
            // The triangle is (10,9), (10,15), (15.2,11.996), close to the regular 24 triangle.
            path.lineToRelative(5.2f, -3.004f);
            path.close();
            ComposeBridge.addPath(builder, path.getNodes(), brush);
            activeVector24 = builder.build();
            VectorIconCache.videoActive24 = activeVector24;
        }
        FieldPair activePair = new FieldPair(activeVector16, activeVector24);
        // VIDEO takes the regular pair first and the active pair second, matching the
        // constructor's parameter order.
        VIDEO = new VideoIcon(fieldPair, activePair);
        $stable = 8;
        CREATOR = new ParcelCreator6(22);
    }

    public VideoIcon(FieldPair regular, FieldPair active) {
        super(regular, active);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any VideoIcon equals any other, which is consistent with the constant hash.
        if (this == obj) return true;
        if (!(obj instanceof VideoIcon)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1471101882;
    }

    @Override
    public final String toString() {
        return "Video";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Only the int 1 is written; none of the vector data goes into the parcel.
        dest.writeInt(1);
    }
}
