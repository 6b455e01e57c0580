package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class LibraryFilterEffect implements UiMarker {
    public final PublishState publishState;
    public final String name;
    public final boolean enabled;

    public LibraryFilterEffect(PublishState publishState, String name, boolean enabled) {
        this.publishState = publishState;
        this.name = name;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object other) {
        boolean equal;
        if (this == other) {
            return true;
        }
        if (!(other instanceof LibraryFilterEffect)) {
            return false;
        }
        LibraryFilterEffect key = (LibraryFilterEffect) other;
        // publishState is compared by identity and name may be null. hashCode uses the same three
        // fields.
        if (this.publishState == key.publishState && Intrinsics.areEqual(this.name, key.name) && this.enabled == key.enabled) {
            equal = true;
        } else {
            equal = false;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // publishState must be non-null here, although equals accepts any value.
        return Boolean.hashCode(this.enabled) + MiscHelpers.hashString(this.name, this.publishState.hashCode() * 31, 31);
    }
}
