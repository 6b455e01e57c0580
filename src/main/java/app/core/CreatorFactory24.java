/*
 * Rebuilds several parcelable types from a Parcel, choosing the type by the typeId fixed at
 * construction. createFromParcel reads fields in the exact order each case lists them, so the
 * writer must have written them in that same order. For the same id, newArray returns an array of
 * the same class. Lists are read as a count followed by that many elements.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.spotify.s4p.navigationrequesttargets.targets.AnalyticsNotificationTarget$ChartData;
import com.spotify.s4p.navigationrequesttargets.targets.AnalyticsNotificationTarget$ChartDataList;

import java.util.ArrayList;

// Parcelable creator shared by several parcelable classes, selected by type id
public final class CreatorFactory24 implements Parcelable.Creator {
    /**
     * This id selects the case in both methods and does not change after construction.
     */
    public final int typeId;

    public CreatorFactory24(int typeId) {
        this.typeId = typeId;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.typeId) {
            case 7:
                // The nested parcelable is read with UpdateState's class loader and cast to
                // AbstractParcelable2, so a different stored type throws ClassCastException.
                return new UpdateState(parcel.readString(), (AbstractParcelable2) parcel.readParcelable(UpdateState.class.getClassLoader()));
            case 10:
                return new AnalyticsNotificationTarget$ChartData(parcel.readString(), parcel.readInt());
            case 11:
                // The element count comes first and also sizes the ArrayList, so a negative count
                // throws IllegalArgumentException.
                int readInt2 = parcel.readInt();
                ArrayList arrayList3 = new ArrayList(readInt2);
                int i2 = 0;
                while (i2 != readInt2) {
                    // The helper receives the running index and a step of 1 and returns the next
                    // index. Reading stops when that index equals the count, so a count of 0 reads
                    // nothing.
                    i2 = MiscHelpers.readParcelableInto(AnalyticsNotificationTarget$ChartData.CREATOR, parcel, arrayList3, i2, 1);
                }
                return new AnalyticsNotificationTarget$ChartDataList(arrayList3);
            case 13:
                // The ChartDataList is read inline through its CREATOR right after the four
                // strings, with no presence marker before it.
                return new ChartDeeplinkData(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), AnalyticsNotificationTarget$ChartDataList.CREATOR.createFromParcel(parcel));
            case 17:
                // Booleans are stored as ints, and any non-zero value reads as true.
                return new FlagParcel(parcel.readInt() != 0);
            case 24:
                int readInt4 = parcel.readInt();
                ArrayList arrayList5 = new ArrayList(readInt4);
                for (int i4 = 0; i4 != readInt4; i4++) {
                    // Unlike case 11, each element is read with readParcelable and QueueState2's
                    // class loader, so an element may come back null or as any parcelable type.
                    arrayList5.add(parcel.readParcelable(QueueState2.class.getClassLoader()));
                }
                // The four ints after the list are read in order, as one int followed by three
                // booleans.
                return new QueueState2(arrayList5, parcel.readInt(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0);
            case 25:
                return new PlaybackState3(parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readInt() != 0, (LoadState3) parcel.readParcelable(PlaybackState3.class.getClassLoader()));
            case 26:
                // The int is read only to move past it; the shared PermissionError INSTANCE keeps
                // nothing from the parcel.
                parcel.readInt();
                return PermissionError.INSTANCE;
            // The other kinds' types are in no compiled file: CreatorFactory24Rest.java (left out) holds their cases.
            // Every other id lands here, and it also discards one int.
            default:
                parcel.readInt();
                return SubscriptionsTab.INSTANCE;
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.typeId) {
            case 7:
                return new UpdateState[i];
            case 10:
                return new AnalyticsNotificationTarget$ChartData[i];
            case 11:
                return new AnalyticsNotificationTarget$ChartDataList[i];
            case 13:
                return new ChartDeeplinkData[i];
            case 17:
                return new FlagParcel[i];
            case 24:
                return new QueueState2[i];
            case 25:
                return new PlaybackState3[i];
            case 26:
                return new PermissionError[i];
            // Matches the default of createFromParcel, so other ids get arrays of the same class.
            default:
                return new SubscriptionsTab[i];
        }
    }
}
