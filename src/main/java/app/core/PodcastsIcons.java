/*
 * Defines the single PodcastsIcons value: a regular and an active pair of vector icons, each at
 * sizes 16 and 24. The static initializer reads each of the four ImageVectors from VectorIconCache
 * and builds it from path commands only when that slot is null, then stores it back. All instances
 * compare equal, share one hash code and print as "Podcasts". writeToParcel writes a single int
 * and no icon data.
 */
package app.core;

import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class PodcastsIcons extends IconPair {
    public static final PodcastsIcons PODCASTS;
    public static final int SPACING_DP;
    public static final Parcelable.Creator<PodcastsIcons> CREATOR;

    // Builds each vector icon only once and keeps it in its shared cache field.
    static {
        ImageVector podcasts16 = VectorIconCache.podcasts16;
        if (podcasts16 == null) {
            float size;
            // Width, height and viewport are all 16, so one path unit maps to one unit of icon
            // size.
            ImageVector.Builder builder = ComposeBridge.imageVectorBuilder("Encore.Vector.Podcasts16", size = 16, size, 16.0F, 16.0F, 0L, 0, false, 96);
            long color = ComposeBridge.defaultIconColor;
            SolidColor fill = ComposeBridge.solidColor(color);
            // The first shape is a raw PathNode list starting at (3.404, 3.404) and closed back to
            // that point.
            ArrayList nodes = new ArrayList<>(32);
            nodes.add(new PathNode.MoveTo(3.404F, 3.404F));
            // This arc has radius 6.5 and moves by (9.192, 9.192), a chord of about 13. That chord
            // equals the diameter, so the arc traces a half circle.
            nodes.add(new PathNode.RelativeArcTo(6.5F, 6.5F, 0.0F, false, true, 9.192F, 9.192F));
            nodes.add(new PathNode.RelativeLineTo(1.06F, 1.06F));
            // Radius 8 with a chord of 11.313 (8·√2) is the chord of a quarter circle. The
            // large-arc flag picks the other three quarters.
            nodes.add(new PathNode.RelativeArcTo(8.0F, 8.0F, 0.0F, true, false, -11.313F, 0.0F));
            nodes.add(new PathNode.RelativeLineTo(1.06F, -1.06F));
            nodes.add(new PathNode.RelativeArcTo(6.5F, 6.5F, 0.0F, false, true, 0.0F, -9.192F));
            nodes.add(PathNode.Close.INSTANCE);
            ComposeBridge.addPath(builder, nodes, fill);
            SolidColor fill2 = ComposeBridge.solidColor(color);
            // The second shape starts at (11, 9.25) and uses PathBuilder. Its nodes are added with
            // a fresh fill of the same color.
            PathBuilder path = ComposeBridge.startPath(11.0F, 9.25F);
            path.arcToRelative(3.0F, 3.0F, 0.0F, false, true, -2.25F, 2.905F);
            path.verticalLineToRelative(1.474F);
            path.lineToRelative(1.773F, 1.488F);
            path.arcToRelative(0.5F, 0.5F, 0.0F, false, true, -0.321F, 0.883F);
            path.horizontalLineTo(5.799F);
            path.arcToRelative(0.5F, 0.5F, 0.0F, false, true, -0.322F, -0.883F);
            path.lineToRelative(1.773F, -1.488F);
            path.verticalLineToRelative(-1.474F);
            // The outline is symmetric about x = 8. The bottom edge runs from x 10.202 to 5.799,
            // and this absolute arc lands at (5, 9.25). The arc of radius 3 from (5, 7) to (11, 7)
            // spans a chord of 6, which is a half circle, and close returns to (11, 9.25).
            path.arcTo(3.0F, 3.0F, 0.0F, false, true, 5.0F, 9.25F);
            path.verticalLineTo(7.0F);
            path.arcToRelative(3.0F, 3.0F, 0.0F, false, true, 6.0F, 0.0F);
            path.close();
            // A second subpath starts at (8, 5.5) and traces a smaller rounded shape with
            // radius-1.5 ends, 3 units wide from x 6.5 to 9.5.
            path.moveTo(8.0F, 5.5F);
            path.arcTo(1.5F, 1.5F, 0.0F, false, false, 6.5F, 7.0F);
            path.verticalLineToRelative(2.25F);
            path.arcToRelative(1.5F, 1.5F, 0.0F, false, false, 3.0F, 0.0F);
            path.verticalLineTo(7.0F);
            path.arcTo(1.5F, 1.5F, 0.0F, false, false, 8.0F, 5.5F);
            ComposeBridge.addPath(builder, path.getNodes(), fill2);
            // The built vector is stored in the cache slot so any later reader of VectorIconCache
            // reuses it.
            podcasts16 = builder.build();
            VectorIconCache.podcasts16 = podcasts16;
        }
        ImageVector podcasts24 = VectorIconCache.podcasts24;
        if (podcasts24 == null) {
            float size;
            ImageVector.Builder builder = ComposeBridge.imageVectorBuilder("Encore.Vector.Podcasts24", size = 24, size, 24.0F, 24.0F, 0L, 0, false, 96);
            long color = ComposeBridge.defaultIconColor;
            SolidColor fill = ComposeBridge.solidColor(color);
            PathBuilder path = ComposeBridge.startPath(12.0F, 3.0F);
            path.arcToRelative(9.0F, 9.0F, 0.0F, false, false, -7.046F, 14.6F);
            path.lineTo(3.42F, 18.886F);
            path.arcTo(10.95F, 10.95F, 0.0F, false, true, 1.0F, 12.0F);
            // The reflective curve mirrors the previous control point (5.925, 1) about (12, 1),
            // which gives (18.075, 1). This keeps the curve from (1, 12) over (12, 1) to (23, 12)
            // free of a kink.
            path.curveTo(1.0F, 5.925F, 5.925F, 1.0F, 12.0F, 1.0F);
            path.reflectiveCurveToRelative(11.0F, 4.925F, 11.0F, 11.0F);
            path.arcToRelative(10.96F, 10.96F, 0.0F, false, true, -2.421F, 6.886F);
            path.lineTo(19.046F, 17.6F);
            path.arcTo(9.0F, 9.0F, 0.0F, false, false, 12.0F, 3.0F);
            // Adds the outer path with fill and returns the fill used for the next path.
            SolidColor fill2 = ComposeBridge.addPathNext(builder, path.getNodes(), fill, color);
            PathBuilder path2 = ComposeBridge.startPath(12.0F, 7.0F);
            path2.arcToRelative(4.0F, 4.0F, 0.0F, false, false, -4.0F, 4.0F);
            path2.verticalLineToRelative(3.0F);
            path2.arcToRelative(4.0F, 4.0F, 0.0F, false, false, 3.0F, 3.874F);
            path2.verticalLineToRelative(1.965F);
            path2.lineToRelative(-2.715F, 2.278F);
            path2.arcToRelative(0.5F, 0.5F, 0.0F, false, false, 0.322F, 0.883F);
            path2.horizontalLineToRelative(6.786F);
            path2.arcToRelative(0.5F, 0.5F, 0.0F, false, false, 0.322F, -0.883F);
            path2.lineTo(13.0F, 19.839F);
            path2.verticalLineToRelative(-1.965F);
            path2.curveToRelative(1.725F, -0.444F, 3.0F, -2.01F, 3.0F, -3.874F);
            path2.verticalLineToRelative(-3.0F);
            path2.arcToRelative(4.0F, 4.0F, 0.0F, false, false, -4.0F, -4.0F);
            // The outline ends back at (12, 7), so moveToRelative(2, 7) starts the inner subpath
            // at (14, 14). That subpath spans x 10 to 14 and y 11 to 14, with radius-2 half
            // circles at both ends.
            path2.moveToRelative(2.0F, 7.0F);
            path2.arcToRelative(2.0F, 2.0F, 0.0F, false, true, -4.0F, 0.0F);
            path2.verticalLineToRelative(-3.0F);
            path2.arcToRelative(2.0F, 2.0F, 0.0F, true, true, 4.0F, 0.0F);
            path2.close();
            ComposeBridge.addPath(builder, path2.getNodes(), fill2);
            podcasts24 = builder.build();
            VectorIconCache.podcasts24 = podcasts24;
        }
        // regular pairs the 16 and 24 vectors, and active below pairs the two Active vectors in
        // the same order.
        FieldPair regular = new FieldPair(podcasts16, podcasts24);
        ImageVector podcastsActive16 = VectorIconCache.podcastsActive16;
        if (podcastsActive16 == null) {
            float size;
            ImageVector.Builder builder = ComposeBridge.imageVectorBuilder("Encore.Vector.PodcastsActive16", size = 16, size, 16.0F, 16.0F, 0L, 0, false, 96);
            long color = ComposeBridge.defaultIconColor;
            SolidColor fill = ComposeBridge.solidColor(color);
            ArrayList nodes = new ArrayList<>(32);
            // Mirrors the regular ring about x = 8. It starts at 12.596 = 16 − 3.404, every x
            // offset has its sign flipped, and the arc sweep flags are inverted.
            nodes.add(new PathNode.MoveTo(12.596F, 3.404F));
            nodes.add(new PathNode.RelativeArcTo(6.5F, 6.5F, 0.0F, false, false, -9.192F, 9.192F));
            nodes.add(new PathNode.RelativeLineTo(-1.06F, 1.06F));
            nodes.add(new PathNode.RelativeArcTo(8.0F, 8.0F, 0.0F, true, true, 11.313F, 0.0F));
            nodes.add(new PathNode.RelativeLineTo(-1.06F, -1.06F));
            nodes.add(new PathNode.RelativeArcTo(6.5F, 6.5F, 0.0F, false, false, 0.0F, -9.192F));
            nodes.add(PathNode.Close.INSTANCE);
            ComposeBridge.addPath(builder, nodes, fill);
            SolidColor fill2 = ComposeBridge.solidColor(color);
            // Here the PathBuilder is created directly and opened with moveTo rather than through
            // ComposeBridge.startPath.
            PathBuilder path = new PathBuilder();
            // Visits the same corner points as the regular 16 outline but starts at (7.25, 13.63),
            // and it has no second subpath.
            path.moveTo(7.25F, 13.63F);
            path.verticalLineToRelative(-1.475F);
            path.arcTo(3.0F, 3.0F, 0.0F, false, true, 5.0F, 9.25F);
            path.verticalLineTo(7.0F);
            path.arcToRelative(3.0F, 3.0F, 0.0F, false, true, 6.0F, 0.0F);
            path.verticalLineToRelative(2.25F);
            path.arcToRelative(3.0F, 3.0F, 0.0F, false, true, -2.25F, 2.905F);
            path.verticalLineToRelative(1.474F);
            path.lineToRelative(1.773F, 1.488F);
            path.arcToRelative(0.5F, 0.5F, 0.0F, false, true, -0.321F, 0.883F);
            path.horizontalLineTo(5.799F);
            path.arcToRelative(0.5F, 0.5F, 0.0F, false, true, -0.322F, -0.883F);
            path.close();
            ComposeBridge.addPath(builder, path.getNodes(), fill2);
            podcastsActive16 = builder.build();
            VectorIconCache.podcastsActive16 = podcastsActive16;
        }
        ImageVector podcastsActive24 = VectorIconCache.podcastsActive24;
        if (podcastsActive24 == null) {
            float size;
            ImageVector.Builder builder = ComposeBridge.imageVectorBuilder("Encore.Vector.PodcastsActive24", size = 24, size, 24.0F, 24.0F, 0L, 0, false, 96);
            long color = ComposeBridge.defaultIconColor;
            SolidColor fill = ComposeBridge.solidColor(color);
            PathBuilder path = ComposeBridge.startPath(3.421F, 18.886F);
            path.arcTo(10.95F, 10.95F, 0.0F, false, true, 1.001F, 12.0F);
            path.curveTo(1.0F, 5.925F, 5.924F, 1.0F, 12.0F, 1.0F);
            path.curveToRelative(6.074F, 0.0F, 11.0F, 4.925F, 11.0F, 11.0F);
            path.curveToRelative(0.0F, 2.606F, -0.907F, 5.001F, -2.422F, 6.886F);
            path.lineToRelative(-2.3F, -1.93F);
            // The current point here is (18.278, 16.956). A chord of 12.56 with radius 8 is
            // shorter than the diameter of 16, so the large-arc flag takes the long way round. The
            // arc ends at (5.718, 16.956), and the next line reaches (3.42, 18.886), next to the
            // start point.
            path.arcToRelative(8.0F, 8.0F, 0.0F, true, false, -12.56F, 0.0F);
            path.lineToRelative(-2.298F, 1.93F);
            path.close();
            SolidColor fill2 = ComposeBridge.addPathNext(builder, path.getNodes(), fill, color);
            // Same outline as the regular 24 inner shape, but it ends at (12, 7) with no inner
            // subpath.
            PathBuilder path2 = ComposeBridge.startPath(12.0F, 7.0F);
            path2.arcToRelative(4.0F, 4.0F, 0.0F, false, false, -4.0F, 4.0F);
            path2.verticalLineToRelative(3.0F);
            path2.arcToRelative(4.0F, 4.0F, 0.0F, false, false, 3.0F, 3.874F);
            path2.verticalLineToRelative(1.965F);
            path2.lineToRelative(-2.715F, 2.278F);
            path2.arcToRelative(0.5F, 0.5F, 0.0F, false, false, 0.322F, 0.883F);
            path2.horizontalLineToRelative(6.786F);
            path2.arcToRelative(0.5F, 0.5F, 0.0F, false, false, 0.322F, -0.883F);
            path2.lineTo(13.0F, 19.839F);
            path2.verticalLineToRelative(-1.965F);
            path2.curveToRelative(1.725F, -0.444F, 3.0F, -2.01F, 3.0F, -3.874F);
            path2.verticalLineToRelative(-3.0F);
            path2.arcToRelative(4.0F, 4.0F, 0.0F, false, false, -4.0F, -4.0F);
            ComposeBridge.addPath(builder, path2.getNodes(), fill2);
            podcastsActive24 = builder.build();
            VectorIconCache.podcastsActive24 = podcastsActive24;
        }
        FieldPair active = new FieldPair(podcastsActive16, podcastsActive24);
        PODCASTS = new PodcastsIcons(regular, active);
        SPACING_DP = 8;
        CREATOR = new ParcelCreator6(3);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        // Every PodcastsIcons equals every other one, which matches the single constant hash code
        // below.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PodcastsIcons)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -588900796;
    }

    @Override
    public final String toString() {
        return "Podcasts";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Only one int is written. The icon vectors never go into the parcel.
        dest.writeInt(1);
    }

    public PodcastsIcons(FieldPair regular, FieldPair active) {
        super(regular, active);
    }
}
