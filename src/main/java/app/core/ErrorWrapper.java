/*
 * Holder for a failure result whose equals and hashCode depend only on the wrapped Throwable: two
 * wrappers are equal when their errors are equal, and a null error is allowed and hashes to 0.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorWrapper implements EpisodeResult {

    public final Throwable error;

    public ErrorWrapper(Throwable error) {
        this.error = error;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorWrapper)) {
            return false;
        }
        return Intrinsics.areEqual(this.error, ((ErrorWrapper) obj).error);
    }

    @Override
    public final int hashCode() {
        Throwable error = this.error;
        if (error == null) {
            return 0;
        }
        return error.hashCode();
    }
}
