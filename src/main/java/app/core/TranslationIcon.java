/*
 * Builds the translation icon set when the class loads and exposes it as the INSTANCE singleton.
 * The static block takes four ImageVectors from VectorIconCache, building and storing any that are
 * still null: a plain and an active variant, each at a 16-unit and a 24-unit scale. The plain
 * images form one FieldPair and the active images another, and both pairs go to the IconPair
 * constructor. The object carries no data of its own, so equals, hashCode and the parcel form
 * treat every TranslationIcon alike.
 */
package app.core;

import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;

import androidx.compose.ui.graphics.vector.ImageVector;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class TranslationIcon extends IconPair {
    public static final TranslationIcon INSTANCE;
    public static final int $stable;
    /**
     * Set in the static block to a ParcelCreator6 built with 18; writeToParcel puts only a single
     * int into the parcel.
     */
    public static final Parcelable.Creator<TranslationIcon> CREATOR;

    static {
        // Each vector image is built once and then cached in its holder field.
        ImageVector icon16 = VectorIconCache.translation16;
        // The build runs only while the cache field is null, so the inactive pair uses whatever
        // ImageVector is stored there, whether this block or earlier code put it there.
        if (icon16 == null) {
            float size;
            // size is assigned 16 and passed twice, next to two 16.0F values, giving a 16-by-16
            // canvas; the path coordinates below are on that scale.
            ImageVector.Builder builder = ComposeBridge.imageVectorBuilder("Encore.Vector.Translation16", size = 16, size, 16.0F, 16.0F, 0L, 0, false, 96);
            int fillType = ComposeBridge.defaultFillType;
            long fill = ComposeBridge.defaultIconColor;
            SolidColor brush = ComposeBridge.solidColor(fill);
            // One PathBuilder holds two subpaths: an outer outline that begins at (5.215, 0), and,
            // after the moveToRelative, a closed triangle.
            PathBuilder path = ComposeBridge.startPath(5.215F, 0.0F);
            path.arcToRelative(0.75F, 0.75F, 0.0F, false, true, 0.75F, 0.75F);
            path.verticalLineToRelative(1.111F);
            path.horizontalLineTo(9.57F);
            path.arcToRelative(0.75F, 0.75F, 0.0F, true, true, 0.0F, 1.5F);
            path.horizontalLineTo(8.167F);
            path.arcTo(7.8F, 7.8F, 0.0F, false, true, 6.3F, 8.203F);
            path.arcToRelative(5.87F, 5.87F, 0.0F, false, false, 3.09F, 1.223F);
            path.lineToRelative(1.325F, -3.034F);
            path.arcToRelative(0.75F, 0.75F, 0.0F, false, true, 1.374F, 0.0F);
            path.lineToRelative(3.739F, 8.558F);
            path.arcToRelative(0.75F, 0.75F, 0.0F, true, true, -1.375F, 0.6F);
            path.lineToRelative(-1.023F, -2.34F);
            path.horizontalLineTo(9.373F);
            path.lineTo(8.35F, 15.55F);
            path.arcToRelative(0.75F, 0.75F, 0.0F, true, true, -1.374F, -0.6F);
            path.lineToRelative(1.786F, -4.09F);
            path.arcToRelative(7.4F, 7.4F, 0.0F, false, true, -3.55F, -1.607F);
            path.arcToRelative(7.8F, 7.8F, 0.0F, false, true, -4.257F, 1.674F);
            path.arcToRelative(0.75F, 0.75F, 0.0F, true, true, -0.116F, -1.495F);
            path.arcToRelative(6.3F, 6.3F, 0.0F, false, false, 3.313F, -1.255F);
            path.arcToRelative(7.4F, 7.4F, 0.0F, false, true, -1.405F, -2.823F);
            path.arcToRelative(0.75F, 0.75F, 0.0F, false, true, 1.455F, -0.365F);
            path.arcToRelative(5.9F, 5.9F, 0.0F, false, false, 1.037F, 2.144F);
            path.arcToRelative(6.3F, 6.3F, 0.0F, false, false, 1.428F, -3.772F);
            // These last steps bring the outline back to its start: horizontalLineTo 0.86 plus the
            // relative 3.605 reaches x 4.465, and the final 0.75 arc ends at x 5.215 with y back
            // at 0, the point the following moveToRelative measures from.
            path.horizontalLineTo(0.86F);
            path.arcToRelative(0.75F, 0.75F, 0.0F, false, true, 0.0F, -1.5F);
            path.horizontalLineToRelative(3.605F);
            path.verticalLineTo(0.75F);
            path.arcToRelative(0.75F, 0.75F, 0.0F, false, true, 0.75F, -0.75F);
            // Measured from the current point (5.215, 0), this moves to (10.028, 11.71). The next
            // two lines reach (12.774, 11.71) and then (11.401, 8.566), and close returns to the
            // start of the subpath.
            path.moveToRelative(4.813F, 11.71F);
            path.horizontalLineToRelative(2.746F);
            path.lineToRelative(-1.373F, -3.144F);
            path.lineToRelative(-1.373F, 3.143F);
            path.close();
            // getNodes hands the recorded commands and the brush to ComposeBridge.addPath; build
            // then turns the builder into the ImageVector that gets cached.
            ComposeBridge.addPath(builder, path.getNodes(), brush);
            icon16 = builder.build();
            VectorIconCache.translation16 = icon16;
        }
        ImageVector icon24 = VectorIconCache.translation24;
        if (icon24 == null) {
            float size;
            // The same construction at a 24-by-24 scale, with the outline starting from (8.16, 1).
            ImageVector.Builder builder = ComposeBridge.imageVectorBuilder("Encore.Vector.Translation24", size = 24, size, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = ComposeBridge.defaultFillType;
            long fill = ComposeBridge.defaultIconColor;
            SolidColor brush = ComposeBridge.solidColor(fill);
            PathBuilder path = ComposeBridge.startPath(8.16F, 1.0F);
            path.arcToRelative(1.0F, 1.0F, 0.0F, false, true, 1.0F, 1.0F);
            path.verticalLineToRelative(1.567F);
            path.horizontalLineToRelative(5.006F);
            path.arcToRelative(1.0F, 1.0F, 0.0F, true, true, 0.0F, 2.0F);
            path.horizontalLineToRelative(-1.969F);
            path.arcToRelative(10.72F, 10.72F, 0.0F, false, true, -2.593F, 6.718F);
            path.arcToRelative(8.14F, 8.14F, 0.0F, false, false, 4.333F, 1.72F);
            path.lineToRelative(1.838F, -4.21F);
            path.arcToRelative(1.0F, 1.0F, 0.0F, false, true, 1.833F, 0.0F);
            path.lineTo(22.764F, 21.6F);
            path.arcToRelative(1.0F, 1.0F, 0.0F, false, true, -1.833F, 0.8F);
            path.lineToRelative(-1.42F, -3.249F);
            path.horizontalLineToRelative(-5.64F);
            path.lineToRelative(-1.42F, 3.25F);
            path.arcToRelative(1.0F, 1.0F, 0.0F, true, true, -1.832F, -0.801F);
            path.lineToRelative(2.482F, -5.683F);
            path.arcToRelative(10.14F, 10.14F, 0.0F, false, true, -4.946F, -2.233F);
            path.arcToRelative(10.7F, 10.7F, 0.0F, false, true, -5.875F, 2.32F);
            path.arcToRelative(1.0F, 1.0F, 0.0F, false, true, -0.154F, -1.995F);
            path.arcToRelative(8.7F, 8.7F, 0.0F, false, false, 4.615F, -1.758F);
            path.arcToRelative(10.15F, 10.15F, 0.0F, false, true, -1.953F, -3.91F);
            path.arcToRelative(1.0F, 1.0F, 0.0F, true, true, 1.94F, -0.486F);
            path.arcTo(8.15F, 8.15F, 0.0F, false, false, 8.19F, 10.86F);
            path.arcToRelative(8.72F, 8.72F, 0.0F, false, false, 2.006F, -5.293F);
            path.horizontalLineTo(2.152F);
            path.arcToRelative(1.0F, 1.0F, 0.0F, true, true, 0.0F, -2.0F);
            // The outline closes its loop through its coordinates: horizontalLineTo 7.16,
            // verticalLineTo 2, and a 1-unit arc end at (8.16, 1), the starting point.
            path.horizontalLineTo(7.16F);
            path.verticalLineTo(2.0F);
            path.arcToRelative(1.0F, 1.0F, 0.0F, false, true, 1.0F, -1.0F);
            // From (8.16, 1) this moves to (14.745, 17.151). The triangle then runs through
            // (18.638, 17.151) and (16.691, 12.694) before close.
            path.moveToRelative(6.585F, 16.151F);
            path.horizontalLineToRelative(3.893F);
            path.lineToRelative(-1.947F, -4.457F);
            path.close();
            ComposeBridge.addPath(builder, path.getNodes(), brush);
            icon24 = builder.build();
            VectorIconCache.translation24 = icon24;
        }
        // The 16-unit and 24-unit plain images are paired in that order.
        FieldPair inactive = new FieldPair(icon16, icon24);
        ImageVector activeIcon16 = VectorIconCache.translationActive16;
        if (activeIcon16 == null) {
            float size;
            // The active variant adds two paths to one builder, each with its own SolidColor of
            // the same fill. The small triangle is added first and the framed outline second.
            ImageVector.Builder builder = ComposeBridge.imageVectorBuilder("Encore.Vector.TranslationActive16", size = 16, size, 16.0F, 16.0F, 0L, 0, false, 96);
            int fillType = ComposeBridge.defaultFillType;
            long fill = ComposeBridge.defaultIconColor;
            SolidColor brush = ComposeBridge.solidColor(fill);
            // Nodes are listed by hand here instead of through a PathBuilder. The 32 is only the
            // list's initial capacity; four nodes are added: a move to (11.605, 10.674), a
            // horizontal line to x 9.854, a relative line to (10.73, 8.67), and close.
            ArrayList nodes = new ArrayList<>(32);
            nodes.add(new PathNode.MoveTo(11.605F, 10.674F));
            nodes.add(new PathNode.HorizontalTo(9.854F));
            nodes.add(new PathNode.RelativeLineTo(0.876F, -2.004F));
            nodes.add(PathNode.Close.INSTANCE);
            ComposeBridge.addPath(builder, nodes, brush);
            SolidColor brush2 = ComposeBridge.solidColor(fill);
            // This path first draws a 16-by-16 square with radius-1 corners. From (1, 0) it arcs
            // to (0, 1), runs down to (0, 15), arcs to (1, 16), goes across to (15, 16), arcs to
            // (16, 15), and goes up to (16, 1). The last arc reaches (15, 0), and close brings it
            // back to (1, 0).
            PathBuilder path = ComposeBridge.startPath(1.0F, 0.0F);
            path.arcToRelative(1.0F, 1.0F, 0.0F, false, false, -1.0F, 1.0F);
            path.verticalLineToRelative(14.0F);
            path.arcToRelative(1.0F, 1.0F, 0.0F, false, false, 1.0F, 1.0F);
            path.horizontalLineToRelative(14.0F);
            path.arcToRelative(1.0F, 1.0F, 0.0F, false, false, 1.0F, -1.0F);
            path.lineTo(16.0F, 1.0F);
            path.arcToRelative(1.0F, 1.0F, 0.0F, false, false, -1.0F, -1.0F);
            path.close();
            // A second subpath in the same path starts at an absolute point inside the square and
            // traces the inner contour.
            path.moveTo(6.515F, 2.027F);
            path.verticalLineToRelative(0.744F);
            path.lineTo(9.26F, 2.771F);
            path.arcToRelative(0.75F, 0.75F, 0.0F, true, true, 0.0F, 1.5F);
            path.horizontalLineToRelative(-0.983F);
            path.arcToRelative(6.4F, 6.4F, 0.0F, false, true, -1.429F, 3.713F);
            path.arcToRelative(4.56F, 4.56F, 0.0F, false, false, 2.174F, 0.848F);
            path.lineToRelative(1.02F, -2.336F);
            path.arcToRelative(0.75F, 0.75F, 0.0F, false, true, 1.375F, 0.0F);
            path.lineToRelative(3.0F, 6.867F);
            path.arcToRelative(0.75F, 0.75F, 0.0F, false, true, -1.375F, 0.6F);
            path.lineToRelative(-0.782F, -1.789F);
            path.lineTo(9.2F, 12.174F);
            path.lineToRelative(-0.782F, 1.79F);
            path.arcToRelative(0.75F, 0.75F, 0.0F, true, true, -1.375F, -0.6F);
            path.lineToRelative(1.359F, -3.11F);
            path.arcTo(6.1F, 6.1F, 0.0F, false, true, 5.76F, 9.04F);
            path.arcToRelative(6.4F, 6.4F, 0.0F, false, true, -3.403F, 1.302F);
            path.arcToRelative(0.75F, 0.75F, 0.0F, false, true, -0.116F, -1.495F);
            path.arcTo(4.9F, 4.9F, 0.0F, false, false, 4.7F, 7.958F);
            path.arcToRelative(6.1F, 6.1F, 0.0F, false, true, -1.06F, -2.2F);
            path.arcToRelative(0.75F, 0.75F, 0.0F, true, true, 1.455F, -0.365F);
            path.curveToRelative(0.138F, 0.55F, 0.375F, 1.06F, 0.693F, 1.512F);
            path.arcToRelative(4.9F, 4.9F, 0.0F, false, false, 0.985F, -2.634F);
            // This contour has no close, but its coordinates return it to the start. The line
            // reaches (2.271, 4.271), the arc rises 1.5, the path moves right 2.744 to x 5.015 and
            // up 0.744 to y 2.027, and the 1.5 arc ends at (6.515, 2.027).
            path.lineTo(2.271F, 4.271F);
            path.arcToRelative(0.75F, 0.75F, 0.0F, false, true, 0.0F, -1.5F);
            path.horizontalLineToRelative(2.744F);
            path.verticalLineToRelative(-0.744F);
            path.arcToRelative(0.75F, 0.75F, 0.0F, false, true, 1.5F, 0.0F);
            ComposeBridge.addPath(builder, path.getNodes(), brush2);
            activeIcon16 = builder.build();
            VectorIconCache.translationActive16 = activeIcon16;
        }
        ImageVector activeIcon24 = VectorIconCache.translationActive24;
        if (activeIcon24 == null) {
            float size;
            // The 24-unit active image repeats the two-path layout: a hand-built triangle first,
            // then a framed outline with an inner contour.
            ImageVector.Builder builder = ComposeBridge.imageVectorBuilder("Encore.Vector.TranslationActive24", size = 24, size, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = ComposeBridge.defaultFillType;
            long fill = ComposeBridge.defaultIconColor;
            SolidColor brush = ComposeBridge.solidColor(fill);
            ArrayList nodes = new ArrayList<>(32);
            // As the first node, this relative move is measured from the origin. The triangle
            // starts at (15.753, 12.842), goes to (17.005, 15.708), then moves left 2.504 to
            // (14.501, 15.708) before close.
            nodes.add(new PathNode.RelativeMoveTo(15.753F, 12.842F));
            nodes.add(new PathNode.RelativeLineTo(1.252F, 2.866F));
            nodes.add(new PathNode.RelativeHorizontalTo(-2.504F));
            nodes.add(PathNode.Close.INSTANCE);
            ComposeBridge.addPath(builder, nodes, brush);
            SolidColor brush2 = ComposeBridge.solidColor(fill);
            // The frame is a 22-by-22 square inset by 1, with radius-2 corners. From (3, 1) it
            // arcs to (1, 3), runs to (1, 21), arcs to (3, 23), goes across to (21, 23), arcs to
            // (23, 21), goes up to (23, 3), and arcs to (21, 1); close then returns to (3, 1).
            PathBuilder path = ComposeBridge.startPath(3.0F, 1.0F);
            path.arcToRelative(2.0F, 2.0F, 0.0F, false, false, -2.0F, 2.0F);
            path.verticalLineToRelative(18.0F);
            path.arcToRelative(2.0F, 2.0F, 0.0F, false, false, 2.0F, 2.0F);
            path.horizontalLineToRelative(18.0F);
            path.arcToRelative(2.0F, 2.0F, 0.0F, false, false, 2.0F, -2.0F);
            path.lineTo(23.0F, 3.0F);
            path.arcToRelative(2.0F, 2.0F, 0.0F, false, false, -2.0F, -2.0F);
            path.close();
            // The inner contour starts at (9.928, 3.787). Its final lineTo to (7.928, 3.787) and a
            // 2-unit arc bring it back to this point without a close.
            path.moveTo(9.928F, 3.787F);
            path.verticalLineToRelative(1.054F);
            path.horizontalLineToRelative(3.805F);
            path.arcToRelative(1.0F, 1.0F, 0.0F, true, true, 0.0F, 2.0F);
            path.lineTo(12.35F, 6.841F);
            path.arcToRelative(8.77F, 8.77F, 0.0F, false, true, -1.98F, 5.142F);
            path.arcToRelative(6.3F, 6.3F, 0.0F, false, false, 3.053F, 1.194F);
            path.lineToRelative(1.413F, -3.233F);
            path.arcToRelative(1.0F, 1.0F, 0.0F, false, true, 1.833F, 0.0F);
            path.lineToRelative(4.124F, 9.443F);
            path.arcToRelative(1.0F, 1.0F, 0.0F, true, true, -1.832F, 0.8F);
            path.lineToRelative(-1.083F, -2.479F);
            path.horizontalLineToRelative(-4.251F);
            path.lineToRelative(-1.083F, 2.48F);
            path.arcToRelative(1.0F, 1.0F, 0.0F, true, true, -1.833F, -0.8F);
            path.lineToRelative(1.883F, -4.313F);
            path.arcToRelative(8.3F, 8.3F, 0.0F, false, true, -3.674F, -1.684F);
            path.arcToRelative(8.77F, 8.77F, 0.0F, false, true, -4.68F, 1.799F);
            path.arcToRelative(1.0F, 1.0F, 0.0F, true, true, -0.155F, -1.995F);
            path.arcToRelative(6.77F, 6.77F, 0.0F, false, false, 3.423F, -1.245F);
            path.arcToRelative(8.3F, 8.3F, 0.0F, false, true, -1.471F, -3.04F);
            path.arcToRelative(1.0F, 1.0F, 0.0F, false, true, 1.94F, -0.488F);
            path.arcToRelative(6.3F, 6.3F, 0.0F, false, false, 0.981F, 2.125F);
            path.arcToRelative(6.77F, 6.77F, 0.0F, false, false, 1.39F, -3.706F);
            path.lineTo(4.122F, 6.841F);
            path.arcToRelative(1.0F, 1.0F, 0.0F, true, true, 0.0F, -2.0F);
            path.horizontalLineToRelative(3.806F);
            path.lineTo(7.928F, 3.787F);
            path.arcToRelative(1.0F, 1.0F, 0.0F, true, true, 2.0F, 0.0F);
            ComposeBridge.addPath(builder, path.getNodes(), brush2);
            activeIcon24 = builder.build();
            VectorIconCache.translationActive24 = activeIcon24;
        }
        // The active pair mirrors the plain one, with the 16-unit image first and the 24-unit
        // image second.
        FieldPair active = new FieldPair(activeIcon16, activeIcon24);
        // INSTANCE is the only TranslationIcon this class creates, although equals would accept
        // any other instance.
        INSTANCE = new TranslationIcon(inactive, active);
        $stable = 8;
        CREATOR = new ParcelCreator6(18);
    }

    @Override
    public final int describeContents() {
        // Zero reports that the parcelled contents hold no file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any TranslationIcon equals any other because no fields are compared; the constant
        // hashCode keeps equal objects hashing alike.
        if (!(other instanceof TranslationIcon)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -788767172;
    }

    @Override
    public final String toString() {
        return "Translation";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Only the int 1 is written; no image data enters the parcel.
        dest.writeInt(1);
    }

    /**
     * Receives the plain and active FieldPairs and passes them to the IconPair constructor.
     */
    public TranslationIcon(FieldPair inactive, FieldPair active) {
        super(inactive, active);
    }
}
