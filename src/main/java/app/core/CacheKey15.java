/*
 * Immutable key made of a name, a version, flags, a tag and an extras Bundle. Equality and hashing
 * use all five fields, so instances can serve as hash-map keys.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

public final class CacheKey15 {
    public final String name;
    public final int version;
    public final int flags;
    public final String tag;
    public final Bundle extras;

    public CacheKey15(String name, int version, int flags, String tag, Bundle extras) {
        this.name = name;
        this.version = version;
        this.flags = flags;
        this.tag = tag;
        this.extras = extras;
    }

    /**
     * Name, tag and extras are compared with null-aware equality; version and flags are compared
     * as ints.
     */
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof CacheKey15 key) {
            return Intrinsics.areEqual(this.name, key.name) && this.version == key.version && this.flags == key.flags && Intrinsics.areEqual(this.tag, key.tag) && Intrinsics.areEqual(this.extras, key.extras);
        } else {
            return false;
        }
    }

    /**
     * Standard 31-multiplier fold over the fields in declaration order, with a null name, tag or
     * extras adding 0; e.g. null strings and extras with version 1 and flags 2 give
     * ((0*31+1)*31+2)*31+0 = 1023, then 1023*31 = 31713.
     */
    public final int hashCode() {
        String key = this.name;
        int hashCode = ((((((key == null ? 0 : key.hashCode()) * 31) + this.version) * 31) + this.flags) * 31) + (this.tag == null ? 0 : this.tag.hashCode());
        Bundle bundle = this.extras;
        return (hashCode * 31) + (bundle != null ? bundle.hashCode() : 0);
    }

}
