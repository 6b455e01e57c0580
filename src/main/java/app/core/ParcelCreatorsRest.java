/*
 * Decodes one parcelled value per numeric kind and makes typed arrays for the same kinds. Both
 * switches handle kinds 0, 1, 3, 4, 7 to 15, 17, 19, 21 to 23 and 25 to 28, and send every other
 * kind to CategoryValue. Most kinds read fields positionally in constructor order. Kind 3 instead
 * reads a self-describing safe-parcel object, and kind 8 turns a strong binder into a receiver
 * object. Each branch stores its value in result, and the single return at the end hands it back.
 */
package app.core;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

/**
 * ParcelCreators's kinds whose types no compiled file holds, moved here verbatim from ParcelCreators so that ParcelCreators
 * compiles; this file is left out (src/build/left-out.txt names the types). A kind moves back into ParcelCreators
 * when its type comes into the build.
 */
final class ParcelCreatorsRest {
    static Object createFromParcel(int kind, Parcel parcel) {
        Object result;
        // Shared loop counter for the list-reading kinds. Only one branch runs per call, so
        // starting at 0 is enough.
        int index = 0;
        String text;
        ArrayList items;
        int count;
        switch (kind) {
        case 0:
            result = ModeValue.valueOf(parcel.readString());
            break;
        case 1:
            text = parcel.readString();
            String secondText = parcel.readString();
            // A negative count throws in the ArrayList constructor, and a count of 0 leaves the
            // list empty.
            count = parcel.readInt();
            items = new ArrayList(count);

            // The helper's return value becomes the next index, and reading stops when it equals
            // count.
            for(; index != count; index = MiscHelpers.readParcelableInto(ChildItem.CREATOR, parcel, items, index, 1)) {
                ;
            }

            result = new DataRecord(text, secondText, items);
            break;
        case 3:
            // Returns the parcel position where this object's data ends, and the loop below reads
            // field headers until that position.
            int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
            Bundle bundle = null;

            while(parcel.dataPosition() < end) {
                int header = parcel.readInt();
                // The low 16 bits of the header hold the field id. Id 2 carries the bundle and
                // every other id is skipped, so unknown fields do not break decoding. If id 2 is
                // absent the bundle stays null, and if it repeats the last one wins.
                if((char)header != 2) {
                    com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
                } else {
                    bundle = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createBundle(parcel, header);
                }
            }

            // Throws if reading did not stop exactly at end.
            com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
            result = new BundleHolder(bundle);
            break;
        case 4:
            parcel.readInt();
            result = EventEnd.INSTANCE;
            break;
        case 7:
            result = new ResultProvidingItem(parcel.readString());
            break;
        case 8:
            BinderHolder holder = new BinderHolder();
            // A null binder leaves receiver null.
            IBinder binder = parcel.readStrongBinder();
            int version = ReceiverConstants.version;
            ResultReceiverBinder receiver = null;
            if(binder != null) {
                // queryLocalInterface finds the object directly when the binder lives in this
                // process. Otherwise the raw binder is wrapped so that calls go through it.
                IInterface localInterface = binder.queryLocalInterface(ResultReceiverBinder.DESCRIPTOR);
                if(localInterface != null && localInterface instanceof ResultReceiverBinder) {
                    receiver = (ResultReceiverBinder)localInterface;
                } else {
                    BinderWrapper wrapper = new BinderWrapper();
                    receiver = wrapper;
                    wrapper.binder = binder;
                }
            }

            holder.receiver = receiver;
            result = holder;
            break;
        case 9:
            result = KindValue.valueOf(parcel.readString());
            break;
        case 10:
            // The tab list comes first and its trailing int second. Kind 13 nests this same
            // ItemBundle layout inline through ItemBundle.CREATOR.
            count = parcel.readInt();
            items = new ArrayList(count);

            while(index != count) {
                index = MiscHelpers.readParcelableInto(BottomNavTab.CREATOR, parcel, items, index, 1);
            }

            result = new ItemBundle(items, parcel.readInt());
            break;
        case 11:
            result = new ParcelRef((ParcelableItem)parcel.readParcelable(ParcelRef.class.getClassLoader()));
            break;
        case 12:
            result = new ParcelablePayload((ParcelableItem)parcel.readParcelable(ParcelablePayload.class.getClassLoader()));
            break;
        case 13:
            result = new ParcelableWrapper(ItemBundle.CREATOR.createFromParcel(parcel));
            break;
        case 14:
            // The item comes first, then three ints in constructor order.
            result = new BottomNavTab((ParcelableItem)parcel.readParcelable(BottomNavTab.class.getClassLoader()), parcel.readInt(), parcel.readInt(), parcel.readInt());
            break;
        case 15:
            result = new ServiceResponse((ServiceUri)parcel.readParcelable(ServiceResponse.class.getClassLoader()));
            break;
        case 17:
            parcel.readInt();
            result = EmptyHolder.INSTANCE;
            break;
        case 19:
            parcel.readInt();
            result = EmptyState.INSTANCE;
            break;
        case 21:
            result = new ProxyUri(parcel.readString());
            break;
        case 22:
            result = new TripleHolder(parcel.readString(), parcel.readString(), parcel.readString());
            break;
        case 23:
            result = new ResourceRef(parcel.readString(), parcel.readString());
            break;
        case 25:
            // Fixed order: four strings, an int flag where non-zero means true, then a final
            // string.
            result = new ListItem(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readString());
            break;
        case 26:
            result = StatusKind.valueOf(parcel.readString());
            break;
        case 27:
            result = new DetailItem(parcel.readString(), parcel.readDouble(), parcel.readString(), parcel.readString());
            break;
        case 28:
            // The category is read inline through its creator before the DetailItem list.
            CategoryValue category = CategoryValue.CREATOR.createFromParcel(parcel);
            count = parcel.readInt();
            items = new ArrayList(count);

            for(; index != count; index = MiscHelpers.readParcelableInto(DetailItem.CREATOR, parcel, items, index, 1)) {
                ;
            }

            result = new CategoryList(category, items);
            break;
        default:
            // The default decodes any unlisted kind as a CategoryValue enum name.
            result = CategoryValue.valueOf(parcel.readString());
        }

        return result;
    }

