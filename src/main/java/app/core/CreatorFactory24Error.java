/*
 * Maps the kind fixed at construction to one of twelve parcelable types. createFromParcel builds
 * ItemGroup and ParcelableString3 directly. Every other kind first consumes one int and then goes
 * to instance(), which returns a shared object or throws. newArray gives typed arrays for the same
 * twelve kinds.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Parcelable creator shared by the comment states and events, selected by type id. Each case
 * reads what the class's writeToParcel writes; the stateless ones write a single int and come
 * back as their shared instance. Ids 2 (ContentLibraryState) and 4 (ErrorResult4) name types that
 * are not in the build yet and have no case here.
 */
public final class CreatorFactory24Error implements Parcelable.Creator {
    public final int kind;

    public CreatorFactory24Error(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0: {
                int size = parcel.readInt();
                // A negative size makes the ArrayList constructor throw IllegalArgumentException
                // before any item is read, and a size of 0 reads no items.
                ArrayList items = new ArrayList(size);
                for (int i = 0; i < size; i++) {
                    items.add(parcel.readParcelable(ItemGroup.class.getClassLoader()));
                }
                boolean enabled = parcel.readInt() != 0;
                // The string is read here, after the flag, although it is passed first: for a size
                // of 2 the parcel holds the size, two parcelables, the flag int, then the string.
                return new ItemGroup(parcel.readString(), items, enabled);
            }
            case 13:
                return new ParcelableString3(parcel.readString());
            default:
                // For a kind that no case knows, this int is still consumed before instance()
                // throws IllegalArgumentException.
                parcel.readInt();
                return instance();
        }
    }

    /**
     * Returns the static object each stateless type exposes; the field names differ from type to
     * type, so each case names its own.
     */
    private Object instance() {
        switch (this.kind) {
            case 6:
                return Teaser.INSTANCE;
            case 8:
                return AllReadState.INSTANCE;
            case 11:
                return CommentPublished.INSTANCE;
            case 14:
                return PaginationError.instance;
            case 15:
                return PinnedState.instance;
            case 17:
                return RequestError.INSTANCE;
            case 19:
                return UserBlocked.INSTANCE;
            case 24:
                return ErrorState4.ERROR;
            case 25:
                return LoadingState12.instance;
            case 28:
                return CommentsTab.INSTANCE;
            default:
                throw new IllegalArgumentException("no parcelable type " + this.kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Lists exactly the kinds that createFromParcel and instance() accept between them, so
        // objects and arrays agree in type.
        switch (this.kind) {
            case 0:
                return new ItemGroup[size];
            case 6:
                return new Teaser[size];
            case 8:
                return new AllReadState[size];
            case 11:
                return new CommentPublished[size];
            case 13:
                return new ParcelableString3[size];
            case 14:
                return new PaginationError[size];
            case 15:
                return new PinnedState[size];
            case 17:
                return new RequestError[size];
            case 19:
                return new UserBlocked[size];
            case 24:
                return new ErrorState4[size];
            case 25:
                return new LoadingState12[size];
            case 28:
                return new CommentsTab[size];
            default:
                throw new IllegalArgumentException("no parcelable type " + this.kind);
        }
    }
}
