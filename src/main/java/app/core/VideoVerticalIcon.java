/*
 * Defines the single VIDEO_VERTICAL icon, with 16-unit and 24-unit vectors in a regular and an
 * active style. The static block builds each ImageVector only while its VectorIconCache slot is
 * still null and stores the result there, so later loads reuse it. The regular vectors fill a
 * triangle and, as a separate path, outer and inner rounded-rectangle subpaths. The active vectors
 * put a rounded rectangle and the triangle into one filled path. Any two instances compare equal,
 * and parceling writes a single int.
 */
package app.core;

import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class VideoVerticalIcon extends IconPair {
    /**
     * Assigned once, at the end of the static block, after all four vectors exist.
     */
    public static final VideoVerticalIcon VIDEO_VERTICAL;
    public static final int $stable = 8;
    public static final Parcelable.Creator<VideoVerticalIcon> CREATOR = new ParcelCreator6(23);

    public VideoVerticalIcon(FieldPair regular, FieldPair active) {
        super(regular, active);
    }

    static {
        // Cache check: a vector already present in VectorIconCache is reused instead of built
        // again.
        ImageVector videoVertical16 = VectorIconCache.videoVertical16;
        if (videoVertical16 == null) {
            float size;
            // Vector name, 16-unit default width and height, and a 16 by 16 viewport. The
            // remaining arguments go to the builder helper unchanged.
            ImageVector.Builder builder = ComposeBridge.imageVectorBuilder("Encore.Vector.VideoVertical16", size = 16, size, 16.0F, 16.0F, 0L, 0, false, 96);
            int fillType = ComposeBridge.defaultFillType;
            long color = ComposeBridge.defaultIconColor;
            SolidColor fill = ComposeBridge.solidColor(color);
            // The triangle is built directly from PathNode objects: from (11.196, 8) to (6, 5),
            // down to (6, 11), then closed. 11.196 − 6 = 5.196 ≈ 6·√3/2, so the triangle is
            // equilateral with 6-unit sides.
            ArrayList nodes = new ArrayList<>(32);
            nodes.add(new PathNode.MoveTo(11.196F, 8.0F));
            nodes.add(new PathNode.LineTo(6.0F, 5.0F));
            nodes.add(new PathNode.VerticalTo(11.0F));
            nodes.add(PathNode.Close.INSTANCE);
            ComposeBridge.addPath(builder, nodes, fill);
            // A second SolidColor of the same color fills the rectangle path.
            SolidColor outlineFill = ComposeBridge.solidColor(color);
            // Outer subpath: a rounded rectangle from x 1.002 to 15.002 and y 0 to 16 with a 1.75
            // corner radius, starting on the right edge just below the top-right corner.
            PathBuilder path = ComposeBridge.startPath(15.002F, 1.75F);
            path.arcTo(1.75F, 1.75F, 0.0F, false, false, 13.252F, 0.0F);
            path.horizontalLineToRelative(-10.5F);
            path.arcToRelative(1.75F, 1.75F, 0.0F, false, false, -1.75F, 1.75F);
            path.verticalLineToRelative(12.5F);
            // A cubic curve takes the place of the bottom-left arc and ends at (2.752, 16), where
            // the arc would.
            path.curveToRelative(0.0F, 0.966F, 0.783F, 1.75F, 1.75F, 1.75F);
            path.horizontalLineToRelative(10.5F);
            path.arcToRelative(1.75F, 1.75F, 0.0F, false, false, 1.75F, -1.75F);
            path.close();
            // Inner subpath: x 2.502 to 13.502 and y 1.5 to 14.5 with a 0.25 radius. This leaves a
            // 1.5-unit band on every side, for example 2.502 − 1.002 = 1.5.
            path.moveTo(13.252F, 1.5F);
            path.arcToRelative(0.25F, 0.25F, 0.0F, false, true, 0.25F, 0.25F);
            path.verticalLineToRelative(12.5F);
            path.arcToRelative(0.25F, 0.25F, 0.0F, false, true, -0.25F, 0.25F);
            path.horizontalLineToRelative(-10.5F);
            path.arcToRelative(0.25F, 0.25F, 0.0F, false, true, -0.25F, -0.25F);
            path.lineTo(2.502F, 1.75F);
            path.arcToRelative(0.25F, 0.25F, 0.0F, false, true, 0.25F, -0.25F);
            path.close();
            ComposeBridge.addPath(builder, path.getNodes(), outlineFill);
            videoVertical16 = builder.build();
            VectorIconCache.videoVertical16 = videoVertical16;
        }
        ImageVector videoVertical24 = VectorIconCache.videoVertical24;
        if (videoVertical24 == null) {
            float size;
            // Same structure as the 16-unit vector, with a 24 by 24 viewport.
            ImageVector.Builder builder = ComposeBridge.imageVectorBuilder("Encore.Vector.VideoVertical24", size = 24, size, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = ComposeBridge.defaultFillType;
            long color = ComposeBridge.defaultIconColor;
            SolidColor fill = ComposeBridge.solidColor(color);
            ArrayList nodes = new ArrayList<>(32);
            // The same equilateral triangle, moved 4 units right and 4 units down: (15.196, 12),
            // (10, 9), (10, 15).
            nodes.add(new PathNode.MoveTo(15.196F, 12.0F));
            nodes.add(new PathNode.LineTo(10.0F, 9.0F));
            nodes.add(new PathNode.VerticalTo(15.0F));
            nodes.add(PathNode.Close.INSTANCE);
            ComposeBridge.addPath(builder, nodes, fill);
            SolidColor outlineFill = ComposeBridge.solidColor(color);
            // Outer subpath: x 3 to 21, y 1 to 23, radius 3. The inner subpath runs x 5 to 19, y 3
            // to 21, radius 1, leaving a 2-unit band on every side.
            PathBuilder path = ComposeBridge.startPath(21.0F, 4.0F);
            path.arcToRelative(3.0F, 3.0F, 0.0F, false, false, -3.0F, -3.0F);
            path.lineTo(6.0F, 1.0F);
            path.arcToRelative(3.0F, 3.0F, 0.0F, false, false, -3.0F, 3.0F);
            path.verticalLineToRelative(16.0F);
            path.arcToRelative(3.0F, 3.0F, 0.0F, false, false, 3.0F, 3.0F);
            path.horizontalLineToRelative(12.0F);
            path.arcToRelative(3.0F, 3.0F, 0.0F, false, false, 3.0F, -3.0F);
            path.close();
            path.moveTo(18.0F, 3.0F);
            path.arcToRelative(1.0F, 1.0F, 0.0F, false, true, 1.0F, 1.0F);
            path.verticalLineToRelative(16.0F);
            path.arcToRelative(1.0F, 1.0F, 0.0F, false, true, -1.0F, 1.0F);
            path.lineTo(6.0F, 21.0F);
            path.arcToRelative(1.0F, 1.0F, 0.0F, false, true, -1.0F, -1.0F);
            path.lineTo(5.0F, 4.0F);
            path.arcToRelative(1.0F, 1.0F, 0.0F, false, true, 1.0F, -1.0F);
            path.close();
            ComposeBridge.addPath(builder, path.getNodes(), outlineFill);
            videoVertical24 = builder.build();
            VectorIconCache.videoVertical24 = videoVertical24;
        }
        // The regular style pairs the 16-unit and 24-unit vectors in that order, and the active
        // pair below uses the same order.
        FieldPair regular = new FieldPair(videoVertical16, videoVertical24);
        ImageVector videoVerticalActive16 = VectorIconCache.videoVerticalActive16;
        if (videoVerticalActive16 == null) {
            float size;
            ImageVector.Builder builder = ComposeBridge.imageVectorBuilder("Encore.Vector.VideoVerticalActive16", size = 16, size, 16.0F, 16.0F, 0L, 0, false, 96);
            int fillType = ComposeBridge.defaultFillType;
            long color = ComposeBridge.defaultIconColor;
            SolidColor fill = ComposeBridge.solidColor(color);
            // One filled path holds both shapes. The first is the outer rounded rectangle of the
            // regular vector (x 1.002 to 15.002, y 0 to 16), started at the 45° point of its
            // top-right corner: 13.252 + 1.75·sin 45° ≈ 14.49. Whether the triangle shows as a
            // hole depends on the fill rule and the winding of the subpaths.
            PathBuilder path = ComposeBridge.startPath(14.49F, 0.513F);
            // Cubic curves replace the top-right arc on both sides of the start point. The closing
            // curve ends at (14.489, 0.513), next to where the path began.
            path.curveToRelative(0.328F, 0.328F, 0.512F, 0.773F, 0.512F, 1.237F);
            path.verticalLineToRelative(12.5F);
            path.arcToRelative(1.75F, 1.75F, 0.0F, false, true, -1.75F, 1.75F);
            path.horizontalLineToRelative(-10.5F);
            path.arcToRelative(1.75F, 1.75F, 0.0F, false, true, -1.75F, -1.75F);
            path.verticalLineTo(1.75F);
            path.arcTo(1.75F, 1.75F, 0.0F, false, true, 2.752F, 0.0F);
            path.horizontalLineToRelative(10.5F);
            path.curveToRelative(0.464F, 0.0F, 0.91F, 0.184F, 1.237F, 0.513F);
            path.close();
            // Triangle subpath from (6, 5) down 6 to (6, 11), then to (11.196, 8): the same points
            // as the regular triangle.
            path.moveTo(6.0F, 5.0F);
            path.verticalLineToRelative(6.0F);
            path.lineToRelative(5.196F, -3.0F);
            path.close();
            ComposeBridge.addPath(builder, path.getNodes(), fill);
            videoVerticalActive16 = builder.build();
            VectorIconCache.videoVerticalActive16 = videoVerticalActive16;
        }
        ImageVector videoVerticalActive24 = VectorIconCache.videoVerticalActive24;
        if (videoVerticalActive24 == null) {
            float size;
            ImageVector.Builder builder = ComposeBridge.imageVectorBuilder("Encore.Vector.VideoVerticalActive24", size = 24, size, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = ComposeBridge.defaultFillType;
            long color = ComposeBridge.defaultIconColor;
            SolidColor fill = ComposeBridge.solidColor(color);
            // Starts at the 45° point of the top-right corner: 18 + 3·sin 45° ≈ 20.121 and 4 −
            // 2.121 = 1.879. The outer subpath returns to this point with no explicit close before
            // moveTo begins the triangle. Filling treats the open subpath as closed.
            PathBuilder path = ComposeBridge.startPath(20.121F, 1.879F);
            path.arcTo(3.0F, 3.0F, 0.0F, false, true, 21.0F, 4.0F);
            path.verticalLineToRelative(16.0F);
            path.arcToRelative(3.0F, 3.0F, 0.0F, false, true, -3.0F, 3.0F);
            path.horizontalLineTo(6.0F);
            path.arcToRelative(3.0F, 3.0F, 0.0F, false, true, -3.0F, -3.0F);
            path.verticalLineTo(4.0F);
            path.arcToRelative(3.0F, 3.0F, 0.0F, false, true, 3.0F, -3.0F);
            path.horizontalLineToRelative(12.0F);
            path.arcToRelative(3.0F, 3.0F, 0.0F, false, true, 2.121F, 0.879F);
            // Triangle at (10, 9), (10, 15) and (15.196, 12), matching the regular 24-unit
            // triangle.
            path.moveTo(10.0F, 9.0F);
            path.verticalLineToRelative(6.0F);
            path.lineToRelative(5.196F, -3.0F);
            path.close();
            ComposeBridge.addPath(builder, path.getNodes(), fill);
            videoVerticalActive24 = builder.build();
            VectorIconCache.videoVerticalActive24 = videoVerticalActive24;
        }
        FieldPair active = new FieldPair(videoVerticalActive16, videoVerticalActive24);
        // The only instance this block creates. It holds the two pairs built or reused above.
        VIDEO_VERTICAL = new VideoVerticalIcon(regular, active);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any VideoVerticalIcon equals any other, because the class defines no state to compare.
        return (other instanceof VideoVerticalIcon) && true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // A constant hash keeps every instance consistent with equals.
        return -711333412;
    }

    @Override // java.lang.Object
    public String toString() {
        return "VideoVertical";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Only the int 1 is written. The regular and active vectors are not carried in the parcel.
        parcel.writeInt(1);
    }
}
