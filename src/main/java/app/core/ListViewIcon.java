package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.bqe;
import app.core.qw1;
import app.core.sy;
import app.core.v3d;
import app.core.vc7;
import app.core.wc7;

/**
 * Singleton icon pairing a 16 and a 24 vector. All instances compare equal.
 */
public final class ListViewIcon extends IconPair {
    public static final ListViewIcon INSTANCE;
    public static final Parcelable.Creator<ListViewIcon> CREATOR;
    public static final int iconPadding = 8;

    static {
        // Built only while the cache slot is null. The result is then stored, so later loads reuse
        // the same vector.
        wc7 listView16 = Icon16Cache.listView16;
        if (listView16 == null) {
            vc7 builder = new vc7("Encore.Vector.ListView16", 16.0F, 16.0F, 16.0F, 16.0F, 0L, 0, true, 96);
            int defaultFillType = bqe.a;
            long color = qw1.b;
            v3d fill = new v3d(color);
            sy path = new sy();
            path.j(15.0F, 14.5F);
            path.h(5.0F, 14.5F);
            path.h(5.0F, 13.0F);
            path.g(10.0F);
            path.c();
            path.j(15.0F, 8.75F);
            path.h(5.0F, 8.75F);
            path.q(-1.5F);
            path.g(10.0F);
            path.c();
            path.j(15.0F, 3.0F);
            path.h(5.0F, 3.0F);
            path.h(5.0F, 1.5F);
            path.g(10.0F);
            path.c();
            path.j(3.0F, 3.0F);
            path.h(1.0F, 3.0F);
            path.h(1.0F, 1.5F);
            path.g(2.0F);
            path.c();
            path.j(3.0F, 14.5F);
            path.h(1.0F, 14.5F);
            path.h(1.0F, 13.0F);
            path.g(2.0F);
            path.c();
            path.j(3.0F, 8.75F);
            path.h(1.0F, 8.75F);
            path.q(-1.5F);
            path.g(2.0F);
            path.c();
            vc7.a(builder, path.a, fill);
            listView16 = builder.b();
            Icon16Cache.listView16 = listView16;
        }
        wc7 listView24 = Icon24Cache.listView24;
        if (listView24 == null) {
            vc7 builder = new vc7("Encore.Vector.ListView24", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
            int defaultFillType = bqe.a;
            long color = qw1.b;
            v3d fill = new v3d(color);
            sy path = new sy();
            path.j(22.0F, 5.0F);
            path.h(8.0F, 5.0F);
            path.h(8.0F, 3.0F);
            path.g(14.0F);
            path.c();
            path.j(22.0F, 21.0F);
            path.h(8.0F, 21.0F);
            path.q(-2.0F);
            path.g(14.0F);
            path.c();
            path.j(22.0F, 13.0F);
            path.h(8.0F, 13.0F);
            path.q(-2.0F);
            path.g(14.0F);
            path.c();
            path.j(5.0F, 4.0F);
            path.b(1.5F, 1.5F, true, true, -3.0F, 0.0F);
            path.b(1.5F, 1.5F, false, true, 3.0F, 0.0F);
            path.k(0.0F, 8.0F);
            path.b(1.5F, 1.5F, true, true, -3.0F, 0.0F);
            path.b(1.5F, 1.5F, false, true, 3.0F, 0.0F);
            path.k(0.0F, 8.0F);
            path.b(1.5F, 1.5F, true, true, -3.0F, 0.0F);
            path.b(1.5F, 1.5F, false, true, 3.0F, 0.0F);
            vc7.a(builder, path.a, fill);
            listView24 = builder.b();
            Icon24Cache.listView24 = listView24;
        }
        // The second FieldPair is null, so INSTANCE carries only the 16 and 24 pair.
        FieldPair iconResourcePair = new FieldPair(listView16, listView24);
        INSTANCE = new ListViewIcon(iconResourcePair, null);
        ParcelCreator3 parcelCreator3 = new ParcelCreator3(18);
        CREATOR = parcelCreator3;
    }

    public ListViewIcon(FieldPair iconResourcePair, FieldPair iconResourcePair2) {
        super(iconResourcePair, iconResourcePair2);
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof ListViewIcon)) return false;
        // Any two ListViewIcon objects are equal, which matches the constant hashCode below.
        return true;
    }

    public final int hashCode() {
        return 444537016;
    }

    public final String toString() {
        return "ListView";
    }

    /**
     * Writes only the int 1 and no icon data. Reading back depends on CREATOR, so the two must
     * agree on this layout.
     */
    public final void writeToParcel(Parcel parcel, int n) {
        parcel.writeInt(1);
    }
}
