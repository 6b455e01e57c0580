/*
 * ErrorInfo variant holding a Uri and compared by it. hashCode dereferences uri directly, so uri
 * must be non-null before the object is hashed.
 */
package app.core;

import android.net.Uri;

public final class UriValue extends ErrorInfo {
    public final Uri uri;

    public UriValue(Uri uri) {
        this.uri = uri;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof UriValue) && Checks.areEqual(this.uri, ((UriValue) obj).uri);
    }

    @Override
    public final int hashCode() {
        return this.uri.hashCode();
    }
}
