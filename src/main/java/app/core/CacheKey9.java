/*
 * Value key pairing a page state with a chart period, with equals and hashCode over both fields so
 * it can serve as a map or cache key.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class CacheKey9 implements ListenerContract {
    public final PageState source;
    public final ChartPeriod kind;

    public CacheKey9(PageState source, ChartPeriod kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CacheKey9)) {
            return false;
        }
        CacheKey9 other = (CacheKey9) object;
        PageState otherSource = other.source;
        // Sources compare with areEqual, which also treats two nulls as equal; the period then
        // compares by reference.
        if (!Intrinsics.areEqual(this.source, otherSource)) {
            return false;
        }
        return this.kind == other.kind;
    }

    @Override
    public final int hashCode() {
        // Usual 31-multiplier combination: the source hash times 31 plus the period hash.
        int n = this.source.hashCode() * 31;
        return this.kind.hashCode() + n;
    }
}
