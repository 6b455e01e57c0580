/*
 * Mobius update function for the polls screen. It maps the current SettingsState and an incoming
 * event to a Next holding a new model, effects, both, or no change. Events are matched by
 * instanceof or, for singleton events, by equals, in a fixed order. Most list events act only when
 * the content is a ToggleState2, the form that holds a PollPage of CommentDetails items and a next
 * page token. Each model change is a copy of the state with selected fields replaced, often passed
 * through EffectUtils helpers. Loads are requested through LoadPageEffect, carrying a page token
 * or null.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import com.spotify.mobius.Effects;
import com.spotify.mobius.Next;
import com.spotify.mobius.Update;
import com.spotify.s4p.pollrepository.model.PollEpisode;
import com.spotify.s4p.pollrepository.model.PollMetadata;
import com.spotify.s4p.pollrepository.model.PollsListViewResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import kotlin.NoWhenBranchMatchedException;

public final class PollUpdate2 implements Update {
    /**
     * Holds no fields, so a single shared instance serves every loop.
     */
    public static final PollUpdate2 INSTANCE = new PollUpdate2();

    @Override
    public final Next update(Object obj, Object obj2) {
        SettingsState state = (SettingsState) obj;
        Key3 event = (Key3) obj2;
        ContentState config = state.config;
        if (event instanceof RefreshRequested) {
            // Refresh only applies to a held page: the state passes through both trim helpers and
            // a LoadPageEffect with a null token is emitted; any other content yields no change.
            return config instanceof ToggleState2 ? Next.next(EffectUtils.withTrailingTrim(EffectUtils.withLeadingTrim(state, false), true), Collections.singleton(new LoadPageEffect(null, false))) : Next.noChange();
        }
        Object obj3 = null;
        if (event instanceof PollClicked) {
            PollClicked clicked = (PollClicked) event;
            if (config instanceof ToggleState2) {
                // Linear search for the first item whose id equals the clicked poll id; when no
                // page is held, obj3 stays null.
                for (Object candidate : ((ToggleState2) config).item.items) {
                    if (Intrinsics.areEqual(((CommentDetails) candidate).id, clicked.pollId)) {
                        obj3 = candidate;
                        break;
                    }
                }
            }
            // A match is stored with the click position in a ParcelableSlot as the second copy
            // argument; no match yields no change. SelectionCleared below uses the same copy call
            // with null in that place.
            return obj3 != null ? Next.next(SettingsState.copy$default(state, null, new ParcelableSlot((CommentDetails) obj3, clicked.position), null, null, null, 61)) : Next.noChange();
        }
        if (event.equals(SelectionCleared.INSTANCE)) {
            return Next.next(SettingsState.copy$default(state, null, null, null, null, null, 61));
        }
        if (event instanceof RequestCompleted) {
            // On success the state is reset by copyWithDefaults, run through both trims with
            // false, and given SuccessBanner as its third field. On failure only the first field
            // changes, to ErrorContent.
            return ((RequestCompleted) event).successful ? Next.next(SettingsState.copy$default(EffectUtils.withTrailingTrim(EffectUtils.withLeadingTrim(EffectUtils.copyWithDefaults(state), false), false), null, null, SuccessBanner.INSTANCE, null, null, 59)) : Next.next(SettingsState.copy$default(state, ErrorContent.INSTANCE, null, null, null, null, 62));
        }
        if (event instanceof PollsLoaded) {
            PollsLoaded loaded = (PollsLoaded) event;
            PollsListViewResponse response = loaded.response;
            // Appending needs both a held page and the append flag; otherwise the response
            // replaces any content below.
            if (config instanceof ToggleState2 && loaded.append) {
                ToggleState2 current = (ToggleState2) config;
                PollPage page = current.item;
                ArrayList newItems = new ArrayList<>();
                // Episodes without pollMetadata are skipped, so the page can hold fewer items than
                // the response has episodes.
                for (PollEpisode episode : (Iterable<PollEpisode>) response.episodes) {
                    PollMetadata metadata = episode.pollMetadata;
                    CommentDetails details;
                    if (metadata != null) {
                        PollSummary summary = PollMapper.toSummary(metadata);
                        details = new CommentDetails(episode.name, episode.description, episode.id, summary);
                    } else {
                        details = null;
                    }
                    if (details != null) {
                        newItems.add(details);
                    }
                }
                // New items are placed after the existing ones in a new list.
                ArrayList merged = CollectionsKt.plus((Collection) page.items, newItems);
                String nextPageToken = null;
                // An unchanged token means there are no further pages
                if (!Intrinsics.areEqual(response.pageToken, page.nextPageToken)) {
                    nextPageToken = response.pageToken;
                }
                return Next.next(EffectUtils.withTrailingTrim(EffectUtils.withLeadingTrim(EffectUtils.copyWithDefaults(SettingsState.copy$default(state, ToggleState2.copy$default(current, new PollPage(merged, nextPageToken), false, false, 6), null, null, null, null, 62)), false), false));
            }
            // Fresh-page path, also taken when append is set but no page is held; the response
            // token is kept as given.
            ArrayList items = new ArrayList<>();
            for (PollEpisode episode : (Iterable<PollEpisode>) response.episodes) {
                PollMetadata metadata = episode.pollMetadata;
                CommentDetails details;
                if (metadata != null) {
                    PollSummary summary = PollMapper.toSummary(metadata);
                    details = new CommentDetails(episode.name, episode.description, episode.id, summary);
                } else {
                    details = null;
                }
                if (details != null) {
                    items.add(details);
                }
            }
            PollPage page = new PollPage(items, response.pageToken);
            return Next.next(EffectUtils.withTrailingTrim(EffectUtils.withLeadingTrim(EffectUtils.copyWithDefaults(SettingsState.copy$default(state, new ToggleState2(page, false, false), null, null, null, null, 62)), false), false));
        }
        if (event instanceof ReloadRequested) {
            boolean keepContent = ((ReloadRequested) event).keepContent;
            // Without keepContent the content becomes LoadingContent; either way a first-page load
            // is emitted carrying the keepContent flag.
            return Next.next(!keepContent ? SettingsState.copy$default(state, LoadingContent.INSTANCE, null, null, null, null, 62) : state, Collections.singleton(new LoadPageEffect(null, keepContent)));
        }
        if (event instanceof OverlayChanged) {
            return Next.next(SettingsState.copy$default(state, null, null, null, ((OverlayChanged) event).overlay, null, 55));
        }
        if (event instanceof EpisodeClicked) {
            return Next.next(EffectUtils.copyWithDefaults(state), Collections.singleton(new OpenEpisodeEffect(((EpisodeClicked) event).uri)));
        }
        if (event.equals(BackPressed.INSTANCE)) {
            return Next.next(EffectUtils.copyWithDefaults(state));
        }
        if (event.equals(RequestStarted.INSTANCE)) {
            return Next.next(SettingsState.copy$default(state, null, null, PendingBanner.INSTANCE, null, null, 59));
        }
        if (event instanceof PollDeleted) {
            PollDeleted deleted = (PollDeleted) event;
            if (!(config instanceof ToggleState2)) {
                return Next.noChange();
            }
            ToggleState2 current = (ToggleState2) config;
            ArrayList remaining = new ArrayList<>();
            for (Object candidate : (Iterable) current.item.items) {
                if (!Intrinsics.areEqual(((CommentDetails) candidate).id, deleted.pollId)) {
                    remaining.add(candidate);
                }
            }
            // Removes every item with the deleted id, keeps the page token and sets DeletedToast;
            // without a held page nothing changes.
            return Next.next(SettingsState.copy$default(state, ToggleState2.copy$default(current, new PollPage(remaining, current.item.nextPageToken), false, false, 6), null, null, null, DeletedToast.INSTANCE, 46));
        }
        if (event instanceof LinkClicked) {
            // Emits the link effect alone and leaves the model untouched.
            return Next.dispatch(Effects.effects(new OpenLinkEffect(((LinkClicked) event).url)));
        }
        if (event.equals(ErrorDismissed.INSTANCE)) {
            return Next.next(EffectUtils.copyWithDefaults(state));
        }
        if (event.equals(ScreenClosed.INSTANCE)) {
            return Next.next(EffectUtils.copyWithDefaults(state));
        }
        if (event.equals(EndReached.INSTANCE)) {
            if (config instanceof ToggleState2) {
                ToggleState2 current = (ToggleState2) config;
                // Paging needs a held page that is not selected and a token that is neither null
                // nor blank. The current token is sent in LoadPageEffect and the state passes
                // through withLeadingTrim with true.
                if (!current.selected) {
                    PollPage page = current.item;
                    String nextPageToken = page.nextPageToken;
                    if (nextPageToken != null && !TextChecks.isBlank(nextPageToken)) {
                        return Next.next(EffectUtils.withLeadingTrim(state, true), Collections.singleton(new LoadPageEffect(page.nextPageToken, false)));
                    }
                }
            }
            return Next.noChange();
        }
        // NoOp is the only event left that yields no change; any other event type throws
        // NoWhenBranchMatchedException.
        if (!(event instanceof NoOp)) {
            throw new NoWhenBranchMatchedException();
        }
        return Next.noChange();
    }
}
