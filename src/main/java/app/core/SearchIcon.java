/*
 * Builds the search icon once, in the static initializer. It creates 16- and 24-unit vectors for
 * the plain state and the same two sizes for the active state. Each vector is built only if its
 * VectorIconCache slot is still null, then stored there, so later use reuses it. The plain and
 * active pairs are wrapped in FieldPairs and handed to the single INSTANCE. Instances all compare
 * equal, hash to a constant, print as "Search", and parcel as one int.
 */
package app.core;

import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class SearchIcon extends IconPair {
    public static final int $stable = 8;
    /**
     * The one shared instance, created only after all four vectors exist.
     */
    public static final SearchIcon INSTANCE;
    public static final Parcelable.Creator<SearchIcon> CREATOR;

    static {
        // Each vector is built once and cached in its holder field.
        ImageVector search16 = VectorIconCache.search16;
        if (search16 == null) {
            // All four size arguments are 16, matching the coordinate range of the path below.
            ImageVector.Builder builder = ComposeBridge.imageVectorBuilder("Encore.Vector.Search16", 16.0F, 16.0F, 16.0F, 16.0F, 0L, 0, false, 96);
            int fillType = ComposeBridge.defaultFillType;
            long color = ComposeBridge.defaultIconColor;
            // The single fill brush uses the default icon color.
            SolidColor brush = ComposeBridge.solidColor(color);
            // The first subpath is the inner circle. Starting at (7, 1.75), an arc of radius 5.25
            // goes down 10.5 to (7, 12.25) and a second arc comes back, so the circle is centred
            // on (7, 7).
            PathBuilder path = ComposeBridge.startPath(7.0F, 1.75F);
            path.arcToRelative(5.25F, 5.25F, 0.0F, true, false, 0.0F, 10.5F);
            path.arcToRelative(5.25F, 5.25F, 0.0F, false, false, 0.0F, -10.5F);
            // The second subpath is the outer ring and handle. From (0.25, 7), an arc of radius
            // 6.75 reaches (12.346, 11.12). A line runs to (15.53, 14.305), a 0.75 cap arc turns
            // to (14.47, 15.365), and the path returns via (11.304, 12.2) to the start.
            path.moveTo(0.25F, 7.0F);
            path.arcToRelative(6.75F, 6.75F, 0.0F, true, true, 12.096F, 4.12F);
            path.lineToRelative(3.184F, 3.185F);
            path.arcToRelative(0.75F, 0.75F, 0.0F, true, true, -1.06F, 1.06F);
            path.lineTo(11.304F, 12.2F);
            path.arcTo(6.75F, 6.75F, 0.0F, false, true, 0.25F, 7.0F);
            ComposeBridge.addPath(builder, path.getNodes(), brush);
            search16 = builder.build();
            // Caching here means a later load of this class reuses the vector instead of
            // rebuilding it.
            VectorIconCache.search16 = search16;
        }
        ImageVector search24 = VectorIconCache.search24;
        if (search24 == null) {
            ImageVector.Builder builder = ComposeBridge.imageVectorBuilder("Encore.Vector.Search24", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = ComposeBridge.defaultFillType;
            long color = ComposeBridge.defaultIconColor;
            SolidColor brush = ComposeBridge.solidColor(color);
            // The 24-unit outline is centred on (10.533, 10.558) with horizontal radius 9.407,
            // since 10.533 - 1.126 = 9.407. Four curves trace the ring, and the handle runs from
            // (16.44, 17.779) out to a rounded end near (22.207, 22.132) and back to (17.863,
            // 16.374).
            PathBuilder path = ComposeBridge.startPath(10.533F, 1.279F);
            path.curveTo(5.352F, 1.279F, 1.126F, 5.419F, 1.126F, 10.558F);
            path.curveTo(1.126F, 15.697F, 5.352F, 19.837F, 10.533F, 19.837F);
            path.curveTo(12.767F, 19.837F, 14.823F, 19.067F, 16.44F, 17.779F);
            path.lineTo(20.793F, 22.132F);
            path.curveTo(21.183F, 22.523F, 21.817F, 22.523F, 22.207F, 22.132F);
            path.curveTo(22.598F, 21.742F, 22.598F, 21.108F, 22.207F, 20.718F);
            path.lineTo(17.863F, 16.374F);
            path.curveTo(19.162F, 14.785F, 19.94F, 12.763F, 19.94F, 10.558F);
            path.curveTo(19.94F, 5.419F, 15.714F, 1.279F, 10.533F, 1.279F);
            path.close();
            // The inner subpath uses radius 7.407 about the same centre (10.533 - 3.126 = 7.407).
            path.moveTo(3.126F, 10.558F);
            path.curveTo(3.126F, 6.552F, 6.428F, 3.279F, 10.533F, 3.279F);
            path.curveTo(14.638F, 3.279F, 17.94F, 6.552F, 17.94F, 10.558F);
            path.curveTo(17.94F, 14.564F, 14.638F, 17.837F, 10.533F, 17.837F);
            path.curveTo(6.428F, 17.837F, 3.126F, 14.564F, 3.126F, 10.558F);
            path.close();
            ComposeBridge.addPath(builder, path.getNodes(), brush);
            search24 = builder.build();
            VectorIconCache.search24 = search24;
        }
        // Pairs the plain 16 and 24 vectors in that order.
        FieldPair iconSet = new FieldPair(search16, search24);
        ImageVector searchActive16 = VectorIconCache.searchActive16;
        if (searchActive16 == null) {
            ImageVector.Builder builder = ComposeBridge.imageVectorBuilder("Encore.Vector.SearchActive16", 16.0F, 16.0F, 16.0F, 16.0F, 0L, 0, false, 96);
            int fillType = ComposeBridge.defaultFillType;
            long color = ComposeBridge.defaultIconColor;
            SolidColor brush = ComposeBridge.solidColor(color);
            PathBuilder path = ComposeBridge.startPath(7.0F, 1.75F);
            path.arcToRelative(5.25F, 5.25F, 0.0F, true, false, 0.0F, 10.5F);
            path.arcToRelative(5.25F, 5.25F, 0.0F, false, false, 0.0F, -10.5F);
            path.moveTo(0.25F, 7.0F);
            path.arcToRelative(6.75F, 6.75F, 0.0F, true, true, 12.096F, 4.12F);
            path.lineToRelative(3.184F, 3.185F);
            path.arcToRelative(0.75F, 0.75F, 0.0F, true, true, -1.06F, 1.06F);
            path.lineTo(11.304F, 12.2F);
            path.arcTo(6.75F, 6.75F, 0.0F, false, true, 0.25F, 7.0F);
            // Adds the same outline as the plain 16 icon; addPathNext returns the brush for the
            // following path.
            SolidColor nextBrush = ComposeBridge.addPathNext(builder, path.getNodes(), brush, color);
            ArrayList nodes = new ArrayList<>(32);
            // Adds a disc of radius 3.75 centred on (7, 7): it starts at (10.75, 7), arcs 7.5
            // left, then arcs back.
            nodes.add(new PathNode.MoveTo(10.75F, 7.0F));
            nodes.add(new PathNode.RelativeArcTo(3.75F, 3.75F, 0.0F, true, true, -7.5F, 0.0F));
            nodes.add(new PathNode.RelativeArcTo(3.75F, 3.75F, 0.0F, false, true, 7.5F, 0.0F));
            ComposeBridge.addPath(builder, nodes, nextBrush);
            searchActive16 = builder.build();
            VectorIconCache.searchActive16 = searchActive16;
        }
        ImageVector searchActive24 = VectorIconCache.searchActive24;
        if (searchActive24 == null) {
            ImageVector.Builder builder = ComposeBridge.imageVectorBuilder("Encore.Vector.SearchActive24", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = ComposeBridge.defaultFillType;
            long color = ComposeBridge.defaultIconColor;
            SolidColor brush = ComposeBridge.solidColor(color);
            // The active 24 icon first adds a disc about (10.533, 10.558), starting at 15.356 on
            // the x axis, so its radius is 4.823.
            ArrayList nodes = new ArrayList<>(32);
            nodes.add(new PathNode.MoveTo(15.356F, 10.558F));
            nodes.add(new PathNode.RelativeCurveTo(0.0F, 2.623F, -2.16F, 4.75F, -4.823F, 4.75F));
            nodes.add(new PathNode.RelativeReflectiveCurveTo(-4.824F, -2.127F, -4.824F, -4.75F));
            nodes.add(new PathNode.RelativeReflectiveCurveTo(2.16F, -4.75F, 4.824F, -4.75F));
            nodes.add(new PathNode.RelativeReflectiveCurveTo(4.823F, 2.127F, 4.823F, 4.75F));
            SolidColor nextBrush = ComposeBridge.addPathNext(builder, nodes, brush, color);
            // Then the outline is drawn with relative commands, giving the same 9.407 outer and
            // 7.407 inner radii as the plain 24 shape.
            PathBuilder path = ComposeBridge.startPath(1.126F, 10.558F);
            path.curveToRelative(0.0F, -5.14F, 4.226F, -9.28F, 9.407F, -9.28F);
            path.curveToRelative(5.18F, 0.0F, 9.407F, 4.14F, 9.407F, 9.28F);
            path.arcToRelative(9.16F, 9.16F, 0.0F, false, true, -2.077F, 5.816F);
            path.lineToRelative(4.344F, 4.344F);
            path.arcToRelative(1.0F, 1.0F, 0.0F, false, true, -1.414F, 1.414F);
            path.lineToRelative(-4.353F, -4.353F);
            path.arcToRelative(9.45F, 9.45F, 0.0F, false, true, -5.907F, 2.058F);
            path.curveToRelative(-5.18F, 0.0F, -9.407F, -4.14F, -9.407F, -9.28F);
            path.close();
            path.moveTo(10.533F, 3.278F);
            path.curveToRelative(-4.105F, 0.0F, -7.407F, 3.274F, -7.407F, 7.28F);
            path.reflectiveCurveToRelative(3.302F, 7.279F, 7.407F, 7.279F);
            path.reflectiveCurveToRelative(7.407F, -3.273F, 7.407F, -7.28F);
            path.curveToRelative(0.0F, -4.005F, -3.302F, -7.278F, -7.407F, -7.278F);
            path.close();
            ComposeBridge.addPath(builder, path.getNodes(), nextBrush);
            searchActive24 = builder.build();
            VectorIconCache.searchActive24 = searchActive24;
        }
        // Pairs the active vectors in the same 16 then 24 order as iconSet.
        FieldPair activeIconSet = new FieldPair(searchActive16, searchActive24);
        INSTANCE = new SearchIcon(iconSet, activeIconSet);
        // CREATOR is set last, after INSTANCE exists.
        CREATOR = new ParcelCreator6(8);
    }

    @Override
    public String toString() {
        return "Search";
    }

    @Override
    public boolean equals(Object obj) {
        // Any SearchIcon equals any other, which matches the single shared instance.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchIcon)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return 1550823229;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes only the int 1, since every instance is identical.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(1);
    }

    public SearchIcon(FieldPair iconSet, FieldPair activeIconSet) {
        super(iconSet, activeIconSet);
    }
}
