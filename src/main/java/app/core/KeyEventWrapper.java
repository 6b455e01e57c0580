package app.core;

import android.view.KeyEvent;

public final class KeyEventWrapper {

    public final KeyEvent keyEvent;

    public KeyEventWrapper(KeyEvent keyEvent) {
        this.keyEvent = keyEvent;
    }

    /**
     * Equality and hashing delegate to the wrapped KeyEvent. keyEvent must be non-null for
     * hashCode.
     */
    public final boolean equals(Object obj) {
        if ((obj instanceof KeyEventWrapper) && ComposeHelpers2.equalsNullable(this.keyEvent, ((KeyEventWrapper) obj).keyEvent)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return this.keyEvent.hashCode();
    }

    public final String toString() {
        return "KeyEvent(nativeKeyEvent=" + this.keyEvent + ")";
    }
}
