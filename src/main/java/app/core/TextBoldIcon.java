/*
 * Defines an icon value whose static initializer builds a 16-unit and a 24-unit vector image from
 * Compose path commands, or reuses ones already stored in VectorIconCache, and wraps the pair as
 * TEXT_BOLD. Each freshly built vector is written back to the cache, so the cache and this class
 * hold the same instances. Equality, hash, text form and parcel output ignore the FieldPairs
 * passed to the constructor.
 */
package app.core;

import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class TextBoldIcon extends IconPair {
    public static final TextBoldIcon TEXT_BOLD;
    public static final int $stable;
    public static final Parcelable.Creator<TextBoldIcon> CREATOR;

    static {
        ImageVector imageVector2;
        // A cached 16-unit vector is used as it is; only a null cache entry causes the path to be
        // built, and the result is stored in the cache at the end of this branch.
        ImageVector textBold16 = VectorIconCache.textBold16;
        if (textBold16 == null) {
            ImageVector.Builder builder = ComposeBridge.imageVectorBuilder("Encore.Vector.TextBold16", 16.0f, 16.0f, 16.0f, 16.0f, 0L, 0, false, 96);
            int defaultValue = ComposeBridge.defaultFillType;
            long fillColor = ComposeBridge.defaultIconColor;
            SolidColor solidBrush = ComposeBridge.solidColor(fillColor);
            PathBuilder pathBuilder = new PathBuilder();
            // The first contour starts at the absolute point (4.012, 0.9), and the relative
            // horizontal line after it moves 4.0 to the right, reaching (8.012, 0.9).
            pathBuilder.moveTo(4.012f, 0.9f);
            pathBuilder.horizontalLineToRelative(4.0f);
            pathBuilder.quadTo(1.4f, 0.0f, 2.38f, 0.46f);
            pathBuilder.quadTo(0.98f, 0.44f, 1.46f, 1.24f);
            pathBuilder.reflectiveQuadTo(0.48f, 1.84f);
            pathBuilder.quadTo(0.0f, 0.86f, -0.38f, 1.58f);
            pathBuilder.quadTo(-0.36f, 0.72f, -1.0f, 1.18f);
            pathBuilder.arcToRelative(4.0f, 4.0f, 0.0F, false, true, -1.049f, 0.51f);
            pathBuilder.arcToRelative(5.0f, 5.0f, 0.0F, false, true, -0.41f, 0.11f);
            pathBuilder.lineToRelative(0.02f, -0.18f);
            pathBuilder.quadTo(0.2f, 0.028f, 0.39f, 0.07f);
            pathBuilder.quadTo(0.758f, 0.166f, 1.35f, 0.55f);
            pathBuilder.quadTo(0.74f, 0.46f, 1.14f, 1.22f);
            pathBuilder.quadTo(0.42f, 0.74f, 0.42f, 1.66f);
            pathBuilder.quadTo(0.0f, 1.12f, -0.5f, 2.02f);
            pathBuilder.quadTo(-0.48f, 0.9f, -1.5f, 1.42f);
            pathBuilder.quadTo(-1.0f, 0.52f, -2.52f, 0.52f);
            pathBuilder.horizontalLineToRelative(-4.28f);
            // After the relative leftward run of 4.28, an absolute lineTo goes to (4.013, 0.9),
            // beside the start point, and close then joins the contour.
            pathBuilder.lineTo(4.013f, 0.9f);
            pathBuilder.close();
            // Each moveTo after a close starts a new closed contour in the same path rather than
            // continuing the previous one.
            pathBuilder.moveTo(8.152f, 13.82f);
            pathBuilder.quadTo(1.04f, 0.0f, 1.72f, -0.34f);
            pathBuilder.quadTo(0.7f, -0.34f, 1.04f, -0.96f);
            pathBuilder.quadTo(0.34f, -0.64f, 0.34f, -1.48f);
            pathBuilder.quadTo(0.0f, -0.8f, -0.36f, -1.38f);
            pathBuilder.quadTo(-0.36f, -0.6f, -1.04f, -0.92f);
            pathBuilder.reflectiveQuadTo(-1.64f, -0.32f);
            pathBuilder.horizontalLineToRelative(-2.68f);
            pathBuilder.verticalLineToRelative(5.4f);
            pathBuilder.close();
            pathBuilder.moveTo(7.912f, 7.16f);
            pathBuilder.quadTo(0.981f, 0.0f, 1.62f, -0.34f);
            pathBuilder.quadTo(0.66f, -0.34f, 0.98f, -0.9f);
            pathBuilder.arcToRelative(2.56f, 2.56f, 0.0F, false, false, 0.32f, -1.26f);
            pathBuilder.quadTo(0.0f, -0.78f, -0.34f, -1.32f);
            pathBuilder.quadTo(-0.32f, -0.56f, -0.98f, -0.86f);
            pathBuilder.reflectiveQuadTo(-1.66f, -0.3f);
            pathBuilder.horizontalLineToRelative(-2.32f);
            pathBuilder.verticalLineToRelative(4.98f);
            pathBuilder.close();
            // addPathNext gets the builder, the collected nodes, the solid brush and the fill
            // color, and returns a SolidColor that becomes the brush of the separate path below.
            SolidColor pathBrush = ComposeBridge.addPathNext(builder, pathBuilder.getNodes(), solidBrush, fillColor);
            ArrayList arrayList = new ArrayList(32);
            // A separate path made of raw PathNode objects: from the absolute point (9.492, 7.82),
            // two relative arcs of radius 5 move by (0.411, -0.11) and then by (-0.39, -0.07), and
            // Close joins it back to the start.
            arrayList.add(new PathNode.MoveTo(9.492f, 7.82f));
            arrayList.add(new PathNode.RelativeArcTo(5.0f, 5.0f, 0.0f, false, false, 0.411f, -0.11f));
            arrayList.add(new PathNode.RelativeArcTo(5.0f, 5.0f, 0.0f, false, false, -0.39f, -0.07f));
            arrayList.add(PathNode.Close.INSTANCE);
            ComposeBridge.addPath(builder, arrayList, pathBrush);
            imageVector2 = builder.build();
            VectorIconCache.textBold16 = imageVector2;
        } else {
            imageVector2 = textBold16;
        }
        // The 24-unit vector is cached in VectorIconCache.textBold24. That field is read here and
        // written after the build, so both places must stay in step.
        ImageVector textBold24 = VectorIconCache.textBold24;
        // Unlike the 16-unit branch, the built vector is assigned back to textBold24 itself, so
        // TEXT_BOLD reads the same variable whether the vector was cached or built.
        if (textBold24 == null) {
            ImageVector.Builder builder2 = ComposeBridge.imageVectorBuilder("Encore.Vector.TextBold24", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            int defaultValue2 = ComposeBridge.defaultFillType;
            long fillColor2 = ComposeBridge.defaultIconColor;
            SolidColor solidBrush2 = ComposeBridge.solidColor(fillColor2);
            PathBuilder pathBuilder2 = new PathBuilder();
            // The first contour starts at (7.0, 3.87), and the relative horizontal line after it
            // moves 4.716 to the right, to (11.716, 3.87).
            pathBuilder2.moveTo(7.0f, 3.87f);
            pathBuilder2.horizontalLineToRelative(4.716f);
            pathBuilder2.quadTo(1.656f, 0.0f, 2.783f, 0.529f);
            pathBuilder2.quadTo(1.15f, 0.53f, 1.702f, 1.449f);
            pathBuilder2.quadTo(0.575f, 0.92f, 0.575f, 2.116f);
            pathBuilder2.quadTo(0.0f, 0.99f, -0.437f, 1.817f);
            pathBuilder2.arcToRelative(3.7f, 3.7f, 0.0F, false, true, -1.15f, 1.334f);
            pathBuilder2.arcToRelative(4.7f, 4.7f, 0.0F, false, true, -1.725f, 0.713f);
            pathBuilder2.lineToRelative(0.023f, -0.207f);
            pathBuilder2.quadTo(1.173f, 0.16f, 2.024f, 0.713f);
            pathBuilder2.arcToRelative(3.6f, 3.6f, 0.0F, false, true, 1.334f, 1.38f);
            pathBuilder2.quadTo(0.483f, 0.85f, 0.483f, 1.932f);
            pathBuilder2.quadTo(0.0f, 1.288f, -0.575f, 2.323f);
            pathBuilder2.reflectiveQuadTo(-1.748f, 1.633f);
            pathBuilder2.curveToRelative(-1.173f, 0.598f, -1.771f, 0.598f, -2.967f, 0.598f);
            // The absolute lineTo to (7.0, 20.2) followed by close gives this contour a left edge
            // along x = 7 from y 3.87 to y 20.2.
            pathBuilder2.lineTo(7.0f, 20.2f);
            pathBuilder2.close();
            pathBuilder2.moveTo(11.877f, 18.567f);
            pathBuilder2.quadTo(1.15f, 0.0f, 1.909f, -0.368f);
            pathBuilder2.quadTo(0.782f, -0.368f, 1.15f, -1.058f);
            pathBuilder2.quadTo(0.368f, -0.713f, 0.368f, -1.633f);
            pathBuilder2.quadTo(0.0f, -0.897f, -0.391f, -1.541f);
            pathBuilder2.quadTo(-0.39f, -0.645f, -1.15f, -0.989f);
            pathBuilder2.quadTo(-0.76f, -0.368f, -1.817f, -0.368f);
            pathBuilder2.horizontalLineToRelative(-2.99f);
            pathBuilder2.verticalLineToRelative(5.957f);
            pathBuilder2.horizontalLineToRelative(2.92f);
            pathBuilder2.close();
            pathBuilder2.moveTo(11.577f, 11.0f);
            pathBuilder2.quadTo(1.105f, 0.0f, 1.818f, -0.368f);
            pathBuilder2.quadTo(0.735f, -0.368f, 1.08f, -0.989f);
            pathBuilder2.quadTo(0.346f, -0.645f, 0.346f, -1.426f);
            pathBuilder2.quadTo(0.0f, -0.85f, -0.368f, -1.449f);
            pathBuilder2.quadTo(-0.345f, -0.62f, -1.081f, -0.943f);
            pathBuilder2.reflectiveQuadTo(-1.84f, -0.322f);
            // Two absolute lines give the third contour a vertical edge at x = 8.956 from y 5.503
            // to y 11.0, which is 5.497 units long; close then runs back along y = 11 to the start
            // at (11.577, 11.0).
            pathBuilder2.lineTo(8.956f, 5.503f);
            pathBuilder2.lineTo(8.956f, 11.0f);
            pathBuilder2.close();
            // The 24-unit vector has this one path only, painted directly with solidBrush2.
            ComposeBridge.addPath(builder2, pathBuilder2.getNodes(), solidBrush2);
            textBold24 = builder2.build();
            VectorIconCache.textBold24 = textBold24;
        }
        // TEXT_BOLD is built only after both vectors exist, the 16-unit one first in the pair; the
        // second FieldPair is null.
        TEXT_BOLD = new TextBoldIcon(new FieldPair(imageVector2, textBold24), null);
        $stable = 8;
        CREATOR = new ParcelCreator6(13);
    }

    public TextBoldIcon(FieldPair fieldPair, FieldPair fieldPair2) {
        super(fieldPair, fieldPair2);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    /**
     * Any two TextBoldIcon objects compare equal, whatever FieldPairs they were built with, and
     * hashCode returns one constant, so equal objects always share a hash.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextBoldIcon)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -1905341017;
    }

    public final String toString() {
        return "TextBold";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // Only the int 1 is written; neither vector pair is stored in the parcel.
        parcel.writeInt(1);
    }
}
