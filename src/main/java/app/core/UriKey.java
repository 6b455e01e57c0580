/*
 * Wraps a Uri as a value key. Equality uses a null-aware comparison of the Uri, and hashCode
 * returns the Uri's own hash, so equal keys hash alike.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;

public final class UriKey
extends UriBase {
    public final Uri uri;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UriKey)) {
            return false;
        }
        other = (UriKey)other;
        if (!Intrinsics.areEqual(this.uri, ((UriKey)other).uri)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.uri.hashCode();
    }

    public UriKey(Uri uri) {
        this.uri = uri;
    }
}
