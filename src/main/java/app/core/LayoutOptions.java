/*
 * Immutable value object of six settings whose equality and hashing cover every field, so two
 * instances with the same key, label, path, suffix and flags are interchangeable as map keys or
 * set members.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class LayoutOptions extends BaseValue {
    public final boolean enabled;
    public final boolean hidden;
    public final String key;
    public final String label;
    public final String path;
    public final String suffix;

    @Override
    public final int hashCode() {
        // Accumulates the fields in the order key, label, path, suffix, enabled, hidden, with
        // multiplier 31. The key must be non-null here, while a null suffix contributes 0. The
        // flags use 1231 and 1237, the values Boolean.hashCode gives for true and false.
        int i = this.key.hashCode() * 31;
        int e = HashHelpers.combine(this.label, i, 31);
        int e1 = HashHelpers.combine(this.path, e, 31);
        String suffix = this.suffix;
        int i1 = (e1 + (suffix == null ? 0 : suffix.hashCode())) * 31;
        int i2 = ((this.enabled ? 1231 : 1237) + i1) * 31;
        return (this.hidden ? 1231 : 1237) + i2;
    }

    public LayoutOptions(String key, String label, String path, String suffix, boolean enabled, boolean hidden) {
        this.key = key;
        this.label = label;
        this.path = path;
        this.suffix = suffix;
        this.enabled = enabled;
        this.hidden = hidden;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LayoutOptions)) {
            return false;
        }
        LayoutOptions other = (LayoutOptions) obj;
        // Intrinsics.areEqual compares null-safely, so a null string matches only another null.
        if (!Intrinsics.areEqual(this.key, other.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, other.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.path, other.path)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.suffix, other.suffix)) {
            return false;
        }
        if (this.enabled != other.enabled) {
            return false;
        }
        return this.hidden == other.hidden;
    }
}
