package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class CacheKey8 implements UiMarker {
    public final PublishState typeface;
    public final String name;
    public final boolean enabled;

    public CacheKey8(PublishState style, String variableName, boolean canReadVariableValues) {
        this.typeface = style;
        this.name = variableName;
        this.enabled = canReadVariableValues;
    }

    @Override
    public final boolean equals(Object other) {
        boolean equal;
        if (this == other) {
            return true;
        }
        if (!(other instanceof CacheKey8)) {
            return false;
        }
        CacheKey8 fontKey = (CacheKey8) other;
        // typeface is compared by identity and name may be null. hashCode uses the same three
        // fields.
        if (this.typeface == fontKey.typeface && Intrinsics.areEqual(this.name, fontKey.name) && this.enabled == fontKey.enabled) {
            equal = true;
        } else {
            equal = false;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // typeface must be non-null here, although equals accepts any value.
        return Boolean.hashCode(this.enabled) + MiscHelpers.hashString(this.name, this.typeface.hashCode() * 31, 31);
    }
}
