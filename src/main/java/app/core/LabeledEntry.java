/*
 * Immutable value holding a title, an optional subtitle, a duration in milliseconds and an enabled
 * flag, with equality and hashing over all four fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class LabeledEntry {
    public final String title;
    public final String subtitle;
    public final long durationMillis;
    public final boolean enabled;

    public LabeledEntry(String title, String subtitle, long durationMillis, boolean enabled) {
        this.title = title;
        this.subtitle = subtitle;
        this.durationMillis = durationMillis;
        this.enabled = enabled;
    }

    /**
     * Strings compare with null-safe Intrinsics.areEqual, and the duration and flag compare with
     * ==. Null and objects of any other class are never equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LabeledEntry)) {
            return false;
        }
        LabeledEntry labeledEntry = (LabeledEntry) obj;
        if (!Intrinsics.areEqual(this.title, labeledEntry.title) || !Intrinsics.areEqual(this.subtitle, labeledEntry.subtitle) || this.durationMillis != labeledEntry.durationMillis || this.enabled != labeledEntry.enabled) {
            return false;
        }
        return true;
    }

    /**
     * Combines the fields with the usual 31 multiplier. A null subtitle adds 0, but title is
     * dereferenced directly, so it must be non-null here. The duration folds its high and low 32
     * bits together with XOR, and the flag adds 1231 or 1237, as Boolean.hashCode does.
     */
    @Override
    public final int hashCode() {
        int hashCode = this.title.hashCode() * 31;
        String str = this.subtitle;
        int i = 0;
        if (str != null) {
            i = str.hashCode();
        }
        int i2 = (hashCode + i) * 31;
        long j = this.durationMillis;
        int i3 = (i2 + ((int) (j ^ (j >>> 32)))) * 31;
        int i4 = 1231;
        if (!this.enabled) {
            i4 = 1237;
        }
        return i3 + i4;
    }
}
