/*
 * Turns key events into characters, keeping a dead accent from one key until the next key and then
 * merging the two through KeyCharacterMap.getDeadChar.
 */
package app.core;

import android.view.KeyCharacterMap;
import android.view.KeyEvent;

public final class DeadKeyComposer {
    /**
     * Accent code point waiting for the next key, or null when no accent is waiting.
     */
    public Integer pendingDeadKey;

    public DeadKeyComposer() {
        pendingDeadKey = null;
    }

    public final Integer compose(final KeyEvent event) {
        int decoded = event.getUnicodeChar();
        // the high bit marks a dead key that combines with the next character
        if ((decoded & 0x80000000) != 0) {
            // Masking off the flag leaves the accent code point; nothing is emitted for this key.
            pendingDeadKey = decoded & 0x7FFFFFFF;
            return null;
        }

        Integer pending = pendingDeadKey;
        if (pending != null) {
            // The accent is cleared before either result, so it applies to one following key only.
            pendingDeadKey = null;
            int combined = KeyCharacterMap.getDeadChar(pending, decoded);
            Integer result = (combined != 0) ? combined : null;
            // getDeadChar returns 0 when the pair has no combined form; the plain character is
            // then returned and the accent is dropped.
            return (result != null) ? result : decoded;
        }

        return decoded;

    }
}
