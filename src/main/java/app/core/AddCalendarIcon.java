/*
 * Builds two vector drawings of a calendar with a plus sign, one on a 16-unit grid and one on a
 * 24-unit grid, and exposes them through the single shared INSTANCE. All of the work runs once, in
 * the static initializer. Each drawing is taken from VectorIconCache if it is already there;
 * otherwise it is drawn with PathBuilder and stored back into the cache. The two vectors are then
 * wrapped, 16-unit first, in a FieldPair that goes to the IconPair superclass. Equality, hashing
 * and parcelling ignore that vector state entirely.
 */
package app.core;

import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;

import kotlin.Pair;

import android.os.Parcel;
import android.os.Parcelable;

public final class AddCalendarIcon extends IconPair {
    public static final int DEFAULT_SIZE;
    /**
     * Assigned in the static block only after both vectors exist, so code that reads it never sees
     * a half-built pair.
     */
    public static final AddCalendarIcon INSTANCE;
    /**
     * Assigned last in the static block; writeToParcel below writes nothing for it to read back
     * except a single int.
     */
    public static final Parcelable.Creator<AddCalendarIcon> CREATOR;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any two AddCalendarIcon objects are equal, even ones built through the public
        // constructor with other FieldPairs, because the superclass state is never compared.
        return this == obj || (obj instanceof AddCalendarIcon);
    }

    @Override
    public final int hashCode() {
        // A fixed value, so that the hash stays consistent with equals treating every instance as
        // the same.
        return -100724086;
    }

    @Override
    public final String toString() {
        return "AddCalendar";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Only the int 1 goes into the parcel; none of the vector data is written.
        parcel.writeInt(1);
    }

    static {
        ImageVector specHolder;
        ImageVector specHolder2;
        // The 16-unit vector is reused from VectorIconCache.addCalendar16 when present. Otherwise
        // it is built once and stored there, so later loads skip the path work.
        ImageVector specHolder3 = VectorIconCache.addCalendar16;
        if (specHolder3 == null) {
            // The name and the four 16-unit sizes set a 16 by 16 drawing on a 16 by 16 grid, so
            // path coordinates map one to one.
            ImageVector.Builder imageVectorBuilder = ComposeBridge.imageVectorBuilder("Encore.Vector.AddCalendar16", 16.0f, 16.0f, 16.0f, 16.0f, 0L, 0, false, 96);
            SolidColor solidBrush = ComposeBridge.solidColor(ComposeBridge.defaultIconColor);
            // The first subpath draws the calendar body: a box from x 2 to 16 with 2.75-radius
            // corners and a tab on top. The arcs of radius 5.6 and 5.5 bend the outline away from
            // the top-left corner, leaving room for the plus.
            PathBuilder segments = ComposeBridge.startPath(8.2f, 3.5f);
            segments.arcToRelative(5.6f, 5.6f, 0.0F, false, false, 0.0f, -1.5f);
            segments.horizontalLineTo(12.0f);
            segments.verticalLineTo(1.0f);
            segments.arcToRelative(0.75f, 0.75f, 0.0F, false, true, 1.5f, 0.0f);
            segments.verticalLineToRelative(1.0f);
            segments.horizontalLineTo(16.0f);
            segments.verticalLineToRelative(11.25f);
            segments.arcTo(2.75f, 2.75f, 0.0F, false, true, 13.25f, 16.0f);
            segments.horizontalLineToRelative(-8.5f);
            segments.arcTo(2.75f, 2.75f, 0.0F, false, true, 2.0f, 13.25f);
            segments.verticalLineTo(8.2f);
            segments.arcToRelative(5.6f, 5.6f, 0.0F, false, false, 1.5f, 0.0f);
            segments.verticalLineToRelative(5.05f);
            segments.curveToRelative(0.0f, 0.69f, 0.56f, 1.25f, 1.25f, 1.25f);
            segments.horizontalLineToRelative(8.5f);
            segments.curveToRelative(0.69f, 0.0f, 1.25f, -0.56f, 1.25f, -1.25f);
            segments.verticalLineTo(7.5f);
            segments.horizontalLineTo(5.525f);
            segments.arcTo(5.5f, 5.5f, 0.0F, false, false, 7.188f, 6.0f);
            segments.horizontalLineTo(14.5f);
            segments.verticalLineTo(3.5f);
            segments.close();
            // The second subpath is the plus. Trace: (2,2) up to (2,0), then right to x 3.5, down
            // to y 2, right to x 5.5, and so on. The arms span 0 to 5.5 on each axis and are 1.5
            // wide, centred on (2.75, 2.75).
            segments.moveTo(2.0f, 2.0f);
            segments.verticalLineTo(0.0f);
            segments.horizontalLineToRelative(1.5f);
            segments.verticalLineToRelative(2.0f);
            segments.horizontalLineToRelative(2.0f);
            segments.verticalLineToRelative(1.5f);
            segments.horizontalLineToRelative(-2.0f);
            segments.verticalLineToRelative(2.0f);
            segments.horizontalLineTo(2.0f);
            segments.verticalLineToRelative(-2.0f);
            segments.horizontalLineTo(0.0f);
            segments.verticalLineTo(2.0f);
            segments.close();
            // Both subpaths go into a single path node list, so they share one solid fill in the
            // default icon colour.
            ComposeBridge.addPath(imageVectorBuilder, segments.getNodes(), solidBrush);
            specHolder = imageVectorBuilder.build();
            // Cached before the 24-unit work starts, so a failure later in this block does not
            // discard the finished 16-unit vector.
            VectorIconCache.addCalendar16 = specHolder;
        } else {
            specHolder = specHolder3;
        }
        // Same caching rule for the 24-unit vector, held in VectorIconCache.addCalendar24.
        ImageVector specHolder4 = VectorIconCache.addCalendar24;
        if (specHolder4 == null) {
            ImageVector.Builder imageVectorBuilder2 = ComposeBridge.imageVectorBuilder("Encore.Vector.AddCalendar24", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            SolidColor solidBrush2 = ComposeBridge.solidColor(ComposeBridge.defaultIconColor);
            // The 24-unit outline starts with a plain PathBuilder and an explicit moveTo, instead
            // of the startPath helper used for the 16-unit one.
            PathBuilder segments2 = new PathBuilder();
            segments2.moveTo(11.0f, 4.0f);
            segments2.horizontalLineToRelative(9.0f);
            segments2.verticalLineToRelative(3.0f);
            segments2.horizontalLineToRelative(-9.674f);
            segments2.arcTo(7.0f, 7.0f, 0.0F, false, true, 8.9f, 9.0f);
            segments2.horizontalLineTo(20.0f);
            segments2.verticalLineToRelative(10.0f);
            segments2.arcToRelative(1.0f, 1.0f, 0.0F, false, true, -1.0f, 1.0f);
            segments2.horizontalLineTo(5.0f);
            segments2.arcToRelative(1.0f, 1.0f, 0.0F, false, true, -1.0f, -1.0f);
            segments2.verticalLineToRelative(-8.0f);
            segments2.arcToRelative(7.0f, 7.0f, 0.0F, false, true, -2.0f, -0.29f);
            segments2.verticalLineTo(19.0f);
            segments2.arcToRelative(3.0f, 3.0f, 0.0F, false, false, 3.0f, 3.0f);
            segments2.horizontalLineToRelative(14.0f);
            segments2.arcToRelative(3.0f, 3.0f, 0.0F, false, false, 3.0f, -3.0f);
            segments2.verticalLineTo(2.0f);
            segments2.horizontalLineToRelative(-3.0f);
            segments2.verticalLineTo(1.0f);
            segments2.arcToRelative(1.0f, 1.0f, 0.0F, true, false, -2.0f, 0.0f);
            segments2.verticalLineToRelative(1.0f);
            segments2.horizontalLineToRelative(-6.29f);
            segments2.curveToRelative(0.189f, 0.634f, 0.29f, 1.305f, 0.29f, 2.0f);
            // adds the outline and returns the brush for the next path
            SolidColor solidBrush3 = ComposeBridge.addPathNext(imageVectorBuilder2, segments2.getNodes(), solidBrush2, ComposeBridge.defaultIconColor);
            PathBuilder segments3 = new PathBuilder();
            // The plus for the 24-unit drawing is its own path. Trace: (5,3) to (8,3), (8,5),
            // (5,5), (5,8), (3,8), (3,5), (0,5), (0,3), (3,3), (3,0), (5,0), then close. The arms
            // are 2 wide, span 0 to 8 and are centred on (4,4).
            segments3.moveTo(5.0f, 3.0f);
            segments3.horizontalLineToRelative(3.0f);
            segments3.verticalLineToRelative(2.0f);
            segments3.horizontalLineTo(5.0f);
            segments3.verticalLineToRelative(3.0f);
            segments3.horizontalLineTo(3.0f);
            segments3.verticalLineTo(5.0f);
            segments3.horizontalLineTo(0.0f);
            segments3.verticalLineTo(3.0f);
            segments3.horizontalLineToRelative(3.0f);
            segments3.verticalLineTo(0.0f);
            segments3.horizontalLineToRelative(2.0f);
            segments3.close();
            // Filled with the brush that addPathNext returned, not with solidBrush2.
            ComposeBridge.addPath(imageVectorBuilder2, segments3.getNodes(), solidBrush3);
            specHolder2 = imageVectorBuilder2.build();
            VectorIconCache.addCalendar24 = specHolder2;
        } else {
            specHolder2 = specHolder4;
        }
        // The order matters: the first FieldPair slot gets the 16-unit vector and the second slot
        // gets the 24-unit one.
        FieldPair fieldPair = new FieldPair(specHolder, specHolder2);
        // The superclass gets null as its second FieldPair.
        INSTANCE = new AddCalendarIcon(fieldPair, null);
        DEFAULT_SIZE = 8;
        CREATOR = new ParcelCreator7(17);
    }

    public AddCalendarIcon(FieldPair fieldPair, FieldPair fieldPair2) {
        super(fieldPair, fieldPair2);
    }
}
