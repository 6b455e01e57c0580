package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ValueHolder6 implements ClipsEvent {
    public final ClipFileError value;

    public ValueHolder6(ClipFileError clipFileError) {
        this.value = clipFileError;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ValueHolder6) {
                ValueHolder6 valueHolder = (ValueHolder6) obj;
                if (!Intrinsics.areEqual(this.value, valueHolder.value)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Requires a non-null value here, although equals accepts null. Equal holders share the
     * value's hash.
     */
    public final int hashCode() {
        return this.value.hashCode();
    }
}
