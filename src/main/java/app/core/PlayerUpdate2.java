/*
 * A stateless Mobius update function, shared through INSTANCE. It takes a ParcelableStateBase
 * state and a UriBase event and returns the next state and effects. The loaded state is a
 * ParcelableValue3 wrapping a ClipsEvent, and most branches rebuild that model through
 * ClipsEvent.copyWith. Branches are tried in order, so an event that fits several types takes the
 * first match. Some branches read the model through requireLoadedModel. Others check for
 * ParcelableValue3 themselves and return noChange when it is absent.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;

import com.spotify.mobius.Next;
import com.spotify.mobius.Update;

import java.util.Collections;

public final class PlayerUpdate2 implements Update {
    public static final PlayerUpdate2 INSTANCE = new PlayerUpdate2();

    @Override
    public final Next update(Object stateObj, Object eventObj) {
        ParcelableStateBase state = (ParcelableStateBase) stateObj;
        UriBase event = (UriBase) eventObj;

        // The only change passed here is the negation of the current playing flag.
        if (event instanceof TogglePlayEvent) {
            ClipsEvent pageInfo = ComposableUtils.requireLoadedModel(state).value;
            ClipsEvent updated = ClipsEvent.copyWith(
                pageInfo, null, null, !pageInfo.playing, false, false, null, null, false, null, null, false, 0, 0, 0, false, 1073740799
            );
            return Next.next(new ParcelableValue3(updated));
        } else if (event instanceof ToggleBufferingEvent) {
            ClipsEvent pageInfo = ComposableUtils.requireLoadedModel(state).value;
            ClipsEvent updated;
            // When not buffering, true goes into the first and third flag slots. When buffering,
            // true goes into the second slot only.
            if (!pageInfo.buffering) {
                updated = ClipsEvent.copyWith(
                    pageInfo, null, null, true, false, true, null, null, false, null, null, false, 0, 0, 0, false, 1073734655
                );
                return Next.next(new ParcelableValue3(updated));
            } else {
                updated = ClipsEvent.copyWith(
                    pageInfo, null, null, false, true, false, null, null, false, null, null, false, 0, 0, 0, false, 1073735679
                );
                return Next.next(new ParcelableValue3(updated));
            }
        } else if (event instanceof EmitEffectEvent) {
            // State is never changed here. A loaded model yields exactly one PlayEffect built from
            // its fields; any other state yields nothing.
            if (state instanceof ParcelableValue3) {
                ClipsEvent pageInfo = ((ParcelableValue3) state).value;
                PlayEffect effect = new PlayEffect(
                    pageInfo.id,
                    pageInfo.uri,
                    pageInfo.artwork,
                    pageInfo.description,
                    pageInfo.playing,
                    pageInfo.title,
                    pageInfo.buffering,
                    pageInfo.muted
                );
                return Next.dispatch(Collections.singleton(effect));
            } else {
                return Next.noChange();
            }
        } else if (event instanceof PlaybackUpdateEvent) {
            PlaybackUpdateEvent update = (PlaybackUpdateEvent) event;
            ClipsEvent pageInfo = ComposableUtils.requireLoadedModel(state).value;
            // The update carries the inverse of loading, plus the event's flag, id, position and
            // duration.
            boolean initializing = !pageInfo.loading;
            ClipsEvent updated = ClipsEvent.copyWith(
                pageInfo, null, null, false, false, false, null, null, false, update.flag, update.id, initializing, 0, update.position, update.duration, false, 699006959
            );
            return Next.next(new ParcelableValue3(updated));
        } else if (event instanceof LoadUriEvent) {
            LoadUriEvent loadEvent = (LoadUriEvent) event;
            // These three events are handed to nextIfLoaded with a lambda; the numbers 16, 22 and
            // 21 are selectors passed into those lambdas.
            return ComposableUtils.nextIfLoaded(state, new DispatchLambda2(16, state, loadEvent));
        } else if (event instanceof TrackAction) {
            TrackAction trackEvent = (TrackAction) event;
            return ComposableUtils.nextIfLoaded(state, new DispatchLambda6(22, trackEvent));
        } else if (event instanceof UriAction) {
            UriAction uriEvent = (UriAction) event;
            return ComposableUtils.nextIfLoaded(state, new DispatchLambda6(21, uriEvent));
        } else if (event instanceof ResetEvent) {
            // Both ResetEvent and WrappedValue2 move to ResetState; WrappedValue2 also emits an
            // ErrorEffect wrapping its payload.
            return Next.next(ResetState.INSTANCE);
        } else if (event instanceof WrappedValue2) {
            ErrorPayload errorEffect = ((WrappedValue2) event).source;
            return Next.next(ResetState.INSTANCE, Collections.singleton(new ErrorEffect(errorEffect)));
        } else if (event instanceof KeyWrapper6) {
            // The new model comes from the event's key, and the current state is ignored.
            ClipsEvent pageInfo = ComposableUtils.requireLoadedModel(((KeyWrapper6) event).key).value;
            return Next.next(new ParcelableValue3(pageInfo));
        } else if (event instanceof LoadStateEvent) {
            return ComposableUtils.nextIfLoaded(state, ActionDispatcher4.RELOAD);
        } else if (event instanceof ClosedEvent) {
            return Next.next(ClosedState.INSTANCE);
        } else if (event instanceof ClearEvent) {
            // Clear, Release, Retry, Requirements and Noop act only on a loaded state and return
            // noChange otherwise.
            if (state instanceof ParcelableValue3) {
                ClipsEvent cleared = ClipsEvent.copyWith(
                    ((ParcelableValue3) state).value, null, null, false, false, false, null, null, false, null, null, false, 0, 0, 0, false, 1071644671
                );
                return Next.next(new ParcelableValue3(cleared));
            } else {
                return Next.noChange();
            }
        } else if (event instanceof SetSourceEvent) {
            SetSourceEvent sourceEvent = (SetSourceEvent) event;
            ClipsEvent pageInfo = ComposableUtils.requireLoadedModel(state).value;
            TrackInfo trackInfo = pageInfo.trackInfo;
            String currentSource = trackInfo == null ? null : trackInfo.source;
            ClipsEvent updated = ClipsEvent.copyWith(
                pageInfo,
                null,
                null,
                false,
                false,
                false,
                sourceEvent.source,
                pageInfo.hasToggleState ? pageInfo.toggleState : new ToggleStateImpl(!Intrinsics.areEqual(currentSource, sourceEvent.source), false),
                false,
                null,
                null,
                false,
                0,
                0,
                0,
                false,
                1073717247
            );
            return Next.next(new ParcelableValue3(updated));
        } else if (event.equals(ClipsAction.INSTANCE)) {
            ClipsEvent pageInfo = ComposableUtils.requireLoadedModel(state).value;
            ClipsEvent cleared = ClipsEvent.copyWith(
                pageInfo, null, null, false, false, false, null, null, false, null, null, false, 0, 0, 0, false, 1069547519
            );
            return Next.next(new ParcelableValue3(cleared));
        } else if (event instanceof RequestUriEvent) {
            if (state instanceof ParcelableValue3) {
                String currentUri = ((ParcelableValue3) state).value.uri;
                // Dispatches a UriEffect with the current uri and leaves state unchanged.
                return Next.dispatch(Collections.singleton(new UriEffect(currentUri)));
            }
            return Next.noChange();
        } else if (event instanceof ReleaseEvent) {
            if (state instanceof ParcelableValue3) {
                ClipsEvent released = ClipsEvent.copyWith(
                    ((ParcelableValue3) state).value, null, null, false, false, false, null, null, false, null, null, false, 0, 0, 0, false, 1065353215
                );
                return Next.next(new ParcelableValue3(released));
            }
            return Next.noChange();
        } else if (event instanceof RetryEvent) {
            if (state instanceof ParcelableValue3) {
                // Retry puts 1 in the numeric slot where Noop and Release put 0; RequirementsEvent
                // puts 2 there.
                ClipsEvent retryState = ClipsEvent.copyWith(
                    ((ParcelableValue3) state).value, null, null, false, false, false, null, null, false, null, null, false, 1, 0, 0, false, 1056964607
                );
                return Next.next(new ParcelableValue3(retryState));
            }
            return Next.noChange();
        } else if (event instanceof RequirementsEvent) {
            RequirementsEvent reqEvent = (RequirementsEvent) event;
            // The reason is logged before the state check, so it is logged even when no state
            // change follows.
            LogTreeRegistry.defaultEntry.log("Video requirements not met: " + reqEvent.reason);
            if (state instanceof ParcelableValue3) {
                ClipsEvent requirementsState = ClipsEvent.copyWith(
                    ((ParcelableValue3) state).value, null, null, false, false, false, null, null, false, null, null, false, 2, 0, 0, false, 1056964607
                );
                return Next.next(new ParcelableValue3(requirementsState));
            }
            return Next.noChange();
        } else if (event instanceof NoopEvent) {
            if (state instanceof ParcelableValue3) {
                ClipsEvent noopState = ClipsEvent.copyWith(
                    ((ParcelableValue3) state).value, null, null, false, false, false, null, null, false, null, null, false, 0, 0, 0, false, 1056964607
                );
                return Next.next(new ParcelableValue3(noopState));
            }
            return Next.noChange();
        } else {
            // Any other event leaves both state and effects unchanged.
            return Next.noChange();
        }
    }
}
