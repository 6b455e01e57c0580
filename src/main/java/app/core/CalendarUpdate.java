/*
 * Mobius update function for an episode-selection screen: each call takes the current
 * EpisodeSelectionModel and one EpisodeEvent and returns a Next holding a new model, effects,
 * both, or no change. Events are tested in a fixed order, the LOAD, CLEAR and APPLY constants by
 * equals and the other kinds by instanceof, and an event matching none of them throws
 * NoWhenBranchMatchedException. Several branches act only when contentState is a LoadedState and
 * otherwise return Next.noChange().
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import com.spotify.mobius.Effects;
import com.spotify.mobius.Next;
import com.spotify.mobius.Update;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;

public final class CalendarUpdate implements Update {
    public static final CalendarUpdate INSTANCE = new CalendarUpdate();

    @Override // com.spotify.mobius.Update
    public final Next update(Object model, Object event) {
        Next result;
        EpisodeSelectionModel episodeSelectionModel = (EpisodeSelectionModel) model;
        EpisodeEvent episodeEvent = (EpisodeEvent) event;
        boolean isLoad = episodeEvent.equals(SelectionResult.LOAD);
        NoPayload noPayload = NoPayload.INSTANCE;
        if (isLoad) {
            // A blank contentId puts the model in the NoPayload state with no effect; otherwise
            // the model moves to EmptyPayload and one ContentKey effect is emitted with contentId,
            // contextId and null.
            if (TextChecks.isBlank(episodeSelectionModel.contentId)) {
                return Next.next(EpisodeSelectionModel.withState(episodeSelectionModel, noPayload));
            }
            return Next.next(EpisodeSelectionModel.withState(episodeSelectionModel, EmptyPayload.INSTANCE), Effects.effects(new ContentKey[]{new ContentKey(episodeSelectionModel.contentId, episodeSelectionModel.contextId, null)}));
        }
        if (episodeEvent instanceof BooleanFlag2) {
            if (((BooleanFlag2) episodeEvent).enabled) {
                ReducerFunction reducerFunction = new ReducerFunction(episodeSelectionModel, 1);
                PlaybackState playbackState = episodeSelectionModel.contentState;
                if (playbackState instanceof LoadedState) {
                    result = (Next) reducerFunction.invoke(playbackState);
                } else {
                    result = Next.noChange();
                }
                return result;
            }
            // A disabled flag resets the model to the NoPayload state, whatever contentState
            // holds.
            return Next.next(EpisodeSelectionModel.withState(episodeSelectionModel, noPayload));
        }
        // Stays null unless the StringKey4 branch finds a matching item.
        ParcelableRecord2 parcelableRecord2 = null;
        if (episodeEvent instanceof EntriesEvent) {
            EntriesEvent entriesEvent = (EntriesEvent) episodeEvent;
            ArrayList arrayList = entriesEvent.items;
            boolean merge = entriesEvent.merge;
            String str = entriesEvent.title;
            // With merge set, the items and title go to ScreenActionHandler2 with the model, but
            // only once content is loaded; without merge they replace contentState as a fresh
            // LoadedState whose third argument is false.
            if (merge) {
                ScreenActionHandler2 screenActionHandler2 = new ScreenActionHandler2(arrayList, str, episodeSelectionModel, 1);
                PlaybackState playbackState2 = episodeSelectionModel.contentState;
                Next next = playbackState2 instanceof LoadedState ? (Next) screenActionHandler2.invoke(playbackState2) : Next.noChange();
                return next;
            }
            return Next.next(EpisodeSelectionModel.withState(episodeSelectionModel, new LoadedState(str, arrayList, false)));
        } else if (episodeEvent instanceof StringKey4) {
            StringKey4 stringKey4 = (StringKey4) episodeEvent;
            ReducerFunction reducerFunction2 = new ReducerFunction(episodeSelectionModel, 0);
            PlaybackState playbackState3 = episodeSelectionModel.contentState;
            LoadedState loadedState = playbackState3 instanceof LoadedState ? (LoadedState) playbackState3 : null;
            if (loadedState != null) {
                Iterator it = loadedState.items.iterator();
                while (true) {
                    if (it.hasNext()) {
                        Object candidate = it.next();
                        // The first item whose id equals the event's value wins;
                        // Intrinsics.areEqual also counts two nulls as equal, so a null value
                        // matches an item with a null id.
                        if (Intrinsics.areEqual(((ParcelableRecord2) candidate).id, stringKey4.value)) {
                            parcelableRecord2 = (ParcelableRecord2) candidate;
                            break;
                        }
                    } else {
                        break;
                    }
                }
            }
            // An unloaded contentState and a value absent from the loaded items both end here with
            // no change.
            if (parcelableRecord2 == null) {
                return Next.noChange();
            }
            return (Next) reducerFunction2.invoke(parcelableRecord2);
        } else if (episodeEvent.equals(SelectionResult.CLEAR)) {
            // CLEAR leaves the model untouched and only dispatches a DeselectEpisode effect built
            // from ClearEpisodes.
            return Next.dispatch(Effects.effects(new DeselectEpisode[]{new DeselectEpisode(ClearEpisodes.INSTANCE)}));
        } else {
            if (episodeEvent.equals(SelectionResult.APPLY)) {
                ReducerFunction reducerFunction3 = new ReducerFunction(episodeSelectionModel, 2);
                PlaybackState playbackState4 = episodeSelectionModel.contentState;
                return playbackState4 instanceof LoadedState ? (Next) reducerFunction3.invoke(playbackState4) : Next.noChange();
            }
            throw new NoWhenBranchMatchedException();
        }
    }
}
