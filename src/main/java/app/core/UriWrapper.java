/*
 * Settings value wrapping a single Uri, equal to another wrapper exactly when the Uris are equal
 * and hashed by the Uri alone, so two wrappers of the same Uri act as the same key.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;

public final class UriWrapper extends BaseSettings {
    public final Uri uri;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UriWrapper)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uri, ((UriWrapper) obj).uri)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.uri.hashCode();
    }

    public UriWrapper(Uri uri2) {
        this.uri = uri2;
    }
}
