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
        // key must be non-null here; label, path and suffix are combined through helpers or null
        // checks.
        int i = this.key.hashCode() * 31;
        int e = HashHelpers.combine(this.label, i, 31);
        int e1 = HashHelpers.combine(this.path, e, 31);
        String str2 = this.suffix;
        int i1 = (e1 + (str2 == null ? 0 : str2.hashCode())) * 31;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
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

    /**
     * Equal only when all six fields match; null strings match only null.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LayoutOptions)) {
            return false;
        }
        LayoutOptions other = (LayoutOptions) obj;
        String str4 = this.key;
        String string = other.key;
        if (!Intrinsics.areEqual(str4, string)) {
            return false;
        }
        String str5 = this.label;
        String string2 = other.label;
        if (!Intrinsics.areEqual(str5, string2)) {
            return false;
        }
        String str6 = this.path;
        String string3 = other.path;
        if (!Intrinsics.areEqual(str6, string3)) {
            return false;
        }
        String str7 = this.suffix;
        String string4 = other.suffix;
        if (!Intrinsics.areEqual(str7, string4)) {
            return false;
        }
        boolean should = this.enabled;
        boolean enabled = other.enabled;
        if (should != enabled) {
            return false;
        }
        boolean should2 = this.hidden;
        boolean hidden = other.hidden;
        return should2 == hidden;
    }
}
