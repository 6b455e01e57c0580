/*
 * Pairs a key with a value, but equality and hashing use only the key.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ResourceKey2 {
    public final Key2 key;
    /**
     * Ignored by equals and hashCode, so two objects with the same key and different values
     * compare equal.
     */
    public final ItemSource value;

    public ResourceKey2(Key2 itemHandle, ItemSource value) {
        this.key = itemHandle;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ResourceKey2) && Intrinsics.areEqual(key, ((ResourceKey2) obj).key);
    }

    @Override
    public final int hashCode() {
        return key.hashCode();
    }
}
