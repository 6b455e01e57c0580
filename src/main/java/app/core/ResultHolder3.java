/*
 * Holder for one PageRequest; two holders are equal exactly when their payloads are equal under
 * null-aware comparison.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ResultHolder3 {
    public final PageRequest payload;

    public ResultHolder3(PageRequest payload) {
        this.payload = payload;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof ResultHolder3 holder) {
            return Intrinsics.areEqual(this.payload, holder.payload);
        } else {
            return false;
        }
    }

    public final int hashCode() {
        // Uses the payload's own hash, so the payload must be non-null here.
        return this.payload.hashCode();
    }

}
