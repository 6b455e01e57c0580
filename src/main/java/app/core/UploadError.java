/*
 * A parcelable upload error identified by an int code, compared and hashed by that code alone. It
 * is written to a parcel as a name string rather than the raw number.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class UploadError extends ParcelableBase2 {

    public final int code;
    public static final Parcelable.Creator<UploadError> CREATOR = new ModelCreator2(13);

    public UploadError(int i) {
        this.code = i;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UploadError && this.code == ((UploadError) obj).code) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Strings2.hashInt(this.code);
    }

    @Override
    public final void writeToParcel(Parcel dest, int i) {
        String name;
        // Codes 1 through 6 map to fixed names; any other code reaches throw null, which throws
        // NullPointerException, so only those six can be written.
        switch (this.code) {
            case 1:
                name = "IMAGE_UPLOAD_ERROR";
                break;
            case 2:
                name = "UPDATE_METADATA_ERROR";
                break;
            case 3:
                name = "IMAGE_UPLOAD_CANCELLED";
                break;
            case 4:
                name = "UPLOAD_ERROR_AND_METADATA_ERROR";
                break;
            case 5:
                name = "NETWORK_ERROR";
                break;
            case 6:
                name = "UNKNOWN";
                break;
            default:
                throw null;
        }
        dest.writeString(name);
    }
}
