/*
 * Wraps a network response, with equality, hashing and text based only on that response.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ReadResult {
    public final NetworkResponse response;

    public ReadResult(NetworkResponse networkResponse) {
        this.response = networkResponse;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ReadResult) {
            ReadResult readResult = (ReadResult) obj;
            readResult.getClass();
            if (Intrinsics.areEqual(this.response, readResult.response)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        NetworkResponse networkResponse = this.response;
        // 0 * 31 adds nothing, so the hash is the response's own hash, or 0 when the response is
        // null.
        return (networkResponse == null ? 0 : networkResponse.hashCode()) + (0 * 31);
    }

    @Override
    public final String toString() {
        // The request slot always prints null, giving "ReadResult(request=null, response=...)".
        return "ReadResult(request=" + ((Object) null) + ", response=" + this.response + ")";
    }
}
