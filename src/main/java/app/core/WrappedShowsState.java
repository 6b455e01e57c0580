/*
 * Immutable pair of a wrapped-shows response and a boolean flag, with value equality over both so
 * that states built from equal parts compare equal.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import com.spotify.s4p.identity.models.WrappedShowsResponse;

public final class WrappedShowsState implements MarkerBase {
    public final boolean flag;
    public final WrappedShowsResponse response;

    public WrappedShowsState(WrappedShowsResponse wrappedShowsResponse, boolean z) {
        this.response = wrappedShowsResponse;
        this.flag = z;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof WrappedShowsState) {
            WrappedShowsState wrappedShowsState = (WrappedShowsState) obj;
            // The response is compared with a null-tolerant check and the flag is compared
            // directly.
            if (Intrinsics.areEqual(this.response, wrappedShowsState.response) && this.flag == wrappedShowsState.flag) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Hashing dereferences the response, so it must be non-null here. 1231 and 1237 match
        // Boolean.hashCode for true and false.
        return (this.response.hashCode() * 31) + (this.flag ? 1231 : 1237);
    }
}
