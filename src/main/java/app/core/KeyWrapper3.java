/*
 * A key that wraps one ContentKey; equals and hashCode delegate to it, so two wrappers match when
 * their keys are equal, and hashCode needs a non-null key.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class KeyWrapper3 implements ScrollableHost {
    public final ContentKey key;

    public KeyWrapper3(ContentKey key) {
        this.key = key;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof KeyWrapper3)) {
            return false;
        }
        return Intrinsics.areEqual(this.key, ((KeyWrapper3) o).key);
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
