/*
 * A Mobius Update that picks the next model from the event alone. It reads the current model only
 * to return it unchanged. ItemList7 carries its items into an ItemsLoadedEffect model, and
 * RefreshEvent is the only event that also dispatches an effect.
 */
package app.core;

import com.spotify.mobius.Next;
import com.spotify.mobius.Update;

import java.util.Collections;

import kotlin.NoWhenBranchMatchedException;

public final class ScreenUpdate2 implements Update {
    public static final ScreenUpdate2 INSTANCE = new ScreenUpdate2();

    @Override // com.spotify.mobius.Update
    public final Next update(Object obj, Object obj2) {
        AbsState absState = (AbsState) obj;
        EventMarker3 eventMarker3 = (EventMarker3) obj2;
        if (eventMarker3 instanceof ItemList7) {
            return Next.next(new ItemsLoadedEffect(((ItemList7) eventMarker3).items));
        }
        if (eventMarker3.equals(RetryEvent.INSTANCE)) {
            return Next.next(ErrorState4.ERROR);
        }
        if (eventMarker3.equals(KeepStateEvent.INSTANCE)) {
            return Next.next(absState);
        }
        if (eventMarker3.equals(RefreshEvent.INSTANCE)) {
            return Next.next(LoadingState12.instance, Collections.singleton(RefreshEffect.INSTANCE));
        }
        // Any event not matched above, such as another EventMarker3 subtype, throws
        // NoWhenBranchMatchedException.
        throw new NoWhenBranchMatchedException();
    }
}
