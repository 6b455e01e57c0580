/*
 * Wraps a name as a KeyMarker2 key whose equality and hash come from the name alone.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class NameKey3 implements KeyMarker2 {
    public final String name;

    public NameKey3(String name) {
        this.name = name;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof NameKey3) && Intrinsics.areEqual(this.name, ((NameKey3) obj).name);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // name must be non-null here, although equals compares null names without error.
        return this.name.hashCode();
    }
}
