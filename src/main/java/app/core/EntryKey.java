/*
 * Immutable value describing a named entry with its value, two boolean flags and an int flag set.
 * Equality and hashing both cover all five fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class EntryKey implements ScrollableHost {
    public final boolean cached;
    public final int flags;
    public final String name;
    public final boolean secure;
    public final String value;

    public EntryKey(int flags, String name, String value, boolean secure, boolean cached) {
        this.name = name;
        this.value = value;
        this.secure = secure;
        this.cached = cached;
        this.flags = flags;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EntryKey)) {
            return false;
        }
        EntryKey entryKey = (EntryKey) obj;
        return Intrinsics.areEqual(this.name, entryKey.name) && Intrinsics.areEqual(this.value, entryKey.value) && this.secure == entryKey.secure && this.cached == entryKey.cached && this.flags == entryKey.flags;
    }

    @Override
    public final int hashCode() {
        int hashString = MiscHelpers.hashString(this.value, this.name.hashCode() * 31, 31);
        // Booleans hash as 1231 for true and 1237 for false, the same constants Boolean.hashCode
        // uses. For example, secure true adds 1231, then after * 31 cached false adds 1237, then
        // after * 31 the flags are added.
        return ((((hashString + (this.secure ? 1231 : 1237)) * 31) + (this.cached ? 1231 : 1237)) * 31) + this.flags;
    }
}
