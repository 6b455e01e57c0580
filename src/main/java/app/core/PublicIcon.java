/*
 * Holds a single PublicIcon whose primary pair carries 16-unit and 24-unit vector drawings, built
 * on first use and kept in VectorIconCache. Every PublicIcon is equal to every other, has one
 * fixed hash and prints as "Public". Parcelling writes only a marker int. Each size is one filled
 * path of an outer ring plus five closed pieces, split by a horizontal band and two vertical gaps.
 */
package app.core;

import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;


import android.os.Parcel;
import android.os.Parcelable;

public final class PublicIcon extends IconPair {

    /**
     * Shared instance. It has no secondary pair, so only the primary FieldPair holds drawings.
     */
    public static final PublicIcon PUBLIC;
    public static final int DEFAULT_SIZE = 8;
    public static final Parcelable.Creator<PublicIcon> CREATOR;

    static {
        // Both vectors are built here during class initialisation, unless VectorIconCache already
        // holds them.
        PUBLIC = new PublicIcon(new FieldPair(PUBLIC16(), PUBLIC24()), null);
        CREATOR = new ParcelCreator6(4);
    }

    public PublicIcon(FieldPair primary, FieldPair secondary) {
        super(primary, secondary);
    }

    public final int describeContents() {
        return 0;
    }

    /**
     * Carries no per-instance data to compare, so any PublicIcon matches.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof PublicIcon;
    }

    /**
     * Fixed hash, consistent with equals treating all instances as one.
     */
    public final int hashCode() {
        return 1479736318;
    }

    public final String toString() {
        return "Public";
    }

