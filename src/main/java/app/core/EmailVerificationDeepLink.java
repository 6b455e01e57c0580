/*
 * Parcelable deep link that carries an email address, with a fixed path and uri for email
 * verification. Equality, hash and the parcel all use the email alone, because path and uri are
 * the same constants for every instance. The feature and page identifiers are looked up through
 * UiHelpers6, passing this object.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class EmailVerificationDeepLink implements Linkable {
    public static final Parcelable.Creator<EmailVerificationDeepLink> CREATOR = new ParcelCreator7(15);
    public final String email;
    public final String path;
    public final String uri;

    public EmailVerificationDeepLink(String email) {
        this.email = email;
        PageIdentifier pageIdentifier = PageIdentifier.AAA_CON;
        // Path and uri do not depend on the email, so the constructor can rebuild them and they
        // are never written to a parcel.
        this.path = "s4p/email-verification";
        this.uri = "example:s4p:email-verification";
    }

    @Override
    public final FeatureIdentifier getFeatureIdentifier() {
        return UiHelpers6.featureIdentifierOf(this);
    }

    @Override
    public final PageIdentifier getPageIdentifier() {
        return UiHelpers6.pageIdentifierOf(this);
    }

    @Override
    public final String getPath() {
        return this.path;
    }

    @Override
    public final String getUri() {
        return this.uri;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmailVerificationDeepLink)) {
            return false;
        }
        if (Intrinsics.areEqual(this.email, ((EmailVerificationDeepLink) obj).email)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // email must be non-null here, although equals compares it null-safely.
        return this.email.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Only the email is written, since the constructor derives everything else.
        parcel.writeString(this.email);
    }
}
