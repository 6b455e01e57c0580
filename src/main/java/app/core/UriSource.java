/*
 * Content source identified by a Uri; two sources are equal exactly when their Uris are equal, and
 * the hash is the Uri's hash.
 */
package app.core;

import android.net.Uri;

public final class UriSource extends ContentSource {
    public final Uri uri;

    public UriSource(Uri uri) {
        this.uri = uri;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof UriSource) && Intrinsics.areEqual(this.uri, ((UriSource) other).uri);
    }

    @Override
    public final int hashCode() {
        return this.uri.hashCode();
    }
}
