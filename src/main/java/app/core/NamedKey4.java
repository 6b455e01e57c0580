/*
 * A key compared by name alone: two instances whose name strings are equal are equal and hash the
 * same.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class NamedKey4 extends ComposeUiUtils {

    public final String name;

    public NamedKey4(String name) {
        super(24);
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NamedKey4)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, ((NamedKey4) obj).name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls name.hashCode() directly, so name must be non-null before an instance is hashed.
        return this.name.hashCode();
    }
}
