/*
 * Builds the add-video icon as two Compose vector images, one on a 16-unit grid and one on a
 * 24-unit grid, and exposes them through a single shared INSTANCE. Each image is looked up in its
 * VectorIconCache field first and is only assembled from paths when that field is still null. The
 * finished image is then stored back into the cache. Both images are wrapped in one FieldPair and
 * handed to IconPair. Parceling writes only a marker int, and every instance of the class is equal
 * to every other.
 */
package app.core;

import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class AddVideoVerticalIcon extends IconPair {
    public static final Parcelable.Creator<AddVideoVerticalIcon> CREATOR;
    public static final int SIZE = 8;
    public static final AddVideoVerticalIcon INSTANCE;
    static {
        ImageVector vector16 = VectorIconCache.addVideoVertical16;
        if (vector16 == null) {
            // All four dimensions passed here are 16, matching the 0 to 16 coordinates used by the
            // paths below.
            ImageVector.Builder builder = ComposeBridge.imageVectorBuilder("Encore.Vector.AddVideoVertical16", 16.0F, 16.0F, 16.0F, 16.0F, 0L, 0, false, 96);
            long fillColor = ComposeBridge.defaultIconColor;
            SolidColor brush = ComposeBridge.solidColor(fillColor);

            // This subpath traces a frame with rounded corners. It starts at (2.002, 7.5), runs
            // down the inner left edge to y 14.25, along the bottom and up the inner right edge to
            // y 1.75, and along the top to x 7.478. It then steps out to (7.125, 0) and returns
            // around the outer edge, which spans x 2.002 to 16.002 and y 0 to 16. The top-left
            // corner is left open.
            PathBuilder p = ComposeBridge.startPath(2.002F, 7.5F);
            p.curveToRelative(0.52F, 0.0F, 1.023F, -0.072F, 1.5F, -0.208F);
            p.verticalLineToRelative(6.958F);
            p.curveToRelative(0.0F, 0.138F, 0.112F, 0.25F, 0.25F, 0.25F);
            p.horizontalLineToRelative(10.5F);
            p.arcToRelative(0.25F, 0.25F, 0.0F, false, false, 0.25F, -0.25F);
            p.verticalLineTo(1.75F);
            p.arcToRelative(0.25F, 0.25F, 0.0F, false, false, -0.25F, -0.25F);
            p.horizontalLineTo(7.478F);
            p.arcTo(5.5F, 5.5F, 0.0F, false, false, 7.125F, 0.0F);
            p.horizontalLineToRelative(7.127F);
            p.curveToRelative(0.966F, 0.0F, 1.75F, 0.783F, 1.75F, 1.75F);
            p.verticalLineToRelative(12.5F);
            p.arcToRelative(1.75F, 1.75F, 0.0F, false, true, -1.75F, 1.75F);
            p.horizontalLineToRelative(-10.5F);
            p.arcToRelative(1.75F, 1.75F, 0.0F, false, true, -1.75F, -1.75F);
            p.close();
            // The brush returned here, not the original one, is what gets passed along with the
            // next path.
            SolidColor nextBrush = ComposeBridge.addPathNext(builder, p.getNodes(), brush, fillColor);

            // Two shapes go into this path: a right-pointing triangle with corners (12.196, 8),
            // (7, 5) and (7, 11), and a plus sign with arms 1.5 wide. The plus spans 0 to 5.5 on
            // both axes, so it sits in the frame's open corner.
            PathBuilder pathBuilder = new PathBuilder();
            pathBuilder.moveTo(12.196F, 8.0F);
            pathBuilder.lineTo(7.0F, 5.0F);
            pathBuilder.verticalLineToRelative(6.0F);
            pathBuilder.close();
            pathBuilder.moveTo(2.0F, 0.0F);
            pathBuilder.verticalLineToRelative(2.0F);
            pathBuilder.horizontalLineTo(0.0F);
            pathBuilder.verticalLineToRelative(1.5F);
            pathBuilder.horizontalLineToRelative(2.0F);
            pathBuilder.verticalLineToRelative(2.0F);
            pathBuilder.horizontalLineToRelative(1.5F);
            pathBuilder.verticalLineToRelative(-2.0F);
            pathBuilder.horizontalLineToRelative(2.0F);
            pathBuilder.verticalLineTo(2.0F);
            pathBuilder.horizontalLineToRelative(-2.0F);
            pathBuilder.verticalLineTo(0.0F);
            pathBuilder.close();
            ComposeBridge.addPath(builder, pathBuilder.getNodes(), nextBrush);

            // The built image is written back to the cache, so a later read finds it there instead
            // of rebuilding it.
            vector16 = builder.build();
            VectorIconCache.addVideoVertical16 = vector16;
        }
        // The 24-unit image follows the same build-once pattern with its own cache field.
        ImageVector vector24 = VectorIconCache.addVideoVertical24;
        if (vector24 == null) {
            ImageVector.Builder builder = ComposeBridge.imageVectorBuilder("Encore.Vector.AddVideoVertical24", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            long fillColor = ComposeBridge.defaultIconColor;
            SolidColor brush = ComposeBridge.solidColor(fillColor);

            // A plus sign spanning 0 to 8 on both axes with arms 2 wide; in this size it is added
            // before the frame.
            PathBuilder pathBuilder = new PathBuilder();
            pathBuilder.moveTo(8.0F, 3.0F);
            pathBuilder.horizontalLineTo(5.0F);
            pathBuilder.verticalLineTo(0.0F);
            pathBuilder.horizontalLineTo(3.0F);
            pathBuilder.verticalLineToRelative(3.0F);
            pathBuilder.horizontalLineTo(0.0F);
            pathBuilder.verticalLineToRelative(2.0F);
            pathBuilder.horizontalLineToRelative(3.0F);
            pathBuilder.verticalLineToRelative(3.0F);
            pathBuilder.horizontalLineToRelative(2.0F);
            pathBuilder.verticalLineTo(5.0F);
            pathBuilder.horizontalLineToRelative(3.0F);
            pathBuilder.close();
            SolidColor brush2 = ComposeBridge.addPathNext(builder, pathBuilder.getNodes(), brush, fillColor);

            // The frame for the 24-unit image uses corner arcs of radius 1 on the inner edge and
            // radius 3 on the outer edge.
            PathBuilder pathBuilder2 = ComposeBridge.startPath(4.0F, 11.0F);
            pathBuilder2.quadTo(0.51F, 0.0F, 1.0F, -0.07F);
            pathBuilder2.verticalLineTo(20.0F);
            pathBuilder2.arcToRelative(1.0F, 1.0F, 0.0F, false, false, 1.0F, 1.0F);
            pathBuilder2.horizontalLineToRelative(12.0F);
            pathBuilder2.arcToRelative(1.0F, 1.0F, 0.0F, false, false, 1.0F, -1.0F);
            pathBuilder2.verticalLineTo(4.0F);
            pathBuilder2.arcToRelative(1.0F, 1.0F, 0.0F, false, false, -1.0F, -1.0F);
            pathBuilder2.horizontalLineToRelative(-7.07F);
            pathBuilder2.arcToRelative(7.0F, 7.0F, 0.0F, false, false, -0.604F, -2.0F);
            pathBuilder2.horizontalLineTo(18.0F);
            pathBuilder2.arcToRelative(3.0F, 3.0F, 0.0F, false, true, 3.0F, 3.0F);
            pathBuilder2.verticalLineToRelative(16.0F);
            pathBuilder2.arcToRelative(3.0F, 3.0F, 0.0F, false, true, -3.0F, 3.0F);
            pathBuilder2.horizontalLineTo(6.0F);
            pathBuilder2.arcToRelative(3.0F, 3.0F, 0.0F, false, true, -3.0F, -3.0F);
            pathBuilder2.verticalLineToRelative(-9.07F);
            pathBuilder2.quadTo(0.49F, 0.07F, 1.0F, 0.07F);
            SolidColor brush3 = ComposeBridge.addPathNext(builder, pathBuilder2.getNodes(), brush2, fillColor);

            // The triangle is given directly as PathNode objects rather than through a
            // PathBuilder; its corners are (15.196, 12), (10, 9) and (10, 15).
            ArrayList arrayList = new ArrayList<>(32);
            arrayList.add(new PathNode.MoveTo(15.196F, 12.0F));
            arrayList.add(new PathNode.LineTo(10.0F, 9.0F));
            arrayList.add(new PathNode.VerticalTo(15.0F));
            arrayList.add(PathNode.Close.INSTANCE);
            ComposeBridge.addPath(builder, arrayList, brush3);

            vector24 = builder.build();
            VectorIconCache.addVideoVertical24 = vector24;
        }
        // INSTANCE gets no separate selected images, so null is passed for that pair.
        FieldPair fieldPair = new FieldPair(vector16, vector24);
        INSTANCE = new AddVideoVerticalIcon(fieldPair, null);
        CREATOR = new ParcelCreator7(20);
    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Any AddVideoVerticalIcon equals any other, so the constant hash code and the fixed name
     * below stay consistent with equals.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;

        if (!(o instanceof AddVideoVerticalIcon)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 442158405;
    }

    @Override
    public final String toString() {
        return "AddVideoVertical";
    }

    /**
     * Only the int 1 is written; the vector images themselves are not put into the parcel.
     */
    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeInt(1);
    }

    public AddVideoVerticalIcon(FieldPair vectors, FieldPair selectedVectors) {
        super(vectors, selectedVectors);
    }
}
