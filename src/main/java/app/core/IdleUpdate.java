/*
 * Ignores the state and answers each BooleanHolder event with the Next built by Next.e from a
 * BooleanValue12 carrying the event's value.
 */
package app.core;

import com.spotify.mobius.Next;
import com.spotify.mobius.Update;

import kotlin.NoWhenBranchMatchedException;

public final class IdleUpdate implements Update {

    public static final IdleUpdate INSTANCE = new IdleUpdate();

    @Override
    public final Next update(Object state, Object event) {
        BooleanHolder holder = (BooleanHolder) event;
        if (holder instanceof BooleanHolder) {
            return Next.e(new BooleanValue12(holder.value));
        } else {
            // Reached only for a null event, because any other type already fails the cast above.
            throw new NoWhenBranchMatchedException();
        }
    }
}
