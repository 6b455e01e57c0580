/*
 * Mobius update function that maps each PickerEvent onto a new EpisodeInfo built by
 * EpisodeInfo.copy. Each branch passes its own final int to copy. UriKey2, NameUriEvent and
 * UriPathEvent also emit an effect carrying the event's URI. IgnoredEvent returns the model
 * unchanged with no effect, and any other event type throws NoWhenBranchMatchedException. The
 * singleton holds no state, so the same instance serves every loop.
 */
package app.core;

import android.net.Uri;

import com.spotify.mobius.Effects;
import com.spotify.mobius.Next;
import com.spotify.mobius.Update;

import kotlin.NoWhenBranchMatchedException;

public final class PlayerUpdate implements Update {
    public static final PlayerUpdate INSTANCE = new PlayerUpdate();

    @Override
    public final Next update(Object model, Object event) {
        EpisodeInfo state = (EpisodeInfo) model;
        PickerEvent e = (PickerEvent) event;
        if (e instanceof UriKey2) {
            Uri uri = ((UriKey2) e).uri;
            // A URI with no path stores an empty string rather than null.
            String path = uri.getPath();
            return Next.next(
                    EpisodeInfo.copy(state, path != null ? path : "", uri, true, false, false, null, 1010),
                    Effects.effects(new UriEffect(uri))
            );
        }
        if (e instanceof FlagEvent) {
            return Next.next(EpisodeInfo.copy(state, null, null, false, true, false, null, 999));
        }
        if (e instanceof NameUriEvent) {
            String name = ((NameUriEvent) e).name;
            Uri uri = ((NameUriEvent) e).uri;
            return Next.next(
                    EpisodeInfo.copy(state, null, null, false, false, false, name, 767),
                    Effects.effects(new NameUriEffect(uri, name))
            );
        }
        if (e instanceof UriFlagEvent) {
            // Stores the event's URI with the sixth copy argument true and emits no effect.
            return Next.next(EpisodeInfo.copy(state, null, ((UriFlagEvent) e).uri, false, false, true, null, 955));
        }
        // UriPathEvent differs from UriKey2 only in passing false as the fourth copy argument and
        // using a different final int; both emit a UriEffect.
        if (e instanceof UriPathEvent) {
            Uri uri = ((UriPathEvent) e).uri;
            String path = uri.getPath();
            return Next.next(
                    EpisodeInfo.copy(state, path != null ? path : "", ((UriPathEvent) e).uri, false, false, false, null, 954),
                    Effects.effects(new UriEffect(uri))
            );
        }
        if (e instanceof ResetEvent) {
            return Next.next(EpisodeInfo.copy(state, null, null, false, false, false, null, 895));
        }
        if (e instanceof ClearEvent) {
            return Next.next(EpisodeInfo.copy(state, null, null, false, false, false, null, 1007));
        }
        if (e instanceof IgnoredEvent) {
            return Next.next(state);
        }
        throw new NoWhenBranchMatchedException();
    }
}
