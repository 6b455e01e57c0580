package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;

/**
 * A single Creator serves many types. kind picks the type in both createFromParcel and newArray,
 * so the two switches must stay in step. Any kind outside 0..28 falls to default and yields
 * Episode2.
 */
public final class ModelCreator implements Parcelable.Creator {

    public final int kind;

    public ModelCreator(int kind) {
        this.kind = kind;
    }

    /**
     * Each case reads fields in exactly the order the matching writer wrote them, and moving one
     * read shifts every later field. Booleans travel as ints, where non-zero means true.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 3: {
                String first = parcel.readString();
                boolean isAvailable = parcel.readInt() != 0;

                // Read last, after the name and the flag.
                Icon2 sourceRef = (Icon2) parcel.readParcelable(
                    ParcelableItem2.class.getClassLoader());

                return new ParcelableItem2(first, isAvailable, sourceRef);
            }

            case 7: {
                String first = parcel.readString();
                boolean isAvailable = parcel.readInt() != 0;

                return new NamedFlag(first, isAvailable);
            }

            case 19: {
                String id = parcel.readString();
                String authorId = parcel.readString();

                String parsedStr2 = parcel.readString();

                String someStr2 = parcel.readString();
                String someStr3 = parcel.readString();
                String someStr4 = parcel.readString();
                boolean isAvailable = parcel.readInt() != 0;
                boolean canPublishEpisodes = parcel.readInt() != 0;
                boolean canCrudEpisodes = parcel.readInt() != 0;
                boolean someBool0 = parcel.readInt() != 0;

                boolean someBool1 = parcel.readInt() != 0;

                return new ParcelableSettings(
                    id,
                    authorId,
                    parsedStr2,
                    someStr2,
                    someStr3,
                    someStr4,
                    isAvailable,
                    canPublishEpisodes,
                    canCrudEpisodes,
                    someBool0,
                    someBool1
                );
            }

            case 23: {
                NavigationTab someObj0 = (NavigationTab) parcel.readParcelable(
                    StateParcel.class.getClassLoader());

                return new StateParcel(someObj0);
            }

            default:
                // The other kinds' types are in no compiled file: ModelCreatorRest.java (left out) holds their cases.
                throw new IllegalArgumentException("ModelCreator kind " + kind);
        }
    }

    /**
     * Must return an array of the same type createFromParcel builds for this kind; size is used as
     * given.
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
