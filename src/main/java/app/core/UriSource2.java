/*
 * SourceOption that wraps one Uri. Two instances are equal when their Uris are equal, and hashCode
 * is the Uri's hash, so equal instances hash alike.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;

public final class UriSource2 extends SourceOption {
    public final Uri uri;

    public UriSource2(Uri uri) {
        this.uri = uri;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof UriSource2)) {
            return false;
        }
        UriSource2 other = (UriSource2) object;
        // areEqual treats two null Uris as equal, but hashCode would throw on a null uri.
        if (!Intrinsics.areEqual(this.uri, other.uri)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.uri.hashCode();
    }
}
