/*
 * Value type for a resource with a name, url, path, MIME type, label and optional size in bytes.
 * The name, url and path also go to the parent constructor together with false. equals and
 * hashCode use only this class's six fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ResourceItem extends ClipFileError {
    public final String name;
    public final String url;
    public final String path;
    public final String mimeType;
    public final String label;
    public final Integer sizeBytes;

    public ResourceItem(String name, String url, String path, String mimeType, String label, Integer sizeBytes) {
        super(name, url, path, false);
        this.name = name;
        this.url = url;
        this.path = path;
        this.mimeType = mimeType;
        this.label = label;
        this.sizeBytes = sizeBytes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResourceItem)) {
            return false;
        }
        // Each field is compared with Intrinsics.areEqual, which treats two nulls as equal, so a
        // null field matches only another null.
        ResourceItem that = (ResourceItem) obj;
        if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, that.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.path, that.path)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mimeType, that.mimeType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, that.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sizeBytes, that.sizeBytes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order equals checks them, with the name seeding the
        // running value. A null sizeBytes adds 0 at the end.
        int result = this.name.hashCode() * 31;
        int hash = MiscHelpers.hashString(this.url, result, 31);
        int hash1 = MiscHelpers.hashString(this.path, hash, 31);
        int hash2 = MiscHelpers.hashString(this.mimeType, hash1, 31);
        int hash3 = MiscHelpers.hashString(this.label, hash2, 31);
        Integer sizeBytes = this.sizeBytes;
        return hash3 + (sizeBytes == null ? 0 : sizeBytes.hashCode());
    }
}
