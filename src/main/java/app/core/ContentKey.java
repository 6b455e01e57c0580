/*
 * Holds an immutable key made of a string key, a ContentKind and an optional label, with
 * value-based equality and hashing over all three.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ContentKey {
    public final String key;
    public final ContentKind kind;
    public final String label;

    public ContentKey(String key, ContentKind contentKind, String label) {
        this.key = key;
        this.kind = contentKind;
        this.label = label;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ContentKey)) {
                return false;
            }
            ContentKey other = (ContentKey) obj;
            if (!Intrinsics.areEqual(this.key, other.key)) {
                return false;
            }
            // ContentKind values are compared by reference.
            if (this.kind != other.kind) {
                return false;
            }
            if (!Intrinsics.areEqual(this.label, other.label)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Combines the parts as ((kind × 1 + key × 31) × 31) + label hash, and a null label adds
        // 0; for example, a key hash of 2 and a kind hash of 5 with no label give (5 + 62) × 31 =
        // 2077.
        int hashCode = ((this.kind.hashCode() + (this.key.hashCode() * 31)) * 31) + 0;
        String str = this.label;
        if (str != null) {
            hashCode += str.hashCode();
        }
        return hashCode;
    }
}
