/*
 * Pure Mobius update function for a settings model: each recognized event copies the model with
 * one field replaced and returns it as the next model, and unknown events return noChange. Only
 * EditCoverArtEvent also emits an effect, a BitmapHolder wrapping the event's bitmap.
 */
package app.core;

import android.graphics.Bitmap;

import com.spotify.mobius.Next;
import com.spotify.mobius.Update;

import java.util.Collections;

public final class StateUpdate7
implements Update<Settings2, ValueBase, Object> {
    /**
     * Holds no state, so one shared instance can serve every loop.
     */
    public static final StateUpdate7 INSTANCE = new StateUpdate7();

    @Override
    public final Next<Settings2, Object> update(Settings2 model, ValueBase event) {
        if (event instanceof ValueWrapper6) {
            Settings2 settings = Settings2.copy(model, ((ValueWrapper6)event).contentType, null, null, null, null, false, false, 2046);
            return Next.next(settings);
        }
        if (event instanceof ValueWrapper5) {
            Settings2 settings = Settings2.copy(model, null, ((ValueWrapper5)event).value, null, null, null, false, false, 2045);
            return Next.next(settings);
        }
        if (event instanceof SeasonNumberChangedEvent) {
            Settings2 settings = Settings2.copy(model, null, null, ((SeasonNumberChangedEvent)event).seasonNumber, null, null, false, false, 2043);
            return Next.next(settings);
        }
        if (event instanceof EditCoverArtEvent) {
            // Replaces one field with ValueDefaults.NONE and hands the bitmap off as a single
            // effect; the bitmap is never passed into the model copy.
            Settings2 settings = Settings2.copy(model, null, null, null, null, ValueDefaults.NONE, false, false, 2015);
            Bitmap bitmap = ((EditCoverArtEvent)event).bitmap;
            return Next.next(settings, Collections.singleton(new BitmapHolder(bitmap)));
        }
        if (event instanceof StringValue5) {
            String value = ((StringValue5)event).value;
            // The same string goes into two fields: once raw and once wrapped in a new
            // StringState.
            Settings2 settings = Settings2.copy(model, null, null, null, value, new StringState(value), false, false, 1999);
            return Next.next(settings);
        }
        // Events matching none of the checks, null included, fall through to noChange.
        if (!(event instanceof SubscriberOnlyToggleEvent)) {
            if (event instanceof BooleanValue8) {
                Settings2 settings = Settings2.copy(model, null, null, null, null, null, ((BooleanValue8)event).value, false, 1983);
                return Next.next(settings);
            }
            return Next.noChange();
        }
        Settings2 settings = Settings2.copy(model, null, null, null, null, null, false, ((SubscriberOnlyToggleEvent)event).subscriberOnly, 1535);
        return Next.next(settings);
    }
}
