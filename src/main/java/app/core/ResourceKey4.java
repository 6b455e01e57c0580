/*
 * Value object made of a key, label, optional suffix and PublishState kind, with equality and
 * hashing over all four.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ResourceKey4 implements UiMarker
{
    public final String key;
    public final String suffix;
    public final String label;
    public final PublishState kind;

    /**
     * Parameter order is key, label, suffix, kind, which differs from the field order.
     */
    public ResourceKey4(final String key, final String label, final String suffix, final PublishState kind) {
        this.key = key;
        this.kind = kind;
        this.label = label;
        this.suffix = suffix;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ResourceKey4)) {
            return false;
        }
        final ResourceKey4 resourceKey4 = (ResourceKey4)o;
        return Intrinsics.areEqual(this.key, resourceKey4.key) && this.kind == resourceKey4.kind && Intrinsics.areEqual(this.label, resourceKey4.label) && Intrinsics.areEqual(this.suffix, resourceKey4.suffix);
    }

    @Override
    public final int hashCode() {
        // Folds key, kind, label and suffix in that order with multiplier 31, with label added
        // through HashHelpers.combine. A null suffix adds 0, while key and kind are dereferenced
        // directly and must not be null.
        int i = this.key.hashCode() * 31;
        final int n = (this.kind.hashCode() + i) * 31;
        final int n2 = HashHelpers.combine(this.label, n, 31);
        final String suffix = this.suffix;
        int hashCode;
        if (suffix == null) {
            hashCode = 0;
        }
        else {
            hashCode = suffix.hashCode();
        }
        return n2 + hashCode;
    }
}
