/*
 * Pairs a MutableClassMapping key with a click callback, and the pair's identity rests on the key
 * alone.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class ActionKey {

	public final Function0 onClick;

	public final MutableClassMapping key;

    public ActionKey(MutableClassMapping key, Function0 onClick) {
        this.key = key;
        this.onClick = onClick;
    }

    @Override
    public final boolean equals(Object other) {
        // Equality needs the exact class ActionKey, not a subclass, and compares only key, so two
        // instances with different onClick callbacks are equal; this matches hashCode, which also
        // uses only key.
        if (this != other) {
            if (other != null) {
                Class<?> otherClass = other.getClass();
                if (ActionKey.class == otherClass) {
                    if (this.key.equals(((ActionKey) other).key)) {
                        return true;
                    }
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
