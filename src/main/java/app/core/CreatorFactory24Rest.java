/*
 * Rebuilds objects from an Android Parcel by a numeric type id, and makes typed arrays for the
 * same kinds by the same id. createFromParcel reads each kind's fields in a fixed order (strings,
 * ints used as booleans, nested parcelables loaded with the target class's class loader, and
 * counted lists) and passes them to that kind's constructor. newArray maps each id to an array of
 * the matching class. Both switches use one id space, so an id must name the same kind in each,
 * and ids without a case, such as 7, 10 or 11, fall to the default SubscriptionsTab in both.
 */
package app.core;

import android.os.Parcel;

import com.spotify.s4p.navigationrequesttargets.targets.AnalyticsNotificationTarget$ChartDataList;

import java.util.ArrayList;

/**
 * CreatorFactory24's kinds whose types no compiled file holds, moved here verbatim from CreatorFactory24 so that
 * CreatorFactory24 compiles; this file is left out (src/build/left-out.txt names the types). A kind moves back into
 * CreatorFactory24 when its type comes into the build.
 */
final class CreatorFactory24Rest {
    /**
     * Parcel reads are positional, so each case must read fields in exactly the order they were
     * written; one read out of place shifts every later field.
     */
    static Object createFromParcel(int typeId, Parcel parcel) {
        switch (typeId) {
            case 0:
                return new LocationWithIcon((LocationState) parcel.readParcelable(LocationWithIcon.class.getClassLoader()), (Icon2) parcel.readParcelable(LocationWithIcon.class.getClassLoader()));
            case 1:
                return new LocationHolder((LocationState) parcel.readParcelable(LocationHolder.class.getClassLoader()));
            case 2:
                return new TextHolder(parcel.readString());
            case 3:
                return new DetailsBlock(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            case 4:
                String readString = parcel.readString();
                String readString2 = parcel.readString();
                String readString3 = parcel.readString();
                String readString4 = parcel.readString();
                int readInt = parcel.readInt();
                // The count comes first, and the list is presized to it; a count of 0 gives an
                // empty list and skips the loop.
                ArrayList arrayList2 = new ArrayList(readInt);
                int i = 0;
                // The helper returns the next index, and the loop stops only once that index
                // equals the count, so it must advance the index on every call.
                while (i != readInt) {
                    i = MiscHelpers.readParcelableInto(ParcelableItem.CREATOR, parcel, arrayList2, i, 1);
                }
                return new ContentLinkGroup(readString, readString2, readString3, readString4, arrayList2);
            case 5: {
                // The flag is written after the fourth string but passed before it
                String first = parcel.readString();
                String second = parcel.readString();
                String third = parcel.readString();
                String fourth = parcel.readString();
                // Booleans travel as ints: 0 reads as false and any other value as true.
                boolean flag = parcel.readInt() != 0;
                return new FlaggedContent(first, second, third, flag, fourth);
            }
            // Same layout as case 5: four strings, then the flag, with the flag passed to the
            // constructor before the fourth string.
            case 6: {
                String first = parcel.readString();
                String second = parcel.readString();
                String third = parcel.readString();
                String fourth = parcel.readString();
                boolean flag = parcel.readInt() != 0;
                return new FlaggedDetails(first, second, third, flag, fourth);
            }
            case 8:
                return new UpdateWithIcon(parcel.readString(), (AbstractParcelable2) parcel.readParcelable(UpdateWithIcon.class.getClassLoader()), (Icon2) parcel.readParcelable(UpdateWithIcon.class.getClassLoader()));
            // Same layout again as cases 5 and 6.
            case 9: {
                String first = parcel.readString();
                String second = parcel.readString();
                String third = parcel.readString();
                String fourth = parcel.readString();
                boolean flag = parcel.readInt() != 0;
                return new FlaggedSummary(first, second, third, flag, fourth);
            }
            case 12:
                return new ChartDeeplinkResult(parcel.readString(), (ChartDeeplinkPayload) parcel.readParcelable(ChartDeeplinkResult.class.getClassLoader()));
            case 14:
                return new FiveStrings(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            case 15:
                return new FourStrings(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            case 16:
                // The int is read only to move past the value written for this kind; the shared
                // instance is returned rather than a new object.
                parcel.readInt();
                return EmptyResult.INSTANCE;
            case 18:
                // The five trailing ints become the five booleans in argument order, so written
                // ints 1, 0, 0, 0, 1 give true, false, false, false, true.
                return new ScreenConfig(parcel.readString(), (ScreenMode) parcel.readParcelable(ScreenConfig.class.getClassLoader()), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0);
            case 19:
                return new LoadableItem(parcel.readString(), parcel.readString(), (LoadState3) parcel.readParcelable(LoadableItem.class.getClassLoader()));
            case 20:
                return new FlagHolder((FlagParcel) parcel.readParcelable(FlagHolder.class.getClassLoader()));
            case 21:
                int readInt3 = parcel.readInt();
                ArrayList arrayList4 = new ArrayList(readInt3);
                for (int i3 = 0; i3 != readInt3; i3++) {
                    // Each filter is stored by its enum name; a name with no matching constant
                    // makes valueOf throw IllegalArgumentException, and a null name throws
                    // NullPointerException.
                    arrayList4.add(FilterType.valueOf(parcel.readString()));
                }
                // The page request and the two flags follow the list, so the list must be read in
                // full first.
                return new PagedRequest(arrayList4, (PageRequest) parcel.readParcelable(PagedRequest.class.getClassLoader()), parcel.readInt() != 0, parcel.readInt() != 0);
            case 22:
                parcel.readInt();
                return IdleResult.INSTANCE;
            case 23:
                parcel.readInt();
                return LoadingResult.INSTANCE;
            case 27:
                String readString5 = parcel.readString();
                return new TrackKey(readString5);
            case 28:
                return new AnalyticsStreamSetting(parcel.readString());
            default:
                // Like the other singleton cases, the default reads one int before returning the
                // shared instance.
                parcel.readInt();
                return SubscriptionsTab.INSTANCE;
        }
    }

    /**
     * Returns an array of length i whose elements are all null; each id must map to the same class
     * that createFromParcel builds for it.
     */
    static Object[] newArray(int typeId, int i) {
        switch (typeId) {
            case 0:
                return new LocationWithIcon[i];
            case 1:
                return new LocationHolder[i];
            case 2:
                return new TextHolder[i];
            case 3:
                return new DetailsBlock[i];
            case 4:
                return new ContentLinkGroup[i];
            case 5:
                return new FlaggedContent[i];
            case 6:
                return new FlaggedDetails[i];
            case 8:
                return new UpdateWithIcon[i];
            case 9:
                return new FlaggedSummary[i];
            case 12:
                return new ChartDeeplinkResult[i];
            case 14:
                return new FiveStrings[i];
            case 15:
                return new FourStrings[i];
            case 16:
                return new EmptyResult[i];
            case 18:
                return new ScreenConfig[i];
            case 19:
                return new LoadableItem[i];
            case 20:
                return new FlagHolder[i];
            case 21:
                return new PagedRequest[i];
            case 22:
                return new IdleResult[i];
            case 23:
                return new LoadingResult[i];
            case 27:
                return new TrackKey[i];
            case 28:
                return new AnalyticsStreamSetting[i];
            default:
                // Matches createFromParcel's default, so an unmatched id gives SubscriptionsTab
                // for both the object and the array.
                return new SubscriptionsTab[i];
        }
    }
}
