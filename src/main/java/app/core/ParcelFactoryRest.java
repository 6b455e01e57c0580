/*
 * Decodes one parcelled value per numeric kind and creates typed arrays for the same kinds. Both
 * switches cover kinds 0, 1, 3 to 7, 11 to 23 and 25 to 27, and send any other kind to
 * ContentType. Many kinds share one shape, a string followed by ints and int-encoded flags.
 * Optional Integers are written as an int presence marker followed by the value only when the
 * marker is non-zero. Nested values are read either with readParcelable, which carries a class
 * name, or inline through a CREATOR, and the reader must match the writer's choice for each field.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

/**
 * ParcelFactory's kinds whose types no compiled file holds, moved here verbatim from ParcelFactory so that ParcelFactory
 * compiles; this file is left out (src/build/left-out.txt names the types). A kind moves back into ParcelFactory
 * when its type comes into the build.
 */
final class ParcelFactoryRest {
    static Object createFromParcel(int kind, Parcel parcel) {
        switch (kind) {
            case 0:
                String strReadString = parcel.readString();
                // The name is followed by a single int.
                return new ParcelableLabel(strReadString, parcel.readInt());
            case 1:
                String strReadString2 = parcel.readString();
                return new ParcelableTag(strReadString2, parcel.readInt());
            case 3:
                String strReadString4 = parcel.readString();
                int i = parcel.readInt();
                // The first optional Integer is read only after a non-zero marker. For example,
                // the ints 5, 1, 7, 1, 0 give (name, 5, 7, true, false), while 5, 0, 1, 0 give
                // (name, 5, null, true, false).
                return new ParcelableOptional(strReadString4, i, parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() != 0, parcel.readInt() != 0);
            case 4:
                String strReadString5 = parcel.readString();
                return new ParcelableToggle(strReadString5, parcel.readInt(), parcel.readInt() != 0);
            case 5:
                String strReadString6 = parcel.readString();
                return new ParcelableFlag(strReadString6, parcel.readInt(), parcel.readInt() != 0);
            case 6:
                String strReadString7 = parcel.readString();
                return new EpisodeAverages(strReadString7, parcel.readInt(), parcel.readInt());
            case 7:
                String strReadString8 = parcel.readString();
                return new ParcelableEnabled(strReadString8, parcel.readInt(), parcel.readInt() != 0);
            case 11:
                String strReadString12 = parcel.readString();
                return new ParcelableSpan(strReadString12, parcel.readInt(), parcel.readInt());
            case 12:
                String strReadString13 = parcel.readString();
                int i6 = parcel.readInt();
                int i7 = parcel.readInt();
                // This case has two optional Integers with the ternary written in opposite forms;
                // both read the value only when the marker is non-zero. For example, the ints 1,
                // 2, 0, 1, 9, 1 give (s, 1, 2, null, 9, true).
                return new ParcelableRangeOptional(strReadString13, i6, i7, parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null, parcel.readInt() != 0);
            case 13:
                String strReadString14 = parcel.readString();
                return new ParcelableNamed(strReadString14, parcel.readInt());
            case 14:
                String strReadString15 = parcel.readString();
                // A string, three ints and one flag, in constructor order.
                return new ParcelableMeasure(strReadString15, parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt() != 0);
            case 15:
                String strReadString16 = parcel.readString();
                return new ParcelableSwitch(strReadString16, parcel.readInt(), parcel.readInt() != 0);
            case 16:
                String strReadString17 = parcel.readString();
                return new ParcelableMeasureOptional(strReadString17, parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt() != 0);
            case 17:
                String strReadString18 = parcel.readString();
                return new ParcelableSetting(strReadString18, parcel.readInt(), parcel.readInt() != 0);
            case 18:
                // The flag precedes the payload, which is read with its class name, then come a
                // string, a second flag and an optional Integer behind a marker.
                boolean z = parcel.readInt() != 0;
                PayloadParcel payloadParcel = (PayloadParcel) parcel.readParcelable(StateParcel.class.getClassLoader());
                String strReadString19 = parcel.readString();
                boolean z2 = parcel.readInt() != 0;
                return new StateParcel(z, payloadParcel, strReadString19, z2, parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
            case 19:
                // Each list element is read with readParcelable, so it carries its own class name
                // and may be null.
                ParcelableImage parcelableImage = (ParcelableImage) parcel.readParcelable(ParcelableList.class.getClassLoader());
                int i8 = parcel.readInt();
                ArrayList arrayList = new ArrayList(i8);
                for (int i9 = 0; i9 != i8; i9++) {
                    arrayList.add(parcel.readParcelable(ParcelableList.class.getClassLoader()));
                }
                // The content type comes after the list and is read with its class name.
                return new ParcelableList(parcelableImage, arrayList, (ContentType) parcel.readParcelable(ParcelableList.class.getClassLoader()));
            case 20:
                ParcelableImage parcelableImage2 = (ParcelableImage) parcel.readParcelable(ParcelableSingle.class.getClassLoader());
                return new ParcelableSingle(parcelableImage2);
            case 21:
                ParcelableImage parcelableImage3 = (ParcelableImage) parcel.readParcelable(ParcelableStringPair.class.getClassLoader());
                return new ParcelableStringPair(parcelableImage3, (StringPair) parcel.readParcelable(ParcelableStringPair.class.getClassLoader()));
            case 22:
                // Both fields are read with class names, chart kind first and colour second.
                return new ParcelPair((BarChartKind) parcel.readParcelable(ParcelPair.class.getClassLoader()), (ParcelableColor) parcel.readParcelable(ParcelPair.class.getClassLoader()));
            case 23:
                ParcelableImage parcelableImage4 = (ParcelableImage) parcel.readParcelable(ParcelableChartPeriod.class.getClassLoader());
                return new ParcelableChartPeriod(parcelableImage4, (ContentType) parcel.readParcelable(ParcelableChartPeriod.class.getClassLoader()));
            case 25:
                int i10 = parcel.readInt();
                ArrayList arrayList2 = new ArrayList(i10);
                // Unlike kind 19, these elements are read inline through ShowSection.CREATOR, so
                // the helper's returned index drives the loop until it equals the count.
                for (int i11 = 0; i11 != i10; i11 = MiscHelpers.readParcelableInto(ShowSection.CREATOR, parcel, arrayList2, i11, 1)) {
                }
                // After the list come a string, a content type with its class name, and a
                // StateParcel read inline through its creator.
                return new PageState(arrayList2, parcel.readString(), (ContentType) parcel.readParcelable(PageState.class.getClassLoader()), StateParcel.CREATOR.createFromParcel(parcel));
            case 26:
                int i12 = parcel.readInt();
                ArrayList arrayList3 = new ArrayList(i12);
                for (int i13 = 0; i13 != i12; i13++) {
                    arrayList3.add(parcel.readParcelable(PagedItems.class.getClassLoader()));
                }
                // The read list is converted with kotlinx.collections.immutable's toImmutableList
                // before it reaches the constructor.
                return new PagedItems(kotlinx.collections.immutable.ExtensionsKt.toImmutableList(arrayList3));
            case 27:
                // Fixed order: a long, an int, four strings, then colour data read with its class
                // name.
                return new LatestEpisodeData(parcel.readLong(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), (ExtractColorData) parcel.readParcelable(LatestEpisodeData.class.getClassLoader()));
            default:
                // Any unlisted kind is read as a ContentType enum name, and Enum.valueOf throws on
                // an unknown or null name.
                return ContentType.valueOf(parcel.readString());
        }
    }

    /**
     * Same kind-to-type mapping and default as createFromParcel. A negative size throws
     * NegativeArraySizeException, and all slots start null.
     */
    static Object[] newArray(int kind, int i) {
        switch (kind) {
            case 0:
                return new ParcelableLabel[i];
            case 1:
                return new ParcelableTag[i];
            case 3:
                return new ParcelableOptional[i];
            case 4:
                return new ParcelableToggle[i];
            case 5:
                return new ParcelableFlag[i];
            case 6:
                return new EpisodeAverages[i];
            case 7:
                return new ParcelableEnabled[i];
            case 11:
                return new ParcelableSpan[i];
            case 12:
                return new ParcelableRangeOptional[i];
            case 13:
                return new ParcelableNamed[i];
            case 14:
                return new ParcelableMeasure[i];
            case 15:
                return new ParcelableSwitch[i];
            case 16:
                return new ParcelableMeasureOptional[i];
            case 17:
                return new ParcelableSetting[i];
            case 18:
                return new StateParcel[i];
            case 19:
                return new ParcelableList[i];
            case 20:
                return new ParcelableSingle[i];
            case 21:
                return new ParcelableStringPair[i];
            case 22:
                return new ParcelPair[i];
            case 23:
                return new ParcelableChartPeriod[i];
            case 25:
                return new PageState[i];
            case 26:
                return new PagedItems[i];
            case 27:
                return new LatestEpisodeData[i];
            default:
                return new ContentType[i];
        }
    }
}
