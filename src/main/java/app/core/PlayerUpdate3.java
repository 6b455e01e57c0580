/*
 * Mobius update function that replaces the model's first slot according to the event type. Cleared
 * gives UnsetValue and loaded gives a BooleanValue2 carrying the event's flag. Requested gives
 * LoadingValue plus one FetchValueEffect, and failed gives FailedValue.
 */
package app.core;

import com.spotify.mobius.Next;
import com.spotify.mobius.Update;

import java.util.Collections;

import kotlin.NoWhenBranchMatchedException;

public final class PlayerUpdate3 implements Update {
    /**
     * Holds no state, so one shared instance serves every loop.
     */
    public static final PlayerUpdate3 INSTANCE = new PlayerUpdate3();

    @Override
    public final Next update(Object o, Object o1) {
        ValueModel model = (ValueModel) o;
        ValueEvent event = (ValueEvent) o1;
        if (event instanceof ValueClearedEvent) {
            return Next.next(ValueModel.withFirst(model, UnsetValue.INSTANCE));
        }
        if (event instanceof ValueLoadedEvent) {
            ValueLoadedEvent boolEvent = (ValueLoadedEvent) event;
            return Next.next(ValueModel.withFirst(model, new BooleanValue2(boolEvent.enabled)));
        }
        if (event instanceof ValueRequestedEvent) {
            // This is the only branch that emits an effect: a single FetchValueEffect that starts
            // the fetch.
            return Next.next(ValueModel.withFirst(model, LoadingValue.INSTANCE), Collections.singleton(FetchValueEffect.INSTANCE));
        }
        // Any ValueEvent subtype not handled above throws NoWhenBranchMatchedException.
        if (!(event instanceof ValueFailedEvent)) {
            throw new NoWhenBranchMatchedException();
        }
        return Next.next(ValueModel.withFirst(model, FailedValue.INSTANCE));
    }
}
