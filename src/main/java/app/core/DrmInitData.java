/*
 * Parcelable set of DRM scheme data with an optional scheme type. The varargs constructor sorts
 * the array with this object's own compare. Equality and the cached hash both depend on that array
 * order. The Parcel constructor reads the type and then the array, in the same order that
 * writeToParcel writes them.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Objects;
import java.util.UUID;

public final class DrmInitData implements Comparator<SchemeData>, Parcelable {
    public static final Parcelable.Creator<DrmInitData> CREATOR = new IndexedParcelCreator(27);
    public final String schemeType;
    public final SchemeData[] schemeDatas;
    public final int schemeCount;
    /**
     * Cached hash. It stays 0 until hashCode first computes it.
     */
    public int hashCodeCache;

    public DrmInitData(String schemeType, boolean admitOnly, SchemeData... schemeDatas) {
        this.schemeType = schemeType;
        // When admitOnly is true, the caller's array is cloned first, so the in-place sort below
        // leaves the caller's array untouched. When it is false, the passed array itself is
        // reordered.
        schemeDatas = admitOnly ? (SchemeData[])schemeDatas.clone() : schemeDatas;
        this.schemeDatas = schemeDatas;
        this.schemeCount = schemeDatas.length;
        Arrays.sort(schemeDatas, this);
    }

    public DrmInitData(Parcel in) {
        this.schemeType = in.readString();
        SchemeData[] schemeDatas = in.createTypedArray(SchemeData.CREATOR);
        String platformName = PlatformUtil.NAME;
        this.schemeDatas = schemeDatas;
        this.schemeCount = this.schemeDatas.length;
    }

    public DrmInitData withSchemeType(String schemeType) {
        // Returns this when the type is unchanged, and two nulls count as equal here. Otherwise it
        // builds a new instance over the same array and passes false, so no copy is made.
        return Objects.equals(this.schemeType, schemeType) ? this : new DrmInitData(schemeType, false, this.schemeDatas);
    }

    /**
     * An entry whose UUID is COMMON_PSSH_UUID compares after any non-common second entry when it
     * is the first argument. Otherwise entries are ordered by UUID.compareTo.
     */
    public int compare(SchemeData first, SchemeData second) {
        UUID commonUuid = MediaConstants.COMMON_PSSH_UUID;
        if (commonUuid.equals(first.uuid)) {
            return commonUuid.equals(second.uuid) ? 0 : 1;
        } else {
            return first.uuid.compareTo(second.uuid);
        }
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Requires exactly this class and element-wise equal arrays. The same entries in a different
     * order would not be equal, so the constructor's sort matters.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else {
            if (object != null) {
                Class otherClass = object.getClass();
                if (DrmInitData.class == otherClass) {
                    DrmInitData data = (DrmInitData)object;
                    if (Objects.equals(this.schemeType, data.schemeType) && Arrays.equals(this.schemeDatas, data.schemeDatas)) {
                        return true;
                    }
                }
            }

            return false;
        }
    }

    public int hashCode() {
        int result = this.hashCodeCache;
        // A value of 0 means "not yet computed", so a hash that really is 0 is recomputed on each
        // call. A null scheme type contributes 0, which gives just Arrays.hashCode of the array.
        if (result == 0) {
            String schemeType = this.schemeType;
            result = schemeType == null ? 0 : schemeType.hashCode();
            this.hashCodeCache = result * 31 + Arrays.hashCode(this.schemeDatas);
        }

        return this.hashCodeCache;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.schemeType);
        out.writeTypedArray(this.schemeDatas, 0);
    }
}
