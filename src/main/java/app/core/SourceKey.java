/*
 * Value key built from a source kind, three strings and a publish state, with equality and hashing
 * over all five fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class SourceKey implements UiMarker {
    public final SourceKind source;
    public final String label;
    public final String subtitle;
    public final String detail;
    public final PublishState type;

    public SourceKey(SourceKind source, String label, String subtitle, String detail, PublishState type) {
        this.source = source;
        this.label = label;
        this.subtitle = subtitle;
        this.detail = detail;
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SourceKey)) {
            return false;
        }

        SourceKey key = (SourceKey) other;
        // source and type are compared by reference; the three strings use a null-safe equality
        // check.
        if (this.source != key.source) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, key.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, key.subtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.detail, key.detail)) {
            return false;
        }
        return this.type == key.type;
    }

    @Override
    public int hashCode() {
        // source and type must be non-null or hashCode throws; a null detail adds 0 to the hash.
        int value = this.source.hashCode();
        int hash = value * 31;
        value = MiscHelpers.hashString(this.label, hash, 31);
        value = MiscHelpers.hashString(this.subtitle, value, 31);
        // Equal keys hash alike because the hash folds in the same five fields that equals
        // compares.
        return ((value + (this.detail == null ? 0 : this.detail.hashCode())) * 31) + this.type.hashCode();
    }
}
