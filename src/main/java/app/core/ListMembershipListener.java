/*
 * Callback that takes a Track and adds it to or removes it from the owner PlayerController's
 * member collection. It does nothing while the controller is disabled.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ListMembershipListener extends Lambda implements Function1 {

    // 0 adds the track, anything else removes it
    public final int kind;
    public final PlayerController owner;

    public ListMembershipListener(PlayerController owner, int kind) {
        // Arity 1 for the Kotlin Lambda base, matching invoke's single argument.
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object track) {
        switch (kind) {
            case 0:
                {
                    Track added = (Track) track;
                    PlayerController owner = this.owner;
                    if (owner.enabled) {
                        owner.members.add(added);
                        // Only additions trigger refresh; removals update the collection without
                        // it.
                        owner.refresh();
                    }
                    // Unit is returned in every case, as Function1 requires a result.
                    return Unit.INSTANCE;
                }
            default:
                {
                    Track removed = (Track) track;
                    PlayerController owner = this.owner;
                    if (owner.enabled) {
                        owner.members.remove(removed);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
