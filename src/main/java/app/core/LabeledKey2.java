/*
 * Immutable triple of a ReactionKind, an optional label and a value. Equality compares kind by
 * identity and label and value with null-aware checks.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class LabeledKey2 {

    public final ReactionKind kind;

    public final String label;

    public final String value;

    public LabeledKey2(ReactionKind kind, String label, String value) {

        this.kind = kind;
        this.label = label;
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) return true;
        if (!(o instanceof LabeledKey2)) return false;

        final LabeledKey2 that = (LabeledKey2) o;
        return kind == that.kind &&
                Intrinsics.areEqual(label, that.label) &&
                Intrinsics.areEqual(value, that.value);
    }

    @Override
    public int hashCode() {

        int result = kind.hashCode();
        // Only label is hashed null-safely, where a null label contributes 0; kind and value must
        // be non-null or hashCode throws.
        result = 31 * result + (label != null ? label.hashCode() : 0);
        result = 31 * result + value.hashCode();
        return result;
    }
}
