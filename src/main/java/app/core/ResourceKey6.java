/*
 * Immutable value made of a key, a version and a label, whose equality and hash both cover all
 * three fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ResourceKey6 {

    public final String key;
    public final int version;
    public final String label;

    public ResourceKey6(String key, int version, String label) {
        this.key = key;
        this.version = version;
        this.label = label;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        if (this != other) {
            if (other instanceof ResourceKey6) {
                ResourceKey6 that = (ResourceKey6) other;
                // key and label are compared null-safely through Intrinsics.areEqual, and version
                // is compared by value; a mismatch in any one field gives false.
                if (Intrinsics.areEqual(this.key, that.key)) {
                    if (this.version == that.version) {
                        if (Intrinsics.areEqual(this.label, that.label)) {
                            result = true;
                        } else {
                            result = false;
                        }
                    } else {
                        result = false;
                    }
                } else {
                    result = false;
                }
            } else {
                result = false;
            }
        } else {
            result = true;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Computes (key hash × 31 + version) × 31 + label hash. For example, key hash 1, version 2
        // and label hash 3 give (31 + 2) × 31 + 3 = 1026. Unlike equals, this requires key and
        // label to be non-null.
        return label.hashCode() + ((version + (key.hashCode() * 31)) * 31);
    }
}
