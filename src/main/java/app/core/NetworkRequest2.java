/*
 * Immutable request value holding url, method, headers and extras, compared field by field with
 * null-safe equality. hashCode dereferences url, headers.entries and extras.data, so it needs url,
 * headers and extras to be non-null even though equals accepts nulls.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkRequest2 {
    public final String url;
    public final String method;
    public final RequestHeaders headers;
    public final Extras extras;

    public NetworkRequest2(String url, String method, RequestHeaders headers, Extras extras) {
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.extras = extras;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof NetworkRequest2)) return false;
        NetworkRequest2 other = (NetworkRequest2) obj;
        if (!Intrinsics.areEqual(this.url, other.url)) return false;
        if (!Intrinsics.areEqual(this.method, other.method)) return false;
        if (!Intrinsics.areEqual(this.headers, other.headers)) return false;
        return Intrinsics.areEqual(this.extras, other.extras);
    }

    @Override
    public final int hashCode() {
        int hash = this.url.hashCode() * 31;
        hash = MiscHelpers.hashString(this.method, hash, 31);
        // Headers contribute through their entries and extras through their data, with an extra
        // factor of 31 between them.
        hash = ((hash + this.headers.entries.hashCode()) * 31 * 31) + this.extras.data.hashCode();
        return hash;
    }

    @Override
    public final String toString() {
        // Always prints body=null, since the class has no body field.
        return "NetworkRequest(url=" + this.url + ", method=" + this.method + ", headers=" + this.headers + ", body=null, extras=" + this.extras + ")";
    }
}
