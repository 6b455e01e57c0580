/*
 * Singleton icon pair for an X in a circle, with a ring form (inactive) and a filled-disc form
 * (active), each at 16 and 24 units. The static initializer builds four vector images. It reuses
 * any already cached in shared static fields of other classes and stores newly built ones there.
 * Every instance compares equal and parcels only a fixed int, so the singleton stands for the icon
 * rather than for per-instance data.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class XAltIcon extends IconPair {
    public static final XAltIcon INSTANCE;
    public static final int SPACING;

    public static final Parcelable.Creator<XAltIcon> CREATOR;

    public XAltIcon(FieldPair inactive, FieldPair active) {
        super(inactive, active);
    }

    @Override
    public final int describeContents() {
        // Zero means the parcel holds no file descriptors or other special objects.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any XAltIcon equals any other, matching the constant hash below.
        return (obj instanceof XAltIcon) && true;
    }

    @Override
    public final int hashCode() {
        // Constant hash, consistent with every instance being equal.
        return -47433498;
    }

    @Override
    public final String toString() {
        return "XAlt";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Writes only a fixed int and none of the icon paths.
        parcel.writeInt(1);
    }

    static {
        // Cache check: the 16-unit ring image is built only while the shared field is still null,
        // then stored back for reuse.
        VectorIcon xAlt16 = AppHelpers2.profileLoaderL;
        if (xAlt16 == null) {
            // The 16 and 16.0 sizes give a square 16-unit canvas for the path coordinates below.
            ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Encore.Vector.XAlt16", 16, 16, 16.0f, 16.0f, 0L, 0, false, 96);
            int i = Color2.defaultTint;
            long j = ComposeBridge.defaultIconColor;
            SolidFill solidColor = new SolidFill(j);
            ArrayList arrayList = new ArrayList(32);
            // Arc pairs of radius 6.5 and 8 trace two circles whose radii differ by 1.5, the width
            // of the ring.
            arrayList.add(new MoveToNode(8.0f, 1.5f));
            arrayList.add(new ArcToNode(6.5f, 6.5f, 0.0f, true, false, 0.0f, 13.0f));
            arrayList.add(new ArcToNode(6.5f, 6.5f, 0.0f, false, false, 0.0f, -13.0f));
            arrayList.add(new MoveToNode(0.0f, 8.0f));
            arrayList.add(new ArcToNode(8.0f, 8.0f, 0.0f, true, true, 16.0f, 0.0f));
            arrayList.add(new ArcToNode(8.0f, 8.0f, 0.0f, false, true, -16.0f, 0.0f));
            ImageVectorBuilder.addPath(imageVectorBuilder, arrayList, solidColor);
            SolidFill solidColor2 = new SolidFill(j);
            // The cross is a separate closed outline: straight arm edges meet near the centre, and
            // 0.75-radius arcs round each tip.
            VectorPathBuilder pathBuilderStartPath = ComposeBridge.startPath(11.005f, 4.995f);
            pathBuilderStartPath.relativeArcTo(0.75f, 0.75f, false, true, 0.0f, 1.06f);
            pathBuilderStartPath.lineTo(9.061f, 8.0f);
            pathBuilderStartPath.relativeLineTo(1.944f, 1.945f);
            pathBuilderStartPath.relativeArcTo(0.75f, 0.75f, true, true, -1.06f, 1.06f);
            pathBuilderStartPath.lineTo(8.0f, 9.061f);
            pathBuilderStartPath.relativeLineTo(-1.945f, 1.944f);
            pathBuilderStartPath.relativeArcTo(0.75f, 0.75f, true, true, -1.06f, -1.06f);
            pathBuilderStartPath.lineTo(6.939f, 8.0f);
            pathBuilderStartPath.lineTo(4.995f, 6.055f);
            pathBuilderStartPath.relativeArcTo(0.75f, 0.75f, true, true, 1.06f, -1.06f);
            pathBuilderStartPath.lineTo(8.0f, 6.939f);
            pathBuilderStartPath.relativeLineTo(1.945f, -1.944f);
            pathBuilderStartPath.relativeArcTo(0.75f, 0.75f, false, true, 1.06f, 0.0f);
            ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilderStartPath.nodes, solidColor2);
            VectorIcon imageVectorBuild = imageVectorBuilder.build();
            AppHelpers2.profileLoaderL = imageVectorBuild;
            xAlt16 = imageVectorBuild;
        }
        // Same cache-or-build step for the 24-unit ring image.
        VectorIcon xAlt24 = Composables.xAlt24;
        if (xAlt24 == null) {
            ImageVectorBuilder imageVectorBuilder2 = new ImageVectorBuilder("Encore.Vector.XAlt24", 24, 24, 24.0f, 24.0f, 0L, 0, false, 96);
            int i2 = Color2.defaultTint;
            long j2 = ComposeBridge.defaultIconColor;
            SolidFill solidColor24 = new SolidFill(j2);
            ArrayList arrayList2 = new ArrayList(32);
            // The inner circle uses radius-9 arcs; the outer one, radius 11, is drawn with cubic
            // curves whose handle 6.075 is about 0.5523 × 11, the usual factor for a quarter
            // circle, so the ring is 2 units wide.
            arrayList2.add(new MoveToNode(11.999f, 3.0f));
            arrayList2.add(new ArcToNode(9.0f, 9.0f, 0.0f, true, false, 0.0f, 18.0f));
            arrayList2.add(new ArcToNode(9.0f, 9.0f, 0.0f, false, false, 0.0f, -18.0f));
            arrayList2.add(new LineToNode(-11.0f, 9.0f));
            arrayList2.add(new CubicToNode(0.0f, -6.075f, 4.925f, -11.0f, 11.0f, -11.0f));
            // Each reflective cubic mirrors the previous handle, so three of them finish the other
            // three quarters; 4.925 is 11 − 6.075.
            arrayList2.add(new ReflectiveCubicToNode(11.0f, 4.925f, 11.0f, 11.0f));
            arrayList2.add(new ReflectiveCubicToNode(-4.925f, 11.0f, -11.0f, 11.0f));
            arrayList2.add(new ReflectiveCubicToNode(-11.0f, -4.925f, -11.0f, -11.0f));
            // addPathNext adds the ring and returns the brush used to fill the cross path.
            SolidFill pathBrush24 = ComposeBridge.addPathNext(imageVectorBuilder2, arrayList2, solidColor24, j2);
            // Cross tips are rounded with radius-1 arcs whose 1.415 chords are about √2 at that
            // radius.
            VectorPathBuilder pathBuilder24 = ComposeBridge.startPath(16.242f, 16.243f);
            pathBuilder24.relativeArcTo(1.0f, 1.0f, false, true, -1.415f, 0.0f);
            pathBuilder24.lineTo(12.0f, 13.414f);
            pathBuilder24.relativeLineTo(-2.828f, 2.829f);
            pathBuilder24.relativeArcTo(1.0f, 1.0f, true, true, -1.415f, -1.415f);
            pathBuilder24.lineTo(10.585f, 12.0f);
            pathBuilder24.lineTo(7.756f, 9.172f);
            pathBuilder24.relativeArcTo(1.0f, 1.0f, false, true, 1.415f, -1.415f);
            pathBuilder24.relativeLineTo(2.828f, 2.829f);
            pathBuilder24.relativeLineTo(2.828f, -2.829f);
            pathBuilder24.relativeArcTo(1.0f, 1.0f, false, true, 1.415f, 1.415f);
            pathBuilder24.lineTo(13.413f, 12.0f);
            pathBuilder24.relativeLineTo(2.829f, 2.828f);
            pathBuilder24.relativeArcTo(1.0f, 1.0f, false, true, 0.0f, 1.415f);
            ImageVectorBuilder.addPath(imageVectorBuilder2, pathBuilder24.nodes, pathBrush24);
            xAlt24 = imageVectorBuilder2.build();
            Composables.xAlt24 = xAlt24;
        }
        // The ring images form the inactive pair, 16 first, then 24.
        FieldPair fieldPair = new FieldPair(xAlt16, xAlt24);
        // The filled 16-unit image follows the same cache-or-build pattern.
        VectorIcon xAltActive16 = AnimatorUtils.activeIcon16;
        if (xAltActive16 == null) {
            ImageVectorBuilder imageVectorBuilder3 = new ImageVectorBuilder("Encore.Vector.XAltActive16", 16, 16, 16.0f, 16.0f, 0L, 0, false, 96);
            int i3 = Color2.defaultTint;
            SolidFill solidColor3 = new SolidFill(ComposeBridge.defaultIconColor);
            // A radius-8 disc is drawn from two half arcs. A relative move then starts the X
            // outline inside the same path, closed at the end, unlike the ring icons, where the
            // cross is its own path.
            VectorPathBuilder pathBuilder = ComposeBridge.startPath(0.0f, 8.0f);
            pathBuilder.relativeArcTo(8.0f, 8.0f, true, true, 16.0f, 0.0f);
            pathBuilder.arcTo(8.0f, 8.0f, false, true, 0.0f, 8.0f);
            pathBuilder.relativeMoveTo(5.53f, -3.53f);
            pathBuilder.relativeArcTo(0.75f, 0.75f, false, false, -1.06f, 1.06f);
            pathBuilder.lineTo(6.94f, 8.0f);
            pathBuilder.relativeLineTo(-2.47f, 2.47f);
            pathBuilder.relativeArcTo(0.75f, 0.75f, true, false, 1.06f, 1.06f);
            pathBuilder.lineTo(8.0f, 9.06f);
            pathBuilder.relativeLineTo(2.47f, 2.47f);
            pathBuilder.relativeArcTo(0.75f, 0.75f, true, false, 1.06f, -1.06f);
            pathBuilder.lineTo(9.06f, 8.0f);
            pathBuilder.relativeLineTo(2.47f, -2.47f);
            pathBuilder.relativeArcTo(0.75f, 0.75f, false, false, -1.06f, -1.06f);
            pathBuilder.lineTo(8.0f, 6.94f);
            pathBuilder.close();
            ImageVectorBuilder.addPath(imageVectorBuilder3, pathBuilder.nodes, solidColor3);
            xAltActive16 = imageVectorBuilder3.build();
            AnimatorUtils.activeIcon16 = xAltActive16;
        }
        VectorIcon xAltActive24 = UiComposables.secondaryTextStyle;
        if (xAltActive24 == null) {
            ImageVectorBuilder imageVectorBuilder4 = new ImageVectorBuilder("Encore.Vector.XAltActive24", 24, 24, 24.0f, 24.0f, 0L, 0, false, 96);
            int i4 = Color2.defaultTint;
            SolidFill solidColor4 = new SolidFill(ComposeBridge.defaultIconColor);
            // The filled 24-unit disc of radius 11 uses the same 6.075 cubic handles, then the X
            // outline follows as a closed subpath with radius-1 rounded tips.
            VectorPathBuilder pathBuilder2 = ComposeBridge.startPath(0.999f, 12.0f);
            pathBuilder2.relativeCurveTo(0.0f, -6.075f, 4.925f, -11.0f, 11.0f, -11.0f);
            pathBuilder2.reflectiveCurveTo(11.0f, 4.925f, 11.0f, 11.0f);
            pathBuilder2.reflectiveCurveTo(-4.925f, 11.0f, -11.0f, 11.0f);
            pathBuilder2.reflectiveCurveTo(-11.0f, -4.925f, -11.0f, -11.0f);
            pathBuilder2.relativeMoveTo(15.95f, -3.536f);
            pathBuilder2.relativeArcTo(1.0f, 1.0f, false, false, -1.414f, -1.414f);
            pathBuilder2.relativeLineTo(-3.536f, 3.536f);
            pathBuilder2.lineTo(8.464f, 7.05f);
            pathBuilder2.relativeArcTo(1.0f, 1.0f, true, false, -1.415f, 1.414f);
            pathBuilder2.lineTo(10.585f, 12.0f);
            pathBuilder2.relativeLineTo(-3.536f, 3.536f);
            pathBuilder2.relativeArcTo(1.0f, 1.0f, true, false, 1.415f, 1.414f);
            pathBuilder2.relativeLineTo(3.535f, -3.536f);
            pathBuilder2.relativeLineTo(3.536f, 3.536f);
            pathBuilder2.relativeArcTo(1.0f, 1.0f, false, false, 1.414f, -1.414f);
            pathBuilder2.lineTo(13.413f, 12.0f);
            pathBuilder2.close();
            ImageVectorBuilder.addPath(imageVectorBuilder4, pathBuilder2.nodes, solidColor4);
            xAltActive24 = imageVectorBuilder4.build();
            UiComposables.secondaryTextStyle = xAltActive24;
        }
        // The filled images form the active pair, passed second to the constructor.
        FieldPair fieldPair2 = new FieldPair(xAltActive16, xAltActive24);
        // Built once when the class loads; every later use shares this instance.
        INSTANCE = new XAltIcon(fieldPair, fieldPair2);
        SPACING = 8;
        CREATOR = new ParcelCreator6(27);
    }
}
