/*
 * Wraps one ClipsEvent as a PayloadState and bases equality and hashing on it.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class WrappedPayload extends PayloadState {
    public final ClipsEvent payload;

    public WrappedPayload(ClipsEvent clipsEvent) {
        this.payload = clipsEvent;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof WrappedPayload) && Intrinsics.areEqual(this.payload, ((WrappedPayload) obj).payload);
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Dereferences payload, so it has to be non-null here, whereas equals tolerates null
        // through areEqual.
        return this.payload.hashCode();
    }
}
