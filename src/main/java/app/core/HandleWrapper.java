/*
 * Wraps a handle so that two wrappers are equal exactly when they hold the same handle instance,
 * with the hash code taken from the handle.
 */
package app.core;

public final class HandleWrapper extends WrapperBase {

    public final HandleKind handle;

    public HandleWrapper(HandleKind handle) {
        this.handle = handle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HandleWrapper)) {
            return false;
        }
        // This is a reference comparison, so two distinct handle objects that are equal by equals
        // still give unequal wrappers.
        return this.handle == ((HandleWrapper) obj).handle;
    }

    @Override
    public final int hashCode() {
        return this.handle.hashCode();
    }

}
