/*
 * Wraps a platform KeyEvent so that equality, hashing and toString all go to the wrapped event.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.view.KeyEvent;

public final class KeyEventWrapper {

    public final KeyEvent keyEvent;

    public KeyEventWrapper(KeyEvent keyEvent) {
        this.keyEvent = keyEvent;
    }

    public final boolean equals(Object obj) {
        if ((obj instanceof KeyEventWrapper) && Intrinsics.areEqual(this.keyEvent, ((KeyEventWrapper) obj).keyEvent)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // A null keyEvent makes hashCode throw, although equals accepts two null events as equal.
        return this.keyEvent.hashCode();
    }

    public final String toString() {
        return "KeyEvent(nativeKeyEvent=" + this.keyEvent + ")";
    }
}
