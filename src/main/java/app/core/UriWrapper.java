package app.core;

import android.net.Uri;

/**
 * Value wrapper whose equality depends on the uri alone.
 */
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
        if (!Objects2.equalsNullable(this.uri, ((UriWrapper) obj).uri)) {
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
