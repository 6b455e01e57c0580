package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Icon pair with a fixed outline set and a fixed active set; every instance stands for the same
 * icon.
 */
public final class PlayAltIcon extends IconPair {
    public static final PlayAltIcon PLAY_ALT;

    public static final Parcelable.Creator<PlayAltIcon> CREATOR;
    public static final int DEFAULT_SPACING = 8;

    
    /**
     * Equality is by type only, so any two PlayAltIcon objects compare equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof PlayAltIcon;
    }

    /**
     * Constant hash, which keeps it consistent with the type-only equals.
     */
    public final int hashCode() {
        return -1631051040;
    }

    public final String toString() {
        return "PlayAlt";
    }

    public final void writeToParcel(Parcel dest, int flags) {
        // Only a single int is written; neither icon pair goes into the parcel.
        dest.writeInt(1);    }

    public final int describeContents() {
        return 0;
    }

    static {
        // Each icon is built once and then cached in its holder field.
        VectorIcon small = ComposeHelpers3.playAlt16;
        // Built only when the shared holder is still null; otherwise the cached icon is reused.
        if (small == null) {
            VectorIconBuilder builder = new VectorIconBuilder("Encore.Vector.PlayAlt16", 16.0F, 16.0F, 16.0F, 16.0F, 0L, 0, false, 96);
            int fillType = VectorDefaults.fillType;
            long color = IconColors.defaultFill;
            SolidFill fill = new SolidFill(color);
            ArrayList nodes = new ArrayList<>(32);
            // Two half arcs of radius 6.5 run from (8, 1.5) down 13 units and back, tracing a
            // circle centred at (8, 8).
            nodes.add(new MoveNode(8.0F, 1.5F));
            nodes.add(new RelativeArcNode(6.5F, 6.5F, 0.0F, true, false, 0.0F, 13.0F));
            nodes.add(new RelativeArcNode(6.5F, 6.5F, 0.0F, false, false, 0.0F, -13.0F));
            // Full circle of radius 8 about the same centre, drawn with the opposite sweep flag,
            // so the two circles bound a ring 1.5 units wide.
            nodes.add(new MoveNode(0.0F, 8.0F));
            nodes.add(new RelativeArcNode(8.0F, 8.0F, 0.0F, true, true, 16.0F, 0.0F));
            nodes.add(new ArcNode(8.0F, 8.0F, 0.0F, false, true, 0.0F, 8.0F));
            VectorIconBuilder.addPath(builder, nodes, fill);
            SolidFill innerFill = new SolidFill(color);
            ArrayList innerNodes = new ArrayList<>(32);
            // Play triangle with 0.5-radius rounded corners: tip at x 11.313, left edge at x 6.0,
            // spanning y 4.933 to 11.067.
            innerNodes.add(new MoveNode(11.313F, 8.433F));
            innerNodes.add(new RelativeArcNode(0.5F, 0.5F, 0.0F, false, false, 0.0F, -0.866F));
            innerNodes.add(new LineNode(6.75F, 4.933F));
            innerNodes.add(new RelativeArcNode(0.5F, 0.5F, 0.0F, false, false, -0.75F, 0.433F));
            innerNodes.add(new RelativeVerticalNode(5.268F));
            innerNodes.add(new RelativeArcNode(0.5F, 0.5F, 0.0F, false, false, 0.75F, 0.433F));
            innerNodes.add(CloseNode.INSTANCE);
            VectorIconBuilder.addPath(builder, innerNodes, innerFill);
            small = builder.build();
            ComposeHelpers3.playAlt16 = small;
        }
        VectorIcon large = IconCache.playAlt24;
        if (large == null) {
            VectorIconBuilder builder = new VectorIconBuilder("Encore.Vector.PlayAlt24", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = VectorDefaults.fillType;
            long color = IconColors.defaultFill;
            SolidFill fill = new SolidFill(color);
            ArrayList nodes = new ArrayList<>(32);
            // Inner circle of radius 9 about (12, 12).
            nodes.add(new MoveNode(12.0F, 3.0F));
            nodes.add(new RelativeArcNode(9.0F, 9.0F, 0.0F, true, false, 0.0F, 18.0F));
            nodes.add(new RelativeArcNode(9.0F, 9.0F, 0.0F, false, false, 0.0F, -18.0F));
            // Outer circle of radius 11 made from four cubic curves; the control offset 12 - 5.925
            // = 6.075 is 11 × 0.5523, the usual Bézier circle factor.
            nodes.add(new MoveNode(1.0F, 12.0F));
            nodes.add(new CurveNode(1.0F, 5.925F, 5.925F, 1.0F, 12.0F, 1.0F));
            nodes.add(new RelativeReflectiveCurveNode(11.0F, 4.925F, 11.0F, 11.0F));
            nodes.add(new RelativeReflectiveCurveNode(-4.925F, 11.0F, -11.0F, 11.0F));
            nodes.add(new ReflectiveCurveNode(1.0F, 18.075F, 1.0F, 12.0F));
            // Adds the outer ring; the returned fill has the same colour and is used for the
            // triangle below.
            SolidFill innerFill = VectorPaths.addPathWithNewFill(builder, nodes, fill, color);
            ArrayList innerNodes = new ArrayList<>(32);
            innerNodes.add(new MoveNode(16.911F, 12.433F));
            innerNodes.add(new RelativeArcNode(0.5F, 0.5F, 0.0F, false, false, 0.0F, -0.866F));
            innerNodes.add(new LineNode(9.75F, 7.433F));
            innerNodes.add(new RelativeArcNode(0.5F, 0.5F, 0.0F, false, false, -0.75F, 0.433F));
            innerNodes.add(new RelativeVerticalNode(8.268F));
            innerNodes.add(new RelativeArcNode(0.5F, 0.5F, 0.0F, false, false, 0.75F, 0.433F));
            innerNodes.add(CloseNode.INSTANCE);
            VectorIconBuilder.addPath(builder, innerNodes, innerFill);
            large = builder.build();
            IconCache.playAlt24 = large;
        }
        // Outline variants, at 16 and 24 units.
        FieldPair pairInline0 = new FieldPair(small, large);

        // Active variants put the disc and the triangle into one path, so the triangle is a second
        // subpath under the same fill.
        VectorIcon activeSmall = MiscHelpers2.playAltActive16;
        if (activeSmall == null) {
            VectorIconBuilder builder = new VectorIconBuilder("Encore.Vector.PlayAltActive16", 16.0F, 16.0F, 16.0F, 16.0F, 0L, 0, false, 96);
            int fillType = VectorDefaults.fillType;
            long color = IconColors.defaultFill;
            SolidFill fill = new SolidFill(color);
            NodeListBuilder path = VectorPaths.startPath(0.0F, 8.0F);
            path.relativeArc(8.0F, 8.0F, true, true, 16.0F, 0.0F);
            path.arc(8.0F, 8.0F, false, true, 0.0F, 8.0F);
            // Relative to the arcs' end point (0, 8), this moves to (12.045, 7.567), the triangle
            // tip.
            path.relativeMove(12.045F, -0.433F);
            path.line(5.75F, 3.933F);
            path.relativeArc(0.5F, 0.5F, false, false, -0.75F, 0.433F);
            path.relativeVertical(7.268F);
            path.relativeArc(0.5F, 0.5F, false, false, 0.75F, 0.433F);
            path.relativeLine(6.295F, -3.634F);
            path.relativeArc(0.5F, 0.5F, false, false, 0.0F, -0.866F);
            VectorIconBuilder.addPath(builder, path.nodes, fill);
            activeSmall = builder.build();
            MiscHelpers2.playAltActive16 = activeSmall;
        }
        VectorIcon activeLarge = ComposeHelper.playAltActive24;
        if (activeLarge == null) {
            VectorIconBuilder builder = new VectorIconBuilder("Encore.Vector.PlayAltActive24", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = VectorDefaults.fillType;
            long color = IconColors.defaultFill;
            SolidFill fill = new SolidFill(color);
            NodeListBuilder path = VectorPaths.startPath(1.0F, 12.0F);
            path.curve(1.0F, 5.925F, 5.925F, 1.0F, 12.0F, 1.0F);
            path.relativeReflectiveCurve(11.0F, 4.925F, 11.0F, 11.0F);
            path.relativeReflectiveCurve(-4.925F, 11.0F, -11.0F, 11.0F);
            path.reflectiveCurve(1.0F, 18.075F, 1.0F, 12.0F);
            // From the curves' end point (1, 12), this moves to (9.75, 7.433), the same triangle
            // corner the outline icon uses.
            path.relativeMove(8.75F, -4.567F);
            path.relativeArc(0.5F, 0.5F, false, false, -0.75F, 0.433F);
            path.relativeVertical(8.268F);
            path.relativeArc(0.5F, 0.5F, false, false, 0.75F, 0.433F);
            path.relativeLine(7.161F, -4.134F);
            path.relativeArc(0.5F, 0.5F, false, false, 0.0F, -0.866F);
            path.close();
            VectorIconBuilder.addPath(builder, path.nodes, fill);
            activeLarge = builder.build();
            ComposeHelper.playAltActive24 = activeLarge;
        }
        FieldPair shapePair = new FieldPair(activeSmall, activeLarge);

        // Created only after both pairs exist, since the constructor takes them.
        PLAY_ALT = new PlayAltIcon(pairInline0, shapePair);
        CREATOR = new ParcelCreator6(0);
    }

    public PlayAltIcon(FieldPair base, FieldPair shapes) {
        super(base, shapes);
    }

}