    /**
     * Mirrors the kind-to-type mapping of createFromParcel, including the CategoryValue default. A
     * negative size throws NegativeArraySizeException.
     */
    static Object[] newArray(int kind, int size) {
        Object[] array;
        switch (kind) {
        case 0:
            array = new ModeValue[size];
            break;
        case 1:
            array = new DataRecord[size];
            break;
        case 3:
            array = new BundleHolder[size];
            break;
        case 4:
            array = new EventEnd[size];
            break;
        case 7:
            array = new ResultProvidingItem[size];
            break;
        case 8:
            array = new BinderHolder[size];
            break;
        case 9:
            array = new KindValue[size];
            break;
        case 10:
            array = new ItemBundle[size];
            break;
        case 11:
            array = new ParcelRef[size];
            break;
        case 12:
            array = new ParcelablePayload[size];
            break;
        case 13:
            array = new ParcelableWrapper[size];
            break;
        case 14:
            array = new BottomNavTab[size];
            break;
        case 15:
            array = new ServiceResponse[size];
            break;
        case 17:
            array = new EmptyHolder[size];
            break;
        case 19:
            array = new EmptyState[size];
            break;
        case 21:
            array = new ProxyUri[size];
            break;
        case 22:
            array = new TripleHolder[size];
            break;
        case 23:
            array = new ResourceRef[size];
            break;
        case 25:
            array = new ListItem[size];
            break;
        case 26:
            array = new StatusKind[size];
            break;
        case 27:
            array = new DetailItem[size];
            break;
        case 28:
            array = new CategoryList[size];
            break;
        default:
            array = new CategoryValue[size];
        }

        return array;
    }
}
