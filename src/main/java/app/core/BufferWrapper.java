/*
 * Wraps one PayloadData as a UiUtils4 value. Equality and hash both defer to the payload, so two
 * wrappers are equal exactly when their payloads are.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class BufferWrapper extends UiUtils4 {
    public final PayloadData payload;

    public BufferWrapper(PayloadData payload) {
        this.payload = payload;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BufferWrapper)) {
            return false;
        }
        BufferWrapper that = (BufferWrapper) other;
        return Intrinsics.areEqual(this.payload, that.payload);
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException for a null payload, although equals accepts null payloads
        // through areEqual.
        return this.payload.hashCode();
    }
}
