/*
 * Value key that pairs a Uri with a boolean flag. It is equal only to instances of exactly this
 * class that have an equal Uri and the same flag.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;

public final class UriFlagKey {
    public final Uri uri;
    public final boolean flag;

    /**
     * The flag comes before the Uri in the argument list.
     */
    public UriFlagKey(boolean z, Uri uri) {
        this.uri = uri;
        this.flag = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        Class<?> cls = obj != null ? obj.getClass() : null;
        if (!UriFlagKey.class.equals(cls)) {
            return false;
        }
        UriFlagKey uriFlagKey = (UriFlagKey) obj;
        return Intrinsics.areEqual(this.uri, uriFlagKey.uri) && this.flag == uriFlagKey.flag;
    }

    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, and uri must be
        // non-null.
        return (this.uri.hashCode() * 31) + (this.flag ? 1231 : 1237);
    }
}
