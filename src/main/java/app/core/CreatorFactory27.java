/*
 * Rebuilds several parcelled types from one creator class, with kind choosing the type. For the
 * singleton and state kinds, it reads and discards one int, then returns a shared instance. For
 * the data kinds, it reads fields in a fixed order that must match the order in which they were
 * written. newArray uses the same kind to allocate an array of the matching type. An unrecognised
 * kind falls through to PublishedState in both methods.
 */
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
	 * Recognised values are 5, 12, 15, 24, 25, 27 and 28; any other value is handled as
	 * PublishedState.
	 */
	public final int kind;
	public CreatorFactory27(int i) {
		this.kind = i;
	}
	@Override
	public final Object createFromParcel(Parcel parcel) {
		switch (kind) {
			case 5:
				// The int is consumed so the parcel's read position moves past it, even though the
				// instance does not need it.
				parcel.readInt();
				return DefaultState.INSTANCE;
			case 12:
				return new NamedCount(parcel.readString(), parcel.readInt());
			case 15: {
				String id = parcel.readString();
				// Each optional Long is stored as a presence int followed by the long only when
				// the int is non-zero. For example, 0 gives null with no long read, while 1
				// followed by 42 gives 42.
				Long start = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
				Long end = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
				int firstValue = parcel.readInt();
				int secondValue = parcel.readInt();
				String label = parcel.readString();
				// The clip type is parcelled by its enum name and kept as a numeric code.
				String typeName = parcel.readString();
				if (typeName == null) {
					throw new NullPointerException("Name is null");
				}
				int type;
				// SHOW_CLIP maps to 1 and EPISODE_CLIP to 2. Any other name throws
				// IllegalArgumentException.
				if (typeName.equals("SHOW_CLIP")) {
					type = 1;
				} else {
					if (!typeName.equals("EPISODE_CLIP")) {
						throw new IllegalArgumentException("No enum constant com.spotify.s4p.analyticscommon.clip.ClipAnalyticsType.".concat(typeName));
					}
					type = 2;
				}
				// The last string is read after the type name, so the two cannot be reordered.
				return new ClipInfo(id, start, end, firstValue, secondValue, label, type, parcel.readString());
			}
			case 24:
				parcel.readInt();
				return FailedProcessingState.INSTANCE;
			case 25:
				// The Uri is read with MediaItemInfo's class loader. The two trailing ints become
				// booleans, true for any non-zero value.
				return new MediaItemInfo((UUID)parcel.readSerializable(), parcel.readString(), parcel.readString(), parcel.readString(), (Uri) parcel.readParcelable(MediaItemInfo.class.getClassLoader()), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0);
			case 27:
				parcel.readInt();
				return ProcessingState.PROCESSING;
			case 28:
				parcel.readInt();
				return ProcessingStart.INSTANCE;
			default:
				parcel.readInt();
				return PublishedState.INSTANCE;
		}
	}
	@Override
	public final Object[] newArray(int i) {
		switch (kind) {
			case 5:
				return new DefaultState[i];
			case 12:
				return new NamedCount[i];
			case 15:
				return new ClipInfo[i];
			case 24:
				return new FailedProcessingState[i];
			case 25:
				return new MediaItemInfo[i];
			case 27:
				return new ProcessingState[i];
			case 28:
				return new ProcessingStart[i];
			default:
				return new PublishedState[i];
		}
	}
}
