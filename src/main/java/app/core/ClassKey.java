/*
 * Wraps a ClassDescriptor as a TypedKey, so two keys are equal and hash alike exactly when their
 * descriptors are equal. The key's type and text both come from the descriptor's itemType().
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ClassKey implements TypedKey {
    public final ClassDescriptor rawClass;

    public ClassKey(ClassDescriptor classDescriptor) {
        this.rawClass = classDescriptor;
    }

    @Override
    public final boolean equals(Object obj) {
        ClassKey other;
        // Any argument that is not a ClassKey, null included, compares as a null descriptor, so
        // equals then holds only if rawClass is itself null.
        if (obj instanceof ClassKey) {
            other = (ClassKey) obj;
        } else {
            other = null;
        }
        ClassDescriptor otherClass;
        if (other != null) {
            otherClass = other.rawClass;
        } else {
            otherClass = null;
        }
        return Intrinsics.areEqual(this.rawClass, otherClass);
    }

    @Override
    public final ItemType getType() {
        return this.rawClass.itemType();
    }

    @Override
    public final int hashCode() {
        // The hash comes from the descriptor alone, matching equals, so keys for equal descriptors
        // hash the same.
        return this.rawClass.hashCode();
    }

    @Override
    public final String toString() {
        return "Class{" + this.rawClass.itemType() + "}";
    }
}
