/*
 * Page link for the terms of service screen whose path and URI are constant strings, so only id
 * varies between instances; equality, hashing and parceling all use id alone.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class TermsOfService implements Linkable {
    public static final Parcelable.Creator<TermsOfService> CREATOR = new PageCreator(20);
    public final String id;
    public final String path;
    public final String uri;

    public TermsOfService(String id) {
        PageIdentifier analyticsPriority = PageIdentifier.AAA_CON;
        this.id = id;
        // Both values are literals set here and are not parceled, since writeToParcel writes only
        // id.
        this.path = "s4p/terms-of-service";
        this.uri = "exampleapp:s4p:terms-of-service";
    }

    @Override
    public final PageKey getPageKey() {
        // Page key and page type both come from UiHelpers6, which is given this instance.
        return UiHelpers6.pageKeyOf(this);
    }

    @Override
    public final PageIdentifier getPageType() {
        return UiHelpers6.pageTypeOf(this);
    }

    @Override
    public final String getPath() {
        return this.path;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getUri() {
        return this.uri;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TermsOfService)) {
            return false;
        }
        return Intrinsics.areEqual(this.id, ((TermsOfService) obj).id);
    }

    @Override
    public final int hashCode() {
        // id must be non-null for hashCode, while equals compares it null-safely.
        return this.id.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.id);
    }
}
