/*
 * Event key that pairs a name with a badge type, compared and hashed by both fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class TypedKey extends EpisodeDetailsEvent {
    public final String name;
    public final Badge type;

    public TypedKey(String key, Badge type) {
        this.name = key;
        this.type = type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof TypedKey)) {
            return false;
        } else {
            TypedKey keyEntry = (TypedKey) obj;
            String key = this.name;
            String key2 = keyEntry.name;
            if (Intrinsics.areEqual(key, key2)) {
                // The badge type is compared by identity, so two keys are equal only when they
                // refer to the same type instance.
                return this.type == keyEntry.type;
            }
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Combines the name's hash times 31 with the type's hash. Both fields must be non-null
        // here.
        return this.type.hashCode() + this.name.hashCode() * 31;
    }
}
