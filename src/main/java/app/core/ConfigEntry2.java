package app.core;

import kotlin.jvm.internal.Intrinsics;

/**
 * Value type over seven fields. Equals compares the strings null-safely, compares kind by
 * identity, and compares the timestamp as a packed value.
 */
public final class ConfigEntry2 {
    public final String key;
    public final String value;
    public final String scope;
    public final String source;
    public final String detail;
    public final EntryKind kind;
    public final long timestampMillis;

    public ConfigEntry2(String key, String value, String scope, String source, String detail, EntryKind kind, long timestampMillis) {
        this.key = key;
        this.value = value;
        this.scope = scope;
        this.source = source;
        this.detail = detail;
        this.kind = kind;
        this.timestampMillis = timestampMillis;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ConfigEntry2)) return false;
        ConfigEntry2 other = (ConfigEntry2) obj;
        if (!Intrinsics.areEqual(this.key, other.key)) return false;
        if (!Intrinsics.areEqual(this.value, other.value)) return false;
        if (!Intrinsics.areEqual(this.scope, other.scope)) return false;
        if (!Intrinsics.areEqual(this.source, other.source)) return false;
        if (!Intrinsics.areEqual(this.detail, other.detail)) return false;
        if (this.kind != other.kind) return false;
        return (this.timestampMillis == other.timestampMillis);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order that equals checks them, multiplying by 31 between
        // steps. Equal entries therefore hash alike.
        int hash = this.key.hashCode() * 31;
        hash = MiscHelpers.hashString(this.value, hash, 31);
        hash = MiscHelpers.hashString(this.scope, hash, 31);
        hash = MiscHelpers.hashString(this.source, hash, 31);
        String str = this.detail;
        hash = ((hash + (str != null ? str.hashCode() : 0)) * 31) + this.kind.hashCode();
        hash = hash * 31;
        // Static read of the color class; the value itself is not part of the hash.
        // The timestamp hash is added last, with no further multiply after it.
        return UnsignedLong.hashLong(this.timestampMillis) + hash;
    }
}
