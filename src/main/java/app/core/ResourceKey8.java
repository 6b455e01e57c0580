/*
 * Value key made of an int code, two strings and a StatSource. equals compares all four fields,
 * using null-tolerant Intrinsics.areEqual for the object fields, and hashCode mixes the same four
 * fields, so equal keys hash alike.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ResourceKey8 extends ResourceKeyBase {

    public final int code;
    public final String name;
    public final String path;
    public final StatSource source;

    public ResourceKey8(int code, String name, String path, StatSource source) {
        this.code = code;
        this.name = name;
        this.path = path;
        this.source = source;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResourceKey8)) {
            return false;
        }
        ResourceKey8 resourceKey8 = (ResourceKey8) obj;
        if (this.code != resourceKey8.code) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, resourceKey8.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.path, resourceKey8.path)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.source, resourceKey8.source)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.code * 31;
        int nameHash = MiscHelpers.hashString(this.name, result, 31);
        int pathHash = MiscHelpers.hashString(this.path, nameHash, 31);
        // source.hashCode() is called directly, so hashing needs a non-null source even though
        // equals accepts null.
        return this.source.hashCode() + pathHash;
    }
}
