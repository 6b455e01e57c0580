/*
 * Value key for an item, made of its owner menu item, a kind, an optional position and a count.
 * equals and hashCode cover all four fields, and getId exposes the owner.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ItemIdentity implements IdentifiedItem {
    public final CommentsMenuItem ownerId;
    public final int kind;
    public final Integer position;
    public final int count;

    public ItemIdentity(CommentsMenuItem ownerId, int kind, Integer position, int count) {
        this.ownerId = ownerId;
        this.kind = kind;
        this.position = position;
        this.count = count;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemIdentity)) {
            return false;
        }
        ItemIdentity other = (ItemIdentity) obj;
        // The owner is compared by reference, so two identities with equal but distinct owner
        // instances are unequal.
        if (this.ownerId != other.ownerId) {
            return false;
        }
        if (this.kind != other.kind) {
            return false;
        }
        // Null-aware: two null positions are equal, while a null and a non-null are not.
        if (!Intrinsics.areEqual(this.position, other.position)) {
            return false;
        }
        if (this.count == other.count) {
            return true;
        }
        return false;
    }

    @Override
    public final CommentsMenuItem getId() {
        return this.ownerId;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier hash; ownerId must be non-null here, and a null position
        // contributes 0.
        int i = ((this.ownerId.hashCode() * 31) + this.kind) * 31;
        Integer num = this.position;
        return ((i + (num == null ? 0 : num.hashCode())) * 31) + this.count;
    }
}
