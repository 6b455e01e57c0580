/*
 * Wraps a ClipFileError as an EditorEvent. Equality and hash depend on the wrapped error alone, so
 * two events with equal errors compare equal.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ClipFileErrorEvent extends EditorEvent {
    public final ClipFileError error;

    public ClipFileErrorEvent(ClipFileError clipFileError) {
        this.error = clipFileError;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClipFileErrorEvent)) {
            return false;
        }

        return Intrinsics.areEqual(this.error, ((ClipFileErrorEvent) other).error);
    }

    @Override
    public final int hashCode() {
        // A null error makes this throw NullPointerException.
        return this.error.hashCode();
    }
}
