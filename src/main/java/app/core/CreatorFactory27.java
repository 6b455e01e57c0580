package app.core;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.UUID;

/**
 * Parcelable creator shared by several types; {@code kind} selects which type is read or allocated.
 */
public final class CreatorFactory27 implements Parcelable.Creator {
	/**
	 * Fixed at construction; createFromParcel and newArray both switch on it, so a kind must map
	 * to the same type in each.
	 */
	public final int kind;
	public CreatorFactory27(int i) {
		this.kind = i;
	}
	@Override
	public final Object createFromParcel(Parcel parcel) {
		// Every read below must follow the writer's field order exactly, because one extra or
		// missing read shifts all later fields. Kinds outside 0 to 28 fall to the default branch.
		switch (kind) {
			case 0:
				// Booleans travel as ints, and any non-zero value reads as true.
				return new ShowEntry(parcel.readInt() != 0, EntryKind.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readString());
			case 1:
				return EntryKind.valueOf(parcel.readString());
			case 2:
				// These values are read strictly in parcel order. The nested settings parts are
				// read inline through their own creators at their fixed positions.
				return new FeatureSettings(SettingsHeader.CREATOR.createFromParcel(parcel), StringPair8.CREATOR.createFromParcel(parcel), parcel.readInt(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt(), parcel.readInt(), parcel.readInt() != 0, parcel.readInt(), parcel.readInt(), parcel.readInt() != 0, parcel.readInt() != 0, SettingsMode.CREATOR.createFromParcel(parcel), parcel.readInt() != 0, parcel.readInt() != 0, SettingsExtras.CREATOR.createFromParcel(parcel), parcel.readInt() != 0, parcel.readInt(), parcel.readInt(), parcel.readInt() != 0, parcel.readInt(), parcel.readInt(), parcel.readInt(), SettingsOptions.CREATOR.createFromParcel(parcel), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt() != 0, parcel.readInt(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, SettingsFlags.CREATOR.createFromParcel(parcel), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0);
			case 3:
				return new ExtractColorData(parcel.readString(), parcel.readString());
			case 4:
				return new IconHolder((Icon2) parcel.readParcelable(IconHolder.class.getClassLoader()));
			case 5:
				// Singleton kinds still consume one int so the parcel position matches what was
				// written. The value itself is ignored.
				parcel.readInt();
				return DefaultState.INSTANCE;
			case 6:
				parcel.readInt();
				return InitialState.INSTANCE;
			case 7:
				parcel.readInt();
				return EmptyState.INSTANCE;
			case 8:
				return SettingsMode.valueOf(parcel.readString());
			case 9:
				return new ParcelRecord(parcel);
			case 10: {
				// The read order is first, second, third, then range, while the constructor takes
				// range before the third slot.
				MediaSlot firstSlot = (MediaSlot) parcel.readParcelable(MediaSlot.class.getClassLoader());
				MediaSlot secondSlot = (MediaSlot) parcel.readParcelable(MediaSlot.class.getClassLoader());
				MediaSlot thirdSlot = (MediaSlot) parcel.readParcelable(MediaSlot.class.getClassLoader());
				LongParcelable range = (LongParcelable) parcel.readParcelable(LongParcelable.class.getClassLoader());
				return new MediaSlotGroup(firstSlot, secondSlot, range, thirdSlot);
			}
			case 11:
				return new ChapterItem(parcel.readString(), parcel.readLong(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt());
			case 12:
				return new NamedCount(parcel.readString(), parcel.readInt());
			case 13:
				return new ToggleIcon(parcel.readInt() != 0, (Icon2) parcel.readParcelable(ToggleIcon.class.getClassLoader()));
			case 14:
				return new ToggleState(parcel.readInt() != 0);
			case 15: {
				String id = parcel.readString();
				// Each nullable Long is preceded by a presence int: zero means null, and then no
				// long follows.
				Long start = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
				Long end = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
				int firstValue = parcel.readInt();
				int secondValue = parcel.readInt();
				String label = parcel.readString();
				// The clip type is parcelled by its enum name and kept as a numeric code.
				String typeName = parcel.readString();
				// A missing type name fails here instead of producing a clip without a type.
				if (typeName == null) {
					throw new NullPointerException("Name is null");
				}
				int type;
				// SHOW_CLIP maps to 1 and EPISODE_CLIP to 2; any other name throws.
				if (typeName.equals("SHOW_CLIP")) {
					type = 1;
				} else {
					if (!typeName.equals("EPISODE_CLIP")) {
						throw new IllegalArgumentException("No enum constant com.spotify.s4p.analyticscommon.clip.ClipAnalyticsType.".concat(typeName));
					}
					type = 2;
				}
				// The trailing string is read only after the type name, matching the write order.
				return new ClipInfo(id, start, end, firstValue, secondValue, label, type, parcel.readString());
			}
			case 16:
				return new LinkEvent(parcel.readString(), (Uri) parcel.readParcelable(LinkEvent.class.getClassLoader()), parcel.readInt(), parcel.readInt());
			case 17:
				return new MessageEvent(parcel.readString());
			case 18:
				return new ClipIdSelector(parcel.readString());
			case 19:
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
			case 24:
				parcel.readInt();
				return FailedProcessingState.INSTANCE;
			case 25:
				// The id is read as a Serializable UUID, and the cast fails if another type was
				// written there.
				return new MediaItemInfo((UUID)parcel.readSerializable(), parcel.readString(), parcel.readString(), parcel.readString(), (Uri) parcel.readParcelable(MediaItemInfo.class.getClassLoader()), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0);
			case 26:
				parcel.readInt();
				return PendingState.INSTANCE;
			case 27:
				parcel.readInt();
				return ProcessingState.PROCESSING;
			case 28:
				parcel.readInt();
				return ProcessingStart.INSTANCE;
			// Any unknown kind yields the published singleton after consuming one int.
			default:
				parcel.readInt();
				return PublishedState.INSTANCE;
		}
	}
	@Override
	public final Object[] newArray(int i) {
		// This must mirror the mapping in createFromParcel so that arrays carry the same element
		// type.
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
			case 5:
				return new DefaultState[i];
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
			case 12:
				return new NamedCount[i];
			case 13:
				return new ToggleIcon[i];
			case 14:
				return new ToggleState[i];
			case 15:
				return new ClipInfo[i];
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
			case 24:
				return new FailedProcessingState[i];
			case 25:
				return new MediaItemInfo[i];
			case 26:
				return new PendingState[i];
			case 27:
				return new ProcessingState[i];
			case 28:
				return new ProcessingStart[i];
			default:
				return new PublishedState[i];
		}
	}
}
