/*
 * Defines the singleton PlayAlt icon: a circled play triangle supplied in 16 and 24 unit sizes,
 * each in a normal and an active form. The static initializer builds each of the four vectors only
 * if its VectorIconCache slot is empty and then stores it there. It pairs small with large for
 * each form and passes both pairs to IconPair. Equality, hashing and the string form are constant,
 * because all instances stand for the same icon.
 */
package app.core;

import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class PlayAltIcon extends IconPair {
    /**
     * The single shared instance; it is assigned last in the static block, after both vector pairs
     * exist.
     */
    public static final PlayAltIcon PLAY_ALT;

    public static final Parcelable.Creator<PlayAltIcon> CREATOR;
    public static final int DEFAULT_SPACING = 8;

    
    /**
     * Any PlayAltIcon equals any other, which is consistent with the constant hashCode.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof PlayAltIcon;
    }

    public final int hashCode() {
        return -1631051040;
    }

    public final String toString() {
        return "PlayAlt";
    }

    /**
     * Only the integer 1 is written to the parcel; the icon carries no per-instance data to save.
     */
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(1);    }

    public final int describeContents() {
        return 0;
    }

    static {
        // Each icon is built once and then cached in its holder field.
        ImageVector small = VectorIconCache.playAlt16;
        if (small == null) {
            // The 16-unit variant uses a 16 × 16 viewport and size, so path coordinates map one to
            // one onto icon units.
            ImageVector.Builder builder = ComposeBridge.imageVectorBuilder("Encore.Vector.PlayAlt16", 16.0F, 16.0F, 16.0F, 16.0F, 0L, 0, false, 96);
            long color = ComposeBridge.defaultIconColor;
            SolidColor fill = ComposeBridge.solidColor(color);
            ArrayList nodes = new ArrayList<>(32);
            // The first path traces a circle of radius 6.5 around (8, 8), starting at (8, 1.5)
            // with two half arcs of 13 units down and back up. It then traces a circle of radius 8
            // around the same centre, going from (0, 8) to (16, 8) and back. The two circles are
            // drawn with opposite sweep flags.
            nodes.add(new PathNode.MoveTo(8.0F, 1.5F));
            nodes.add(new PathNode.RelativeArcTo(6.5F, 6.5F, 0.0F, true, false, 0.0F, 13.0F));
            nodes.add(new PathNode.RelativeArcTo(6.5F, 6.5F, 0.0F, false, false, 0.0F, -13.0F));
            nodes.add(new PathNode.MoveTo(0.0F, 8.0F));
            nodes.add(new PathNode.RelativeArcTo(8.0F, 8.0F, 0.0F, true, true, 16.0F, 0.0F));
            nodes.add(new PathNode.ArcTo(8.0F, 8.0F, 0.0F, false, true, 0.0F, 8.0F));
            ComposeBridge.addPath(builder, nodes, fill);
            SolidColor innerFill = ComposeBridge.solidColor(color);
            ArrayList innerNodes = new ArrayList<>(32);
            // The triangle has corners rounded by 0.5-radius arcs. Traced from the start, it runs
            // (11.313, 8.433) → (11.313, 7.567) → (6.75, 4.933) → (6, 5.366) → up 5.268 to (6,
            // 10.634) → (6.75, 11.067), and close returns to the start, so it points right.
            innerNodes.add(new PathNode.MoveTo(11.313F, 8.433F));
            innerNodes.add(new PathNode.RelativeArcTo(0.5F, 0.5F, 0.0F, false, false, 0.0F, -0.866F));
            innerNodes.add(new PathNode.LineTo(6.75F, 4.933F));
            innerNodes.add(new PathNode.RelativeArcTo(0.5F, 0.5F, 0.0F, false, false, -0.75F, 0.433F));
            innerNodes.add(new PathNode.RelativeVerticalTo(5.268F));
            innerNodes.add(new PathNode.RelativeArcTo(0.5F, 0.5F, 0.0F, false, false, 0.75F, 0.433F));
            innerNodes.add(PathNode.Close.INSTANCE);
            ComposeBridge.addPath(builder, innerNodes, innerFill);
            // The built vector is stored so that later class loads reuse it instead of rebuilding
            // it.
            small = builder.build();
            VectorIconCache.playAlt16 = small;
        }
        ImageVector large = VectorIconCache.playAlt24;
        if (large == null) {
            ImageVector.Builder builder = ComposeBridge.imageVectorBuilder("Encore.Vector.PlayAlt24", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            long color = ComposeBridge.defaultIconColor;
            SolidColor fill = ComposeBridge.solidColor(color);
            ArrayList nodes = new ArrayList<>(32);
            // The 24-unit variant draws an inner circle of radius 9 around (12, 12). The outer
            // circle of radius 11 is made from one cubic curve plus three reflective curves
            // through (12, 1), (23, 12), (12, 23) and back to (1, 12).
            nodes.add(new PathNode.MoveTo(12.0F, 3.0F));
            nodes.add(new PathNode.RelativeArcTo(9.0F, 9.0F, 0.0F, true, false, 0.0F, 18.0F));
            nodes.add(new PathNode.RelativeArcTo(9.0F, 9.0F, 0.0F, false, false, 0.0F, -18.0F));
            nodes.add(new PathNode.MoveTo(1.0F, 12.0F));
            nodes.add(new PathNode.CurveTo(1.0F, 5.925F, 5.925F, 1.0F, 12.0F, 1.0F));
            nodes.add(new PathNode.RelativeReflectiveCurveTo(11.0F, 4.925F, 11.0F, 11.0F));
            nodes.add(new PathNode.RelativeReflectiveCurveTo(-4.925F, 11.0F, -11.0F, 11.0F));
            nodes.add(new PathNode.ReflectiveCurveTo(1.0F, 18.075F, 1.0F, 12.0F));
            // Adds the outer path with its fill; the SolidColor returned here becomes the fill for
            // the triangle path.
            SolidColor innerFill = ComposeBridge.addPathNext(builder, nodes, fill, color);
            ArrayList innerNodes = new ArrayList<>(32);
            innerNodes.add(new PathNode.MoveTo(16.911F, 12.433F));
            innerNodes.add(new PathNode.RelativeArcTo(0.5F, 0.5F, 0.0F, false, false, 0.0F, -0.866F));
            innerNodes.add(new PathNode.LineTo(9.75F, 7.433F));
            innerNodes.add(new PathNode.RelativeArcTo(0.5F, 0.5F, 0.0F, false, false, -0.75F, 0.433F));
            innerNodes.add(new PathNode.RelativeVerticalTo(8.268F));
            innerNodes.add(new PathNode.RelativeArcTo(0.5F, 0.5F, 0.0F, false, false, 0.75F, 0.433F));
            innerNodes.add(PathNode.Close.INSTANCE);
            ComposeBridge.addPath(builder, innerNodes, innerFill);
            large = builder.build();
            VectorIconCache.playAlt24 = large;
        }
        // Pairs the small and large normal vectors, in that order.
        FieldPair pairInline0 = new FieldPair(small, large);

        ImageVector activeSmall = VectorIconCache.playAltActive16;
        if (activeSmall == null) {
            ImageVector.Builder builder = ComposeBridge.imageVectorBuilder("Encore.Vector.PlayAltActive16", 16.0F, 16.0F, 16.0F, 16.0F, 0L, 0, false, 96);
            long color = ComposeBridge.defaultIconColor;
            SolidColor fill = ComposeBridge.solidColor(color);
            // The active 16-unit form is a single path: a full disc of radius 8 from (0, 8),
            // followed by the triangle as a second subpath in the same path, rather than as a
            // separate path with its own fill.
            PathBuilder path = ComposeBridge.startPath(0.0F, 8.0F);
            path.arcToRelative(8.0F, 8.0F, 0.0F, true, true, 16.0F, 0.0F);
            path.arcTo(8.0F, 8.0F, 0.0F, false, true, 0.0F, 8.0F);
            // Moving by (12.045, −0.433) from (0, 8) puts the triangle's tip corner at (12.045,
            // 7.567). Its left edge spans x = 5 and it ends back at (12.045, 8.433) before the
            // final arc.
            path.moveToRelative(12.045F, -0.433F);
            path.lineTo(5.75F, 3.933F);
            path.arcToRelative(0.5F, 0.5F, 0.0F, false, false, -0.75F, 0.433F);
            path.verticalLineToRelative(7.268F);
            path.arcToRelative(0.5F, 0.5F, 0.0F, false, false, 0.75F, 0.433F);
            path.lineToRelative(6.295F, -3.634F);
            path.arcToRelative(0.5F, 0.5F, 0.0F, false, false, 0.0F, -0.866F);
            ComposeBridge.addPath(builder, path.getNodes(), fill);
            activeSmall = builder.build();
            VectorIconCache.playAltActive16 = activeSmall;
        }
        ImageVector activeLarge = VectorIconCache.playAltActive24;
        if (activeLarge == null) {
            ImageVector.Builder builder = ComposeBridge.imageVectorBuilder("Encore.Vector.PlayAltActive24", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            long color = ComposeBridge.defaultIconColor;
            SolidColor fill = ComposeBridge.solidColor(color);
            // The active 24-unit form reuses the radius-11 outer curves and follows them with the
            // triangle. That triangle starts at (9.75, 7.433) after moving by (8.75, −4.567) from
            // (1, 12), and it is closed explicitly.
            PathBuilder path = ComposeBridge.startPath(1.0F, 12.0F);
            path.curveTo(1.0F, 5.925F, 5.925F, 1.0F, 12.0F, 1.0F);
            path.reflectiveCurveToRelative(11.0F, 4.925F, 11.0F, 11.0F);
            path.reflectiveCurveToRelative(-4.925F, 11.0F, -11.0F, 11.0F);
            path.reflectiveCurveTo(1.0F, 18.075F, 1.0F, 12.0F);
            path.moveToRelative(8.75F, -4.567F);
            path.arcToRelative(0.5F, 0.5F, 0.0F, false, false, -0.75F, 0.433F);
            path.verticalLineToRelative(8.268F);
            path.arcToRelative(0.5F, 0.5F, 0.0F, false, false, 0.75F, 0.433F);
            path.lineToRelative(7.161F, -4.134F);
            path.arcToRelative(0.5F, 0.5F, 0.0F, false, false, 0.0F, -0.866F);
            path.close();
            ComposeBridge.addPath(builder, path.getNodes(), fill);
            activeLarge = builder.build();
            VectorIconCache.playAltActive24 = activeLarge;
        }
        // Pairs the small and large active vectors, in the same order as the normal pair.
        FieldPair shapePair = new FieldPair(activeSmall, activeLarge);

        PLAY_ALT = new PlayAltIcon(pairInline0, shapePair);
        // The parcel creator is built after PLAY_ALT, so it can only be used once the instance
        // exists.
        CREATOR = new ParcelCreator6(0);
    }

    /**
     * The first pair holds the normal vectors and the second the active ones, matching the order
     * used in the static block.
     */
    public PlayAltIcon(FieldPair base, FieldPair shapes) {
        super(base, shapes);
    }

}
