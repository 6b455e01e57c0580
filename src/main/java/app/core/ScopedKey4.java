/*
 * Composite key of a scope, a reaction kind and an enabled flag, with value equality over all
 * three.
 */
package app.core;

public final class ScopedKey4 implements ScopedKey {
    public final Scope scope;
    public final ReactionKind action;
    public final boolean enabled;

    public ScopedKey4(Scope scope, ReactionKind action, boolean z) {
        this.scope = scope;
        this.action = action;
        this.enabled = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScopedKey4)) {
            return false;
        }
        ScopedKey4 scopedKey4 = (ScopedKey4) obj;
        if (!this.scope.equals(scopedKey4.scope) || this.action != scopedKey4.action || this.enabled != scopedKey4.enabled) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines the scope's id, the action and the flag with multiplier 31; 1231 and 1237 are
        // the values Boolean.hashCode gives for true and false.
        return ((this.action.hashCode() + (this.scope.id.hashCode() * 31)) * 31) + (this.enabled ? 1231 : 1237);
    }
}
