/*
 * Recreates several unrelated Parcelable types from one Creator class, with kind choosing the
 * type. createFromParcel reads fields in a fixed order for each supported kind, and newArray
 * returns a typed array for the same kind. Kinds 3, 7, 19 and 23 are handled; any other kind makes
 * both methods throw IllegalArgumentException. Because the reads are positional, the order in
 * which each type writes its fields must match these reads exactly, or later values are taken from
 * the wrong slots.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;

public final class ModelCreator implements Parcelable.Creator {

    /**
     * Fixed at construction, so one instance always produces the same type.
     */
    public final int kind;

    public ModelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 3: {
                String name = parcel.readString();
                // Booleans are stored as ints: any nonzero value reads as true and zero as false.
                boolean enabled = parcel.readInt() != 0;

                // ParcelableItem2's class loader is passed so the nested Parcelable class can be
                // found when it is unmarshalled.
                Icon2 payload = parcel.readParcelable(
                    ParcelableItem2.class.getClassLoader());

                return new ParcelableItem2(name, enabled, payload);
            }

            case 7: {
                String name = parcel.readString();
                boolean enabled = parcel.readInt() != 0;

                return new NamedFlag(name, enabled);
            }

            // The layout is six strings followed by five int flags, eleven values in all. They are
            // passed to the constructor in the same order.
            case 19: {
                String label = parcel.readString();
                String subtitle = parcel.readString();

                String description = parcel.readString();

                String imageUrl = parcel.readString();
                String actionUrl = parcel.readString();
                String trackingId = parcel.readString();
                boolean enabled = parcel.readInt() != 0;
                boolean visible = parcel.readInt() != 0;
                boolean expanded = parcel.readInt() != 0;
                boolean selected = parcel.readInt() != 0;

                boolean dismissible = parcel.readInt() != 0;

                return new ParcelableSettings(
                    label,
                    subtitle,
                    description,
                    imageUrl,
                    actionUrl,
                    trackingId,
                    enabled,
                    visible,
                    expanded,
                    selected,
                    dismissible
                );
            }

            case 23: {
                // The nested state is read with StateParcel's class loader and wrapped directly,
                // so a null written in its place becomes a StateParcel holding null.
                EpisodeSelectionType state = parcel.readParcelable(
                    StateParcel.class.getClassLoader());

                return new StateParcel(state);
            }

            default:
                // The other kinds' types are in no compiled file: ModelCreatorRest.java (left out) holds their cases.
                throw new IllegalArgumentException("ModelCreator kind " + kind);
        }
    }

    /**
     * Gives arrays of the same type that createFromParcel builds for this kind, so Parcel array
     * reads get the right element type.
     */
    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 3:
                return new ParcelableItem2[size];
            case 7:
                return new NamedFlag[size];
            case 19:
                return new ParcelableSettings[size];
            case 23:
                return new StateParcel[size];
            default:
                // The other kinds' types are in no compiled file: ModelCreatorRest.java (left out) holds their cases.
                throw new IllegalArgumentException("ModelCreator kind " + kind);
        }
    }
}
