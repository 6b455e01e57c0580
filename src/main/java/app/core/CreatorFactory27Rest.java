/*
 * Rebuilds parcelled objects for each numeric kind, reading fields in the exact order and width
 * (string, int, long, nested parcelable) that each type's writer used. newArray returns a typed
 * array for the same kinds. Enum kinds 1 and 8 come back through valueOf on a parcelled name.
 * Stateless kinds 6, 7, 23 and 26 consume one int and return a shared instance, and kind 9 hands
 * the whole parcel to its constructor. Nested values come through readParcelable, which reads a
 * class name before the object, or directly through a type's CREATOR, which reads only the fields.
 */
package app.core;

import android.net.Uri;
import android.os.Parcel;
import java.util.UUID;

/**
 * CreatorFactory27's kinds whose types no compiled file holds, moved here verbatim from CreatorFactory27 so that
 * CreatorFactory27 compiles; this file is left out (src/build/left-out.txt names the types). A kind moves back into
 * CreatorFactory27 when its type comes into the build.
 */
final class CreatorFactory27Rest {
    static Object createFromParcel(int kind, Parcel parcel) {
        switch (kind) {
			case 0:
				// Booleans travel as ints, and any non-zero value reads as true.
				return new ShowEntry(parcel.readInt() != 0, EntryKind.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readString());
			case 1:
				// An unknown name makes valueOf throw IllegalArgumentException, and a null string
				// throws NullPointerException.
				return EntryKind.valueOf(parcel.readString());
			case 2:
				// These values are read strictly in parcel order. The nested settings parts are
				// read inline through their own creators at their fixed positions.
				return new FeatureSettings(SettingsHeader.CREATOR.createFromParcel(parcel), StringPair8.CREATOR.createFromParcel(parcel), parcel.readInt(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt(), parcel.readInt(), parcel.readInt() != 0, parcel.readInt(), parcel.readInt(), parcel.readInt() != 0, parcel.readInt() != 0, SettingsMode.CREATOR.createFromParcel(parcel), parcel.readInt() != 0, parcel.readInt() != 0, SettingsExtras.CREATOR.createFromParcel(parcel), parcel.readInt() != 0, parcel.readInt(), parcel.readInt(), parcel.readInt() != 0, parcel.readInt(), parcel.readInt(), parcel.readInt(), SettingsOptions.CREATOR.createFromParcel(parcel), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt() != 0, parcel.readInt(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, SettingsFlags.CREATOR.createFromParcel(parcel), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0);
			case 3:
				return new ExtractColorData(parcel.readString(), parcel.readString());
			case 4:
				return new IconHolder((Icon2) parcel.readParcelable(IconHolder.class.getClassLoader()));
			case 6:
				// The one int written for a stateless value is read and dropped to keep the parcel
				// position in step; the same shared instance comes back whatever the int held.
				parcel.readInt();
				return InitialState.INSTANCE;
			case 7:
				parcel.readInt();
				return EmptyState.INSTANCE;
			case 8:
				// Uses the same name-based decoding as kind 1, so unknown or null names throw the
				// same exceptions.
				return SettingsMode.valueOf(parcel.readString());
			case 9:
				// ParcelRecord takes the parcel itself, so the read order for this kind lives in
				// its constructor.
				return new ParcelRecord(parcel);
			case 10: {
				// The read order is first, second, third, then range, while the constructor takes
				// range before the third slot.
				MediaSlot firstSlot = (MediaSlot) parcel.readParcelable(MediaSlot.class.getClassLoader());
				MediaSlot secondSlot = (MediaSlot) parcel.readParcelable(MediaSlot.class.getClassLoader());
				MediaSlot thirdSlot = (MediaSlot) parcel.readParcelable(MediaSlot.class.getClassLoader());
				LongParcelable range = (LongParcelable) parcel.readParcelable(LongParcelable.class.getClassLoader());
				// For a parcel holding slots A, B, C and range R, this builds MediaSlotGroup(A, B,
				// R, C).
				return new MediaSlotGroup(firstSlot, secondSlot, range, thirdSlot);
			}
			case 11:
				// Arguments are evaluated left to right, so the layout is string, long, string and
				// three ints. The long is one eight-byte value, so a writer that put an int there
				// would shift every later read.
				return new ChapterItem(parcel.readString(), parcel.readLong(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt());
			case 13:
				// The flag int comes before the icon, in the same order the constructor takes
				// them.
				return new ToggleIcon(parcel.readInt() != 0, (Icon2) parcel.readParcelable(ToggleIcon.class.getClassLoader()));
			case 14:
				return new ToggleState(parcel.readInt() != 0);
			case 16:
				// The Uri is read with readParcelable, so the parcel carries its class name ahead
				// of its fields.
				return new LinkEvent(parcel.readString(), (Uri) parcel.readParcelable(LinkEvent.class.getClassLoader()), parcel.readInt(), parcel.readInt());
			case 17:
				return new MessageEvent(parcel.readString());
			case 18:
				return new ClipIdSelector(parcel.readString());
			case 19:
				// Two strings and then the flag, all in constructor order.
				return new ClipPairSelector(parcel.readString(), parcel.readString(), parcel.readInt() != 0);
			case 20:
				return new ClipUriSelector(parcel.readString());
			case 21:
				return new ThumbnailLoaded(parcel.readString(), (ClipDisplay) parcel.readParcelable(ThumbnailLoaded.class.getClassLoader()), parcel.readString(), parcel.readString());
			case 22:
				return new ThumbnailLoading(parcel.readInt() != 0);
			case 23:
				parcel.readInt();
				return NoThumbnail.INSTANCE;
			case 26:
				parcel.readInt();
				return PendingState.INSTANCE;
        }
    }

    /**
     * Covers the same kinds as createFromParcel one for one, so each kind's array holds the class
     * that kind builds, enum kinds 1 and 8 included.
     */
    static Object[] newArray(int kind, int i) {
        switch (kind) {
			case 0:
				return new ShowEntry[i];
			case 1:
				return new EntryKind[i];
			case 2:
				return new FeatureSettings[i];
			case 3:
				return new ExtractColorData[i];
			case 4:
				return new IconHolder[i];
			case 6:
				return new InitialState[i];
			case 7:
				return new EmptyState[i];
			case 8:
				return new SettingsMode[i];
			case 9:
				return new ParcelRecord[i];
			case 10:
				return new MediaSlotGroup[i];
			case 11:
				return new ChapterItem[i];
			case 13:
				return new ToggleIcon[i];
			case 14:
				return new ToggleState[i];
			case 16:
				return new LinkEvent[i];
			case 17:
				return new MessageEvent[i];
			case 18:
				return new ClipIdSelector[i];
			case 19:
				return new ClipPairSelector[i];
			case 20:
				return new ClipUriSelector[i];
			case 21:
				return new ThumbnailLoaded[i];
			case 22:
				return new ThumbnailLoading[i];
			case 23:
				return new NoThumbnail[i];
			case 26:
				return new PendingState[i];
        }
    }
}
