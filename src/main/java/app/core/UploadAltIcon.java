/*
 * Defines a singleton icon pair for an upload glyph, with default and active variants at 16 and 24
 * units. The static block builds the four ImageVectors only when their VectorIconCache holders are
 * still null, writes each result back to the holder, pairs the vectors 16-then-24, and creates
 * INSTANCE. Equality and hashing depend only on the type, and the parcel form carries a single
 * int.
 */
package app.core;

import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class UploadAltIcon extends IconPair {
    /**
     * INSTANCE is assigned only after all four vectors exist, so its pairs always hold built
     * vectors.
     */
    public static final UploadAltIcon INSTANCE;
    public static final int $stable;
    public static final Parcelable.Creator<UploadAltIcon> CREATOR;

    @Override
    public final boolean equals(final Object other) {
        // Every UploadAltIcon equals every other, which is consistent with the constant hash and
        // fixed string below.
        return this == other || (other instanceof UploadAltIcon);
    }

    @Override
    public final int hashCode() {
        return -927434189;
    }

    @Override
    public final String toString() {
        return "UploadAlt";
    }

    static {
        // Each vector is built once and cached in its holder field
        ImageVector uploadAlt16 = VectorIconCache.uploadAlt16;
        // The vector is built only when the holder is null, and the result is stored back, so
        // later reads of the holder reuse this same vector.
        if (uploadAlt16 == null) {
            float size = 16;
            // A 16 by 16 size with a 16 by 16 viewport makes one path unit equal one size unit.
            ImageVector.Builder builder = ComposeBridge.imageVectorBuilder("Encore.Vector.UploadAlt16", size, size, 16.0F, 16.0F, 0L, 0, false, 96);
            int fillType = ComposeBridge.defaultFillType;
            long color = ComposeBridge.defaultIconColor;
            SolidColor brush = ComposeBridge.solidColor(color);
            // This path traces an upward arrow: the shaft runs from x 7.25 to 8.75 between y 6.06
            // and 12 with a foot rounded at radius 0.75, and the head's tip is at (8, 3.189).
            PathBuilder path = ComposeBridge.startPath(4.995F, 7.255F);
            path.arcToRelative(0.75F, 0.75F, 0.0F, false, false, 1.06F, 0.0F);
            path.lineTo(7.25F, 6.061F);
            path.verticalLineTo(12.0F);
            path.arcToRelative(0.75F, 0.75F, 0.0F, false, false, 1.5F, 0.0F);
            path.verticalLineTo(6.06F);
            path.lineToRelative(1.195F, 1.195F);
            path.arcToRelative(0.75F, 0.75F, 0.0F, true, false, 1.06F, -1.06F);
            path.lineTo(8.0F, 3.189F);
            path.lineToRelative(-0.528F, 0.528F);
            path.lineToRelative(-0.005F, 0.005F);
            path.lineToRelative(-2.472F, 2.473F);
            path.arcToRelative(0.75F, 0.75F, 0.0F, false, false, 0.0F, 1.06F);
            // The arrow is added first, and the returned brush is used for the ring path added
            // next.
            SolidColor nextBrush = ComposeBridge.addPathNext(builder, path.getNodes(), brush, color);
            // The ring consists of an outer circle of radius 8 and an inner one of radius 6.5,
            // both centred at (8, 8): the relative move from (0, 8) by (8, 6.5) lands on (8,
            // 14.5), the bottom of the inner circle.
            ArrayList nodes = new ArrayList<>(32);
            nodes.add(new PathNode.MoveTo(0.0F, 8.0F));
            nodes.add(new PathNode.RelativeArcTo(8.0F, 8.0F, 0.0F, true, false, 16.0F, 0.0F));
            nodes.add(new PathNode.ArcTo(8.0F, 8.0F, 0.0F, false, false, 0.0F, 8.0F));
            nodes.add(new PathNode.RelativeMoveTo(8.0F, 6.5F));
            nodes.add(new PathNode.RelativeArcTo(6.5F, 6.5F, 0.0F, true, true, 0.0F, -13.0F));
            nodes.add(new PathNode.RelativeArcTo(6.5F, 6.5F, 0.0F, false, true, 0.0F, 13.0F));
            ComposeBridge.addPath(builder, nodes, nextBrush);
            uploadAlt16 = builder.build();
            VectorIconCache.uploadAlt16 = uploadAlt16;
        }
        ImageVector uploadAlt24 = VectorIconCache.uploadAlt24;
        // Unlike the 16-unit vector, this one adds its ring before its arrow.
        if (uploadAlt24 == null) {
            float size = 24;
            ImageVector.Builder builder = ComposeBridge.imageVectorBuilder("Encore.Vector.UploadAlt24", size, size, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = ComposeBridge.defaultFillType;
            long color = ComposeBridge.defaultIconColor;
            SolidColor brush = ComposeBridge.solidColor(color);
            ArrayList nodes = new ArrayList<>(32);
            // The ring is an inner circle of radius 9 around (12, 12), starting at (12, 21), and
            // an outer round shape of radius 11 traced by curves from (1, 12).
            nodes.add(new PathNode.MoveTo(12.0F, 21.0F));
            nodes.add(new PathNode.RelativeArcTo(9.0F, 9.0F, 0.0F, true, true, 0.0F, -18.0F));
            nodes.add(new PathNode.RelativeArcTo(9.0F, 9.0F, 0.0F, false, true, 0.0F, 18.0F));
            nodes.add(new PathNode.MoveTo(1.0F, 12.0F));
            nodes.add(new PathNode.RelativeCurveTo(0.0F, 6.075F, 4.925F, 11.0F, 11.0F, 11.0F));
            nodes.add(new PathNode.RelativeReflectiveCurveTo(11.0F, -4.925F, 11.0F, -11.0F));
            nodes.add(new PathNode.ReflectiveCurveTo(18.075F, 1.0F, 12.0F, 1.0F));
            nodes.add(new PathNode.ReflectiveCurveTo(1.0F, 5.925F, 1.0F, 12.0F));
            SolidColor nextBrush = ComposeBridge.addPathNext(builder, nodes, brush, color);
            // The arrow scales the 16-unit one up: its shaft spans x 11 to 13, its corners are
            // rounded at radius 1, and its tip is at (12, 5.636).
            PathBuilder path = ComposeBridge.startPath(12.0F, 17.95F);
            path.arcToRelative(1.0F, 1.0F, 0.0F, false, false, 1.0F, -1.0F);
            path.verticalLineTo(9.464F);
            path.lineToRelative(1.793F, 1.793F);
            path.arcToRelative(1.0F, 1.0F, 0.0F, true, false, 1.414F, -1.414F);
            path.lineTo(12.0F, 5.636F);
            path.lineTo(7.793F, 9.843F);
            path.arcToRelative(1.0F, 1.0F, 0.0F, false, false, 1.414F, 1.414F);
            path.lineTo(11.0F, 9.464F);
            path.verticalLineToRelative(7.486F);
            path.arcToRelative(1.0F, 1.0F, 0.0F, false, false, 1.0F, 1.0F);
            ComposeBridge.addPath(builder, path.getNodes(), nextBrush);
            uploadAlt24 = builder.build();
            VectorIconCache.uploadAlt24 = uploadAlt24;
        }
        // The default pair holds the 16-unit vector first and the 24-unit one second; the active
        // pair below keeps the same order.
        FieldPair defaultIcons = new FieldPair(uploadAlt16, uploadAlt24);
        ImageVector uploadAltActive16 = VectorIconCache.uploadAltActive16;
        if (uploadAltActive16 == null) {
            float size = 16;
            ImageVector.Builder builder = ComposeBridge.imageVectorBuilder("Encore.Vector.UploadAltActive16", size, size, 16.0F, 16.0F, 0L, 0, false, 96);
            int fillType = ComposeBridge.defaultFillType;
            long color = ComposeBridge.defaultIconColor;
            SolidColor brush = ComposeBridge.solidColor(color);
            // The active variant draws the full disc of radius 8 and the arrow outline in one
            // path, with arc sweeps opposite to the default arrow's, and adds it with the first
            // brush because it has only one path.
            PathBuilder path = ComposeBridge.startPath(0.0F, 8.0F);
            path.arcToRelative(8.0F, 8.0F, 0.0F, true, false, 16.0F, 0.0F);
            path.arcTo(8.0F, 8.0F, 0.0F, false, false, 0.0F, 8.0F);
            path.moveToRelative(4.995F, -0.745F);
            path.arcToRelative(0.75F, 0.75F, 0.0F, false, true, 0.0F, -1.06F);
            path.lineTo(8.0F, 3.189F);
            path.lineToRelative(3.005F, 3.006F);
            path.arcToRelative(0.75F, 0.75F, 0.0F, false, true, -1.06F, 1.06F);
            path.lineTo(8.75F, 6.061F);
            path.verticalLineTo(12.0F);
            path.arcToRelative(0.75F, 0.75F, 0.0F, false, true, -1.5F, 0.0F);
            path.verticalLineTo(6.06F);
            path.lineTo(6.055F, 7.256F);
            path.arcToRelative(0.75F, 0.75F, 0.0F, false, true, -1.06F, 0.0F);
            path.close();
            ComposeBridge.addPath(builder, path.getNodes(), brush);
            uploadAltActive16 = builder.build();
            VectorIconCache.uploadAltActive16 = uploadAltActive16;
        }
        ImageVector uploadAltActive24 = VectorIconCache.uploadAltActive24;
        if (uploadAltActive24 == null) {
            float size = 24;
            ImageVector.Builder builder = ComposeBridge.imageVectorBuilder("Encore.Vector.UploadAltActive24", size, size, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = ComposeBridge.defaultFillType;
            long color = ComposeBridge.defaultIconColor;
            SolidColor brush = ComposeBridge.solidColor(color);
            // The active 24-unit vector likewise draws the disc of radius 11 and then moves by
            // (12, 4.95) to (13, 16.95) to trace the arrow in the same path.
            PathBuilder path = ComposeBridge.startPath(1.0F, 12.0F);
            path.curveToRelative(0.0F, 6.075F, 4.925F, 11.0F, 11.0F, 11.0F);
            path.reflectiveCurveToRelative(11.0F, -4.925F, 11.0F, -11.0F);
            path.reflectiveCurveTo(18.075F, 1.0F, 12.0F, 1.0F);
            path.reflectiveCurveTo(1.0F, 5.925F, 1.0F, 12.0F);
            path.moveToRelative(12.0F, 4.95F);
            path.arcToRelative(1.0F, 1.0F, 0.0F, false, true, -2.0F, 0.0F);
            path.verticalLineTo(9.464F);
            path.lineToRelative(-1.793F, 1.793F);
            path.arcToRelative(1.0F, 1.0F, 0.0F, false, true, -1.414F, -1.414F);
            path.lineTo(12.0F, 5.636F);
            path.lineToRelative(4.207F, 4.207F);
            path.arcToRelative(1.0F, 1.0F, 0.0F, false, true, -1.414F, 1.415F);
            path.lineTo(13.0F, 9.463F);
            path.verticalLineToRelative(7.486F);
            path.close();
            ComposeBridge.addPath(builder, path.getNodes(), brush);
            uploadAltActive24 = builder.build();
            VectorIconCache.uploadAltActive24 = uploadAltActive24;
        }
        FieldPair activeIcons = new FieldPair(uploadAltActive16, uploadAltActive24);
        INSTANCE = new UploadAltIcon(defaultIcons, activeIcons);
        $stable = 8;
        CREATOR = new ParcelCreator6(21);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(final Parcel dest, final int flags) {
        // The parcel carries only the int 1 and no vector data.
        dest.writeInt(1);
    }

    /**
     * The static block calls this with the default pair first and the active pair second.
     */
    public UploadAltIcon(FieldPair paired, FieldPair paired2) {
        super(paired, paired2);
    }
}