    /**
     * Nothing but a marker int is written; the creator presumably yields a fixed instance, since
     * no state travels.
     */
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(1);
    }

    /**
     * Builds the 16-unit vector only on the first call, caches it in VectorIconCache.public16, and
     * returns the cached one after that.
     */
    private static ImageVector PUBLIC16() {
        ImageVector imageVector = VectorIconCache.public16;
        if (imageVector == null) {
            ImageVector.Builder imageVectorBuilder = ComposeBridge.imageVectorBuilder("Encore.Vector.Public16", 16, 16, 16.0f, 16.0f, 0L, 0, false, 96);
            SolidColor solidBrush = ComposeBridge.solidColor(ComposeBridge.defaultIconColor);
            PathBuilder pathBuilder = new PathBuilder();
            // relative calls offset from the current point; moveTo and lineTo here take absolute
            // coordinates.
            pathBuilder.moveTo(8.152f, 16.0f);
            // The line and the arc below form the outer outline. The line steps 0.152 left to (8,
            // 16), and the arc returns to (8.152, 16).
            pathBuilder.lineTo(8.0f, 16.0f);
            // Large-arc flag set with endpoints only 0.152 apart, so this arc of radius 8 runs
            // almost the whole circle.
            pathBuilder.arcToRelative(8.0f, 8.0f, 0.0F, true, true, 0.152f, 0.0f);
            // Relative to (8.152, 16), this starts a new subpath at (7.742, 1.798).
            pathBuilder.moveToRelative(-0.41f, -14.202f);
            pathBuilder.curveToRelative(-0.226f, 0.273f, -0.463f, 0.713f, -0.677f, 1.323f);
            pathBuilder.curveToRelative(-0.369f, 1.055f, -0.626f, 2.496f, -0.687f, 4.129f);
            // After the two curves the point is (6.378, 7.25); this step goes to (9.925, 7.25),
            // the lower edge of the centre top piece. The curves then return to about (7.742,
            // 1.798) without close().
            pathBuilder.horizontalLineToRelative(3.547f);
            pathBuilder.curveToRelative(-0.06f, -1.633f, -0.318f, -3.074f, -0.687f, -4.129f);
            pathBuilder.curveToRelative(-0.213f, -0.61f, -0.45f, -1.05f, -0.676f, -1.323f);
            pathBuilder.curveToRelative(-0.194f, -0.235f, -0.326f, -0.285f, -0.385f, -0.296f);
            pathBuilder.horizontalLineToRelative(-0.044f);
            pathBuilder.curveToRelative(-0.055f, 0.007f, -0.19f, 0.052f, -0.391f, 0.296f);
            // The four remaining pieces keep their flat edges on y = 7.25 (top) or y = 8.75
            // (bottom), leaving a 1.5-unit horizontal band. Left and right pieces end near x =
            // 4.877 and start at 11.426, about 1.5 units from the centre pieces at 6.378 and
            // 9.925.
            pathBuilder.moveTo(4.877f, 7.25f);
            pathBuilder.curveToRelative(0.062f, -1.771f, 0.34f, -3.386f, 0.773f, -4.624f);
            pathBuilder.quadToRelative(0.148f, -0.427f, 0.329f, -0.806f);
            pathBuilder.arcToRelative(6.51f, 6.51f, 0.0F, false, false, -4.436f, 5.43f);
            pathBuilder.close();
            // Mirror of the top-left piece: the arc ends at (5.979, 14.18), and the next two steps
            // return to (4.877, 8.75).
            pathBuilder.moveTo(1.543f, 8.75f);
            pathBuilder.arcToRelative(6.51f, 6.51f, 0.0F, false, false, 4.436f, 5.43f);
            pathBuilder.arcToRelative(8.0f, 8.0f, 0.0F, false, true, -0.33f, -0.806f);
            pathBuilder.curveToRelative(-0.433f, -1.238f, -0.71f, -2.853f, -0.772f, -4.624f);
            pathBuilder.close();
            // Bottom counterpart of the centre piece, returning to (9.925, 8.75) before close.
            pathBuilder.moveTo(6.378f, 8.75f);
            pathBuilder.curveToRelative(0.061f, 1.633f, 0.318f, 3.074f, 0.687f, 4.129f);
            pathBuilder.curveToRelative(0.214f, 0.61f, 0.451f, 1.05f, 0.677f, 1.323f);
            pathBuilder.curveToRelative(0.202f, 0.244f, 0.336f, 0.29f, 0.391f, 0.297f);
            pathBuilder.lineToRelative(0.044f, -0.001f);
            pathBuilder.curveToRelative(0.06f, -0.01f, 0.19f, -0.061f, 0.385f, -0.296f);
            pathBuilder.curveToRelative(0.226f, -0.273f, 0.463f, -0.713f, 0.676f, -1.323f);
            pathBuilder.curveToRelative(0.37f, -1.055f, 0.626f, -2.496f, 0.687f, -4.129f);
            pathBuilder.close();
            pathBuilder.moveTo(11.426f, 8.75f);
            pathBuilder.curveToRelative(-0.061f, 1.771f, -0.339f, 3.386f, -0.772f, 4.624f);
            pathBuilder.quadToRelative(-0.123f, 0.353f, -0.268f, 0.674f);
            pathBuilder.arcToRelative(6.5f, 6.5f, 0.0F, false, false, 4.071f, -5.298f);
            pathBuilder.close();
            pathBuilder.moveTo(14.457f, 7.25f);
            pathBuilder.arcToRelative(6.51f, 6.51f, 0.0F, false, false, -4.071f, -5.298f);
            pathBuilder.quadToRelative(0.145f, 0.322f, 0.268f, 0.674f);
            pathBuilder.curveToRelative(0.433f, 1.238f, 0.711f, 2.853f, 0.772f, 4.624f);
            pathBuilder.close();
            // All subpaths go in as one path with one solid brush in the default icon colour.
            ComposeBridge.addPath(
                    imageVectorBuilder,
                    pathBuilder.getNodes(),
                    solidBrush
            );
            imageVector = imageVectorBuilder.build();
            // Kept so later calls return this instance instead of rebuilding.
            VectorIconCache.public16 = imageVector;
        }
        return imageVector;
    }

    /**
     * Same as the 16-unit version, with the vector cached in VectorIconCache.public24.
     */
    private static ImageVector PUBLIC24() {
        ImageVector imageVector = VectorIconCache.public24;
        if (imageVector == null) {
            ImageVector.Builder imageVectorBuilder = ComposeBridge.imageVectorBuilder("Encore.Vector.Public24", 24, 24, 24.0f, 24.0f, 0L, 0, false, 96);
            SolidColor solidBrush = ComposeBridge.solidColor(ComposeBridge.defaultIconColor);
            PathBuilder pathBuilder = new PathBuilder();
            // Same layout at 24 units. The outline starts at (12.208, 23) and steps to (12, 23).
            pathBuilder.moveTo(12.208f, 23.0f);
            pathBuilder.lineTo(12.0f, 23.0f);
            // Curves to (1, 12). The reflective curve then mirrors the last control point to reach
            // (12, 1), closing the left half of a radius-11 outline around (12, 12).
            pathBuilder.curveTo(5.925f, 23.0f, 1.0f, 18.075f, 1.0f, 12.0f);
            pathBuilder.reflectiveCurveTo(5.925f, 1.0f, 12.0f, 1.0f);
            // Small arc to (12.383, 1.007). The next curve reaches (22.999, 12).
            pathBuilder.arcToRelative(11.0f, 11.0f, 0.0F, false, true, 0.383f, 0.007f);
            pathBuilder.curveTo(18.28f, 1.208f, 22.999f, 6.053f, 22.999f, 12.0f);
            // Relative to (22.999, 12) this ends at (12.382, 22.994). The radius-2 arc then lands
            // on (12.208, 23), the outline's start.
            pathBuilder.reflectiveCurveToRelative(-4.72f, 10.792f, -10.617f, 10.994f);
            pathBuilder.arcToRelative(2.0f, 2.0f, 0.0F, false, true, -0.174f, 0.006f);
            // New subpath at (11.617, 3.423). Its horizontal step on y = 11 runs from (9.727, 11)
            // to (14.69, 11).
            pathBuilder.moveToRelative(-0.591f, -19.577f);
            pathBuilder.curveToRelative(-0.316f, 0.381f, -0.644f, 0.993f, -0.94f, 1.836f);
            pathBuilder.curveToRelative(-0.513f, 1.466f, -0.869f, 3.47f, -0.95f, 5.741f);
            pathBuilder.horizontalLineToRelative(4.963f);
            pathBuilder.curveToRelative(-0.081f, -2.27f, -0.437f, -4.275f, -0.95f, -5.74f);
            pathBuilder.curveToRelative(-0.296f, -0.844f, -0.624f, -1.456f, -0.94f, -1.837f);
            pathBuilder.curveToRelative(-0.273f, -0.33f, -0.462f, -0.405f, -0.553f, -0.42f);
            pathBuilder.lineToRelative(-0.066f, -0.001f);
            pathBuilder.curveToRelative(-0.086f, 0.01f, -0.28f, 0.077f, -0.564f, 0.421f);
            // The other pieces use y = 11 and y = 13, a 2-unit band. The side pieces end at x =
            // 7.725 and begin at 16.692, about 2 units from the centre pieces.
            pathBuilder.moveTo(7.725f, 11.0f);
            pathBuilder.curveToRelative(0.083f, -2.454f, 0.466f, -4.69f, 1.065f, -6.401f);
            pathBuilder.quadToRelative(0.219f, -0.629f, 0.488f, -1.18f);
            // Absolute arc that ends the top-left piece at (3.054, 11), the start of its flat
            // edge.
            pathBuilder.arcTo(9.01f, 9.01f, 0.0F, false, false, 3.054f, 11.0f);
            pathBuilder.close();
            pathBuilder.moveTo(3.054f, 13.0f);
            pathBuilder.arcToRelative(9.01f, 9.01f, 0.0F, false, false, 6.224f, 7.581f);
            pathBuilder.quadToRelative(-0.27f, -0.551f, -0.488f, -1.18f);
            pathBuilder.curveToRelative(-0.6f, -1.711f, -0.982f, -3.947f, -1.065f, -6.401f);
            pathBuilder.close();
            pathBuilder.moveTo(9.726f, 13.0f);
            pathBuilder.curveToRelative(0.082f, 2.27f, 0.438f, 4.275f, 0.951f, 5.74f);
            pathBuilder.curveToRelative(0.296f, 0.844f, 0.624f, 1.456f, 0.94f, 1.837f);
            pathBuilder.curveToRelative(0.284f, 0.343f, 0.478f, 0.41f, 0.564f, 0.421f);
            pathBuilder.lineToRelative(0.066f, -0.001f);
            pathBuilder.curveToRelative(0.09f, -0.015f, 0.28f, -0.09f, 0.553f, -0.42f);
            pathBuilder.curveToRelative(0.316f, -0.381f, 0.644f, -0.993f, 0.94f, -1.836f);
            pathBuilder.curveToRelative(0.513f, -1.466f, 0.869f, -3.47f, 0.95f, -5.741f);
            pathBuilder.close();
            pathBuilder.moveTo(16.692f, 13.0f);
            pathBuilder.curveToRelative(-0.083f, 2.454f, -0.466f, 4.69f, -1.065f, 6.401f);
            pathBuilder.quadToRelative(-0.184f, 0.529f, -0.404f, 1.004f);
            pathBuilder.arcTo(9.01f, 9.01f, 0.0F, false, false, 20.944f, 13.0f);
            pathBuilder.close();
            pathBuilder.moveTo(20.944f, 11.0f);
            pathBuilder.arcToRelative(9.01f, 9.01f, 0.0F, false, false, -5.72f, -7.405f);
            pathBuilder.quadToRelative(0.219f, 0.475f, 0.403f, 1.004f);
            pathBuilder.curveToRelative(0.6f, 1.711f, 0.982f, 3.947f, 1.065f, 6.401f);
            pathBuilder.close();
            // Single path, solid default-colour brush, as in the 16-unit version.
            ComposeBridge.addPath(imageVectorBuilder, pathBuilder.getNodes(), solidBrush);
            imageVector = imageVectorBuilder.build();
            // Cached for every later call.
            VectorIconCache.public24 = imageVector;
        }
        return imageVector;
    }

}
