package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Singleton close icon holding both vector sizes; equality is by type alone, so every CloseIcon
 * equals instance.
 */
public final class CloseIcon extends IconPair {
    public static final CloseIcon instance;
    public static final Parcelable.Creator<CloseIcon> CREATOR;
    public static final int size;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof CloseIcon;
    }

    @Override
    public final int hashCode() {
        // A fixed hash matches the type-only equality above.
        return -949072445;
    }

    @Override
    public final String toString() {
        return "X";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Only a constant int is written; no icon data goes into the parcel.
        out.writeInt(1);
    }

    static {
        // Each vector is built once and cached in a shared static; later loads reuse the cached
        // one.
        wc7 image = UiHelpers8.x16;
        if (image == null) {
            vc7 builder = new vc7("Encore.Vector.X16", 16, 16, 16.0f, 16.0f, 0L, 0, false, 96);
            int activeColor = bqe.a;
            long color = qw1.b;
            v3d brush = new v3d(color);
            sy path = PathFactory.startAt(2.47f, 2.47f);
            float radius = 0.75f;
            // The 16-unit shape uses a 0.75 radius. Its 1.06 steps are 0.75 × 1.414; the 24-unit
            // shape below uses radius 1.0 with 1.414 steps.
            path.b(radius, radius, false, true, 1.06f, 0.0f);
            path.h(8.0f, 6.94f);
            path.i(4.47f, -4.47f);
            path.b(0.75f, 0.75f, true, true, 1.06f, 1.06f);
            path.h(9.06f, 8.0f);
            path.i(4.47f, 4.47f);
            path.b(0.75f, 0.75f, true, true, -1.06f, 1.06f);
            path.h(8.0f, 9.06f);
            path.i(-4.47f, 4.47f);
            path.b(0.75f, 0.75f, false, true, -1.06f, -1.06f);
            path.h(6.94f, 8.0f);
            path.h(2.47f, 3.53f);
            path.b(0.75f, 0.75f, false, true, 0.0f, -1.06f);
            vc7.a(builder, path.a, brush);
            image = builder.b();
            UiHelpers8.x16 = image;
        }
        wc7 image2 = BaseDrawer.x24;
        if (image2 == null) {
            vc7 builder2 = new vc7("Encore.Vector.X24", 24, 24, 24.0f, 24.0f, 0L, 0, false, 96);
            int activeColor2 = bqe.a;
            long color2 = qw1.b;
            v3d brush2 = new v3d(color2);
            sy path2 = PathFactory.startAt(3.293f, 3.293f);
            float radius2 = 1.0f;
            path2.b(radius2, radius2, false, true, 1.414f, 0.0f);
            path2.h(12.0f, 10.586f);
            path2.i(7.293f, -7.293f);
            path2.b(radius2, radius2, true, true, 1.414f, 1.414f);
            path2.h(13.414f, 12.0f);
            path2.i(7.293f, 7.293f);
            path2.b(radius2, radius2, false, true, -1.414f, 1.414f);
            path2.h(12.0f, 13.414f);
            path2.i(-7.293f, 7.293f);
            path2.b(radius2, radius2, false, true, -1.414f, -1.414f);
            path2.h(10.586f, 12.0f);
            path2.h(3.293f, 4.707f);
            path2.b(radius2, radius2, false, true, 0.0f, -1.414f);
            vc7.a(builder2, path2.a, brush2);
            image2 = builder2.b();
            BaseDrawer.x24 = image2;
        }
        // Both sizes go into the first pair; the second constructor argument is null.
        FieldPair pair = new FieldPair(image, image2);
        instance = new CloseIcon(pair, null);
        size = 8;
        CREATOR = new ParcelCreator6(26);
    }

    public CloseIcon(FieldPair fieldPair, FieldPair fieldPair2) {
        super(fieldPair, fieldPair2);
    }
}
