/*
 * Mutable pair of a string id and an int state, with value equality, a matching hash and a
 * readable text form.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class IdAndState {
    public String id;
    public int state;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof IdAndState) {
                IdAndState idAndState = (IdAndState) obj;
                String str = idAndState.id;
                // Ids are compared in a null-tolerant way, and the states must match exactly.
                if (!Intrinsics.areEqual(this.id, str) || this.state != idAndState.state) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode needs a non-null id because it dereferences id directly, unlike equals.
        int hashCode = this.id.hashCode() * 31;
        return BitUtils.hash(this.state) + hashCode;
    }

    @Override
    public final String toString() {
        int i = this.state;
        // The state is printed as the name from StateNames.nameOf, not as the raw int.
        return "IdAndState(id=" + this.id + ", state=" + StateNames.nameOf(i) + ")";
    }
}
