/*
 * Builds and exposes one shared briefcase icon from four Compose vectors: an outline form and an
 * active form, each at a 16-unit and a 24-unit size. The static initializer builds a vector only
 * when its VectorIconCache field is still null, so vectors already cached are reused. It then
 * pairs the two sizes of each form in a FieldPair and passes the plain pair and the active pair to
 * the IconPair constructor. Parceling writes a single int, and equality treats every instance as
 * the same icon, so ICON stands for the whole type.
 */
package app.core;

import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;

import android.os.Parcel;
import android.os.Parcelable;

public final class BriefcaseIcon extends IconPair {
    /**
     * Set last in the static block, after ICON exists, to a ParcelCreator7 built with 24.
     */
    public static final Parcelable.Creator<BriefcaseIcon> CREATOR;
    public static final BriefcaseIcon ICON;
    public static final int PADDING = 8;

    static {
        // Each vector is built once and kept in its static cache field.
        ImageVector vector16 = VectorIconCache.briefcase16;
        if (vector16 == null) {
            // Path coordinates below stay within 0 to 16, matching the 16.0f sizes passed here.
            ImageVector.Builder imageVectorBuilder = ComposeBridge.imageVectorBuilder("Encore.Vector.Briefcase16", 16.0f, 16.0f, 16.0f, 16.0f, 0L, 0, false, 96);
            long color = ComposeBridge.defaultIconColor;
            SolidColor solidBrush = ComposeBridge.solidColor(color);
            // The outline subpath starts on the left edge of the raised top strip, and each arc of
            // radius 0.75 rounds one corner before the straight edge that follows it.
            PathBuilder pathBuilderStartPath = ComposeBridge.startPath(4.0f, 1.75f);
            pathBuilderStartPath.arcTo(0.75f, 0.75f, 0.0f, false, true, 4.75f, 1.0f);
            pathBuilderStartPath.horizontalLineToRelative(6.5f);
            pathBuilderStartPath.arcToRelative(0.75f, 0.75f, 0.0f, false, true, 0.75f, 0.75f);
            // This steps down to the shoulder where the strip meets the wider body, which spans x
            // 0 to 16 and y 4 to 16.
            pathBuilderStartPath.lineTo(12.0f, 4.0f);
            pathBuilderStartPath.horizontalLineToRelative(3.25f);
            pathBuilderStartPath.arcToRelative(0.75f, 0.75f, 0.0f, false, true, 0.75f, 0.75f);
            pathBuilderStartPath.verticalLineToRelative(10.5f);
            pathBuilderStartPath.arcToRelative(0.75f, 0.75f, 0.0f, false, true, -0.75f, 0.75f);
            pathBuilderStartPath.lineTo(0.75f, 16.0f);
            pathBuilderStartPath.arcToRelative(0.75f, 0.75f, 0.0f, false, true, -0.75f, -0.75f);
            pathBuilderStartPath.lineTo(0.0f, 4.75f);
            pathBuilderStartPath.arcTo(0.75f, 0.75f, 0.0f, false, true, 0.75f, 4.0f);
            pathBuilderStartPath.lineTo(4.0f, 4.0f);
            // Closing returns to the start point (4, 1.75), so the outline is traced clockwise on
            // screen.
            pathBuilderStartPath.close();
            // Rectangle from x 5.5 to 10.5 and y 2.5 to 4, traced counterclockwise, against the
            // outline, so under either nonzero or even-odd fill it is cut out of the strip.
            pathBuilderStartPath.moveTo(10.5f, 2.5f);
            pathBuilderStartPath.horizontalLineToRelative(-5.0f);
            pathBuilderStartPath.lineTo(5.5f, 4.0f);
            pathBuilderStartPath.horizontalLineToRelative(5.0f);
            pathBuilderStartPath.close();
            // Band cut-out across the body, also traced against the outline so it stays empty:
            // down the left side to y 6.779, a diagonal and eased corner to a flat run at y 9.146,
            // then back up to x 14.5.
            pathBuilderStartPath.moveTo(1.5f, 5.5f);
            pathBuilderStartPath.verticalLineToRelative(1.279f);
            pathBuilderStartPath.lineToRelative(2.001f, 2.0f);
            // 3.501 + 0.884 = 4.385 and 8.779 + 0.367 = 9.146, so the curve lands exactly where
            // the flat bottom edge begins.
            pathBuilderStartPath.curveToRelative(0.235f, 0.235f, 0.553f, 0.367f, 0.884f, 0.367f);
            pathBuilderStartPath.horizontalLineToRelative(7.043f);
            pathBuilderStartPath.curveToRelative(0.332f, 0.0f, 0.65f, -0.132f, 0.884f, -0.366f);
            pathBuilderStartPath.lineTo(14.5f, 6.592f);
            pathBuilderStartPath.lineTo(14.5f, 5.5f);
            pathBuilderStartPath.close();
            // Lower cut-out from x 1.5 to 14.5 down to y 14.5, leaving a 1.5-unit border inside
            // the body. Its top edge runs parallel to the band's bottom, 1.5 units lower (10.646
            // against 9.146), so a 1.5-unit strip separates the two holes.
            pathBuilderStartPath.moveTo(1.5f, 8.9f);
            pathBuilderStartPath.verticalLineToRelative(5.6f);
            pathBuilderStartPath.horizontalLineToRelative(13.0f);
            pathBuilderStartPath.lineTo(14.5f, 8.713f);
            pathBuilderStartPath.lineTo(13.373f, 9.84f);
            // The 2.75-radius arcs move 1.945 across and 0.806 vertically: 13.373 - 1.945 =
            // 11.428, the same x at which the band's flat run ends.
            pathBuilderStartPath.arcToRelative(2.75f, 2.75f, 0.0f, false, true, -1.945f, 0.806f);
            pathBuilderStartPath.lineTo(4.385f, 10.646f);
            pathBuilderStartPath.arcToRelative(2.75f, 2.75f, 0.0f, false, true, -1.944f, -0.806f);
            pathBuilderStartPath.close();
            // All four subpaths go in as one path with one brush, so their winding alone decides
            // which regions are filled.
            ComposeBridge.addPath(imageVectorBuilder, pathBuilderStartPath.getNodes(), solidBrush);
            vector16 = imageVectorBuilder.build();
            // Cached so that later reads of VectorIconCache.briefcase16 get this vector without
            // rebuilding it.
            VectorIconCache.briefcase16 = vector16;
        }
        ImageVector vector24 = VectorIconCache.briefcase24;
        if (vector24 == null) {
            // Same construction at 24 units: coordinates stay within 0 to 24, and outline corners
            // use radius 1.5 instead of 0.75.
            ImageVector.Builder imageVectorBuilder = ComposeBridge.imageVectorBuilder("Encore.Vector.Briefcase24", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            long color = ComposeBridge.defaultIconColor;
            SolidColor solidBrush = ComposeBridge.solidColor(color);
            PathBuilder pathBuilder = new PathBuilder();
            // This outline runs clockwise and ends with an arcTo back to its start (8.5, 2), so
            // the moveTo that follows starts a new subpath without leaving a gap.
            pathBuilder.moveTo(8.5f, 2.0f);
            pathBuilder.horizontalLineToRelative(7.0f);
            pathBuilder.arcTo(1.5f, 1.5f, 0.0f, false, true, 17.0f, 3.5f);
            pathBuilder.lineTo(17.0f, 6.0f);
            pathBuilder.horizontalLineToRelative(4.5f);
            pathBuilder.arcTo(1.5f, 1.5f, 0.0f, false, true, 23.0f, 7.5f);
            pathBuilder.verticalLineToRelative(13.0f);
            pathBuilder.arcToRelative(1.5f, 1.5f, 0.0f, false, true, -1.5f, 1.5f);
            pathBuilder.horizontalLineToRelative(-19.0f);
            pathBuilder.arcTo(1.5f, 1.5f, 0.0f, false, true, 1.0f, 20.5f);
            pathBuilder.verticalLineToRelative(-13.0f);
            pathBuilder.arcTo(1.5f, 1.5f, 0.0f, false, true, 2.5f, 6.0f);
            pathBuilder.lineTo(7.0f, 6.0f);
            pathBuilder.lineTo(7.0f, 3.5f);
            pathBuilder.arcTo(1.5f, 1.5f, 0.0f, false, true, 8.5f, 2.0f);
            // Cut-out rectangle spanning x 9 to 15 and y 4 to 6, traced counterclockwise, against
            // the outline.
            pathBuilder.moveTo(15.0f, 6.0f);
            pathBuilder.lineTo(15.0f, 4.0f);
            pathBuilder.lineTo(9.0f, 4.0f);
            pathBuilder.verticalLineToRelative(2.0f);
            pathBuilder.close();
            // Band cut-out: a 45-degree diagonal from (3, 9.586) to (6.121, 12.707), then 1-radius
            // arcs into a flat run at y 13 from 6.121 + 0.707 = 6.828 to 6.828 + 10.344 = 17.172.
            pathBuilder.moveTo(3.0f, 9.586f);
            pathBuilder.lineToRelative(3.121f, 3.121f);
            pathBuilder.arcToRelative(1.0f, 1.0f, 0.0f, false, false, 0.707f, 0.293f);
            pathBuilder.horizontalLineToRelative(10.344f);
            pathBuilder.arcToRelative(1.0f, 1.0f, 0.0f, false, false, 0.707f, -0.293f);
            pathBuilder.lineTo(21.0f, 9.586f);
            pathBuilder.lineTo(21.0f, 8.0f);
            pathBuilder.lineTo(3.0f, 8.0f);
            pathBuilder.close();
            // Lower cut-out from y 12.414 down to 20. Its flat top edge lies at y 15, 2 units
            // below the band's run, and 19.293 - 2.121 = 17.172 lines up with the band's right
            // end.
            pathBuilder.moveTo(3.0f, 12.414f);
            pathBuilder.lineTo(3.0f, 20.0f);
            pathBuilder.horizontalLineToRelative(18.0f);
            pathBuilder.verticalLineToRelative(-7.586f);
            pathBuilder.lineToRelative(-1.707f, 1.707f);
            pathBuilder.arcToRelative(3.0f, 3.0f, 0.0f, false, true, -2.121f, 0.879f);
            pathBuilder.lineTo(6.828f, 15.0f);
            pathBuilder.arcToRelative(3.0f, 3.0f, 0.0f, false, true, -2.12f, -0.879f);
            pathBuilder.close();
            ComposeBridge.addPath(imageVectorBuilder, pathBuilder.getNodes(), solidBrush);
            vector24 = imageVectorBuilder.build();
            VectorIconCache.briefcase24 = vector24;
        }
        // Plain-form pair, with the 16-unit vector first and the 24-unit vector second; the active
        // pair below keeps the same order.
        FieldPair fieldPair = new FieldPair(vector16, vector24);
        ImageVector vector16Active = VectorIconCache.briefcaseActive16;
        if (vector16Active == null) {
            // The active 16-unit top piece keeps the outline's corners and the strip's rectangular
            // hole, but is solid all the way down; it has no band or lower cut-out.
            ImageVector.Builder imageVectorBuilder = ComposeBridge.imageVectorBuilder("Encore.Vector.BriefcaseActive16", 16.0f, 16.0f, 16.0f, 16.0f, 0L, 0, false, 96);
            long color = ComposeBridge.defaultIconColor;
            SolidColor solidBrush = ComposeBridge.solidColor(color);
            PathBuilder pathBuilderStartPath = ComposeBridge.startPath(4.0f, 1.75f);
            pathBuilderStartPath.arcTo(0.75f, 0.75f, 0.0f, false, true, 4.75f, 1.0f);
            pathBuilderStartPath.horizontalLineToRelative(6.5f);
            pathBuilderStartPath.arcToRelative(0.75f, 0.75f, 0.0f, false, true, 0.75f, 0.75f);
            pathBuilderStartPath.lineTo(12.0f, 4.0f);
            pathBuilderStartPath.horizontalLineToRelative(3.25f);
            pathBuilderStartPath.arcToRelative(0.75f, 0.75f, 0.0f, false, true, 0.75f, 0.75f);
            // The right side drops only 0.342 to (16, 5.092) before the diagonal, so this piece's
            // lower edge is the same eased line at y 9.146 that bounds the outline form's band.
            pathBuilderStartPath.verticalLineToRelative(0.342f);
            pathBuilderStartPath.lineTo(12.312f, 8.78f);
            pathBuilderStartPath.arcToRelative(1.25f, 1.25f, 0.0f, false, true, -0.884f, 0.366f);
            pathBuilderStartPath.lineTo(4.385f, 9.146f);
            pathBuilderStartPath.arcToRelative(1.25f, 1.25f, 0.0f, false, true, -0.884f, -0.366f);
            pathBuilderStartPath.lineTo(0.0f, 5.279f);
            pathBuilderStartPath.lineTo(0.0f, 4.75f);
            pathBuilderStartPath.arcTo(0.75f, 0.75f, 0.0f, false, true, 0.75f, 4.0f);
            pathBuilderStartPath.lineTo(4.0f, 4.0f);
            pathBuilderStartPath.close();
            pathBuilderStartPath.moveTo(10.5f, 2.5f);
            pathBuilderStartPath.horizontalLineToRelative(-5.0f);
            pathBuilderStartPath.lineTo(5.5f, 4.0f);
            pathBuilderStartPath.horizontalLineToRelative(5.0f);
            pathBuilderStartPath.close();
            // addPathNext adds the top piece with solidBrush and returns the brush that fills the
            // lower piece below; color is passed along with it.
            SolidColor solidBrush2 = ComposeBridge.addPathNext(imageVectorBuilder, pathBuilderStartPath.getNodes(), solidBrush, color);
            PathBuilder pathBuilder = new PathBuilder();
            // The lower solid piece runs from (0, 7.4) to the bottom, and its top edge repeats the
            // outline form's lower cut-out edge at y 10.646, leaving a 10.646 - 9.146 = 1.5-unit
            // gap under the top piece.
            pathBuilder.moveTo(0.0f, 7.4f);
            pathBuilder.verticalLineToRelative(7.85f);
            pathBuilder.curveToRelative(0.0f, 0.414f, 0.336f, 0.75f, 0.75f, 0.75f);
            pathBuilder.horizontalLineToRelative(14.5f);
            pathBuilder.arcToRelative(0.75f, 0.75f, 0.0f, false, false, 0.75f, -0.75f);
            pathBuilder.verticalLineTo(7.213f);
            pathBuilder.lineTo(13.373f, 9.84f);
            pathBuilder.arcToRelative(2.75f, 2.75f, 0.0f, false, true, -1.945f, 0.806f);
            pathBuilder.horizontalLineTo(4.385f);
            pathBuilder.arcToRelative(2.75f, 2.75f, 0.0f, false, true, -1.944f, -0.806f);
            pathBuilder.close();
            ComposeBridge.addPath(imageVectorBuilder, pathBuilder.getNodes(), solidBrush2);
            vector16Active = imageVectorBuilder.build();
            VectorIconCache.briefcaseActive16 = vector16Active;
        }
        ImageVector vector24Active = VectorIconCache.briefcaseActive24;
        if (vector24Active == null) {
            // Active 24-unit form, split the same way into a solid top piece and a solid lower
            // piece with a gap between them.
            ImageVector.Builder imageVectorBuilder = ComposeBridge.imageVectorBuilder("Encore.Vector.BriefcaseActive24", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            long color = ComposeBridge.defaultIconColor;
            SolidColor solidBrush = ComposeBridge.solidColor(color);
            PathBuilder pathBuilder = new PathBuilder();
            pathBuilder.moveTo(8.5f, 2.0f);
            pathBuilder.horizontalLineToRelative(7.0f);
            pathBuilder.arcTo(1.5f, 1.5f, 0.0f, false, true, 17.0f, 3.5f);
            pathBuilder.verticalLineTo(6.0f);
            pathBuilder.horizontalLineToRelative(4.5f);
            pathBuilder.arcTo(1.5f, 1.5f, 0.0f, false, true, 23.0f, 7.5f);
            // The right side drops only 0.086 to y 7.586 before the 45-degree diagonal, so the top
            // piece's lower edge lands on y 13, the outline form's band run.
            pathBuilder.verticalLineToRelative(0.086f);
            pathBuilder.lineToRelative(-5.121f, 5.121f);
            pathBuilder.arcToRelative(1.0f, 1.0f, 0.0f, false, true, -0.707f, 0.293f);
            pathBuilder.horizontalLineTo(6.828f);
            pathBuilder.arcToRelative(1.0f, 1.0f, 0.0f, false, true, -0.707f, -0.293f);
            pathBuilder.lineTo(1.0f, 7.586f);
            pathBuilder.verticalLineTo(7.5f);
            pathBuilder.arcTo(1.5f, 1.5f, 0.0f, false, true, 2.5f, 6.0f);
            pathBuilder.horizontalLineTo(7.0f);
            pathBuilder.verticalLineTo(3.5f);
            pathBuilder.arcTo(1.5f, 1.5f, 0.0f, false, true, 8.5f, 2.0f);
            // Same counterclockwise rectangle as in the outline form, cut out of the top piece.
            pathBuilder.moveTo(15.0f, 6.0f);
            pathBuilder.verticalLineTo(4.0f);
            pathBuilder.horizontalLineTo(9.0f);
            pathBuilder.verticalLineToRelative(2.0f);
            pathBuilder.close();
            SolidColor solidBrush2 = ComposeBridge.addPathNext(imageVectorBuilder, pathBuilder.getNodes(), solidBrush, color);
            PathBuilder pathBuilder2 = new PathBuilder();
            // On a new PathBuilder, moveToRelative is measured from the origin, so this starts at
            // (23, 10.414).
            pathBuilder2.moveToRelative(23.0f, 10.414f);
            // The diagonal and the 3-radius arc bring this top edge to y 15, leaving a 2-unit gap
            // below the top piece's edge at y 13.
            pathBuilder2.lineToRelative(-3.707f, 3.707f);
            pathBuilder2.arcToRelative(3.0f, 3.0f, 0.0f, false, true, -2.121f, 0.879f);
            pathBuilder2.horizontalLineTo(6.828f);
            pathBuilder2.arcToRelative(3.0f, 3.0f, 0.0f, false, true, -2.12f, -0.879f);
            pathBuilder2.lineTo(1.0f, 10.414f);
            pathBuilder2.verticalLineTo(20.5f);
            pathBuilder2.arcTo(1.5f, 1.5f, 0.0f, false, false, 2.5f, 22.0f);
            pathBuilder2.horizontalLineToRelative(19.0f);
            pathBuilder2.arcToRelative(1.5f, 1.5f, 0.0f, false, false, 1.5f, -1.5f);
            pathBuilder2.close();
            ComposeBridge.addPath(imageVectorBuilder, pathBuilder2.getNodes(), solidBrush2);
            vector24Active = imageVectorBuilder.build();
            VectorIconCache.briefcaseActive24 = vector24Active;
        }
        FieldPair fieldPair2 = new FieldPair(vector16Active, vector24Active);
        // One shared instance built from both pairs; because equals below compares only the type,
        // any other instance is equal to it.
        ICON = new BriefcaseIcon(fieldPair, fieldPair2);
        CREATOR = new ParcelCreator7(24);
    }

    public BriefcaseIcon(FieldPair fieldPair, FieldPair fieldPair2) {
        super(fieldPair, fieldPair2);
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        // Only the type decides equality; the FieldPairs held through IconPair are never compared.
        return this == obj || (obj instanceof BriefcaseIcon);
    }

    @Override
    public final int hashCode() {
        // A constant hash, consistent with equality that depends only on the type.
        return -404100875;
    }

    @Override
    public final String toString() {
        return "Briefcase";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Writes a single int and no vector data; the vectors come from the static block, not from
        // the parcel.
        parcel.writeInt(1);
    }
}
