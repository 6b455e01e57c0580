/*
 * Computes the next poll screen state from the current state and an event, as a Mobius update
 * function. Each event is matched in turn, by type or by equality with a SentinelKind constant.
 * The answer is either no change, or a new state built with ComponentState.copy, sometimes with
 * one effect. Any event that matches no branch throws NoWhenBranchMatchedException.
 */
package app.core;

import com.spotify.mobius.Next;
import com.spotify.mobius.Update;
import com.spotify.s4p.pollrepository.model.EpisodeDetails;
import com.spotify.s4p.pollrepository.model.PollDetailsResponse;
import com.spotify.s4p.pollrepository.model.PollMetadata;

import java.util.Collections;

import kotlin.NoWhenBranchMatchedException;

public final class PollUpdate implements Update {
    public final Next update(Object model, Object eventObject) {
        ComponentState componentState = (ComponentState) model;
        PollEvent event = (PollEvent) eventObject;
        boolean isLoaded = event instanceof PollLoaded;
        CommentDetails pollDetails = null;
        String uriToPagePollUrl = null;
        Next next = null;
        if (isLoaded) {
            PollDetailsResponse pollDetailsResponse = ((PollLoaded) event).response;
            PollMetadata pollMetadata = pollDetailsResponse.pollMetadata;
            EpisodeDetails episodeDetails = pollDetailsResponse.episode;
            // Poll details are built only when metadata is present; otherwise the first copy
            // argument stays null. episodeDetails is read without a null check, so the response
            // must carry an episode.
            if (pollMetadata != null) {
                String title = episodeDetails.title;
                PollModel titleModel = UiHelpers3.toPollModel(pollMetadata);
                String imageUrl = episodeDetails.imageUrl;
                String episodeUri = episodeDetails.uri;
                pollDetails = new CommentDetails(title, imageUrl, episodeUri, titleModel);
            }
            // The episode URL is stored whether or not metadata was present.
            return Next.next(ComponentState.copy(componentState, pollDetails, null, null, null, null, episodeDetails.episodeUrl, 253));
        }
        if (event.equals(SentinelKind.DETAILS_REQUESTED)) {
            CommentDetails commentDetails = componentState.leading;
            // Opening the details needs loaded details in leading. Without them the state stays
            // unchanged and no effect is emitted.
            return commentDetails != null ? Next.next(ComponentState.copy(componentState, null, new ParcelableSlot(commentDetails, 0), null, null, null, null, 507)) : Next.noChange();
        }
        if (event.equals(SentinelKind.LABEL_REQUESTED)) {
            // The state stays as it is, and only a label effect carrying the current label is
            // dispatched.
            return Next.next(componentState, Collections.singleton(new LabelEffect(componentState.label)));
        }
        if (event.equals(SentinelKind.DETAILS_RESET)) {
            return Next.next(ComponentState.copy(componentState, null, null, null, null, null, null, 507));
        }
        if (event.equals(SentinelKind.FLAG_ENABLED)) {
            return Next.next(ComponentState.copy(componentState, null, null, Boolean.TRUE, null, null, null, 503));
        }
        if (event.equals(SentinelKind.FLAG_RESET)) {
            return Next.next(ComponentState.copy(componentState, null, null, null, null, null, null, 503));
        }
        if (event instanceof SubmitEvent) {
            // Submitting also emits an effect that carries the submitted value.
            return Next.next(ComponentState.copy(componentState, null, null, null, null, null, null, 419), Collections.singleton(new NamedKey6(((SubmitEvent) event).value)));
        }
        if (event instanceof TextEvent) {
            return Next.next(ComponentState.copy(componentState, null, null, null, null, new TextValue3(((TextEvent) event).text), null, 479));
        }
        if (event.equals(SentinelKind.VARIANT_SELECTED)) {
            return Next.next(ComponentState.copy(componentState, null, null, null, VariantHandler.INSTANCE, null, null, 483));
        }
        if (event.equals(SentinelKind.REMOVED)) {
            return Next.next(ComponentState.copy(componentState, null, null, null, null, new PollRemoved(), null, 479));
        }
        if (event.equals(SentinelKind.DISMISSED)) {
            return Next.next(ComponentState.copy(componentState, null, null, null, null, null, null, 419));
        }
        if (event.equals(SentinelKind.TYPE_SELECTED)) {
            return Next.next(ComponentState.copy(componentState, null, null, null, TypeDispatcher.INSTANCE, null, null, 495));
        }
        if (event.equals(SentinelKind.CLOSED)) {
            return Next.next(ComponentState.copy(componentState, null, null, null, null, null, null, 419));
        }
        if (event instanceof OpenPollEvent) {
            OpenPollEvent openEvent = (OpenPollEvent) event;
            String url = openEvent.url;
            // A direct url takes priority. Otherwise the uri is converted to a web url, and if
            // there is no uri or the conversion yields nothing, the state falls back to the
            // processor hub.
            if (url != null) {
                return Next.next(ComponentState.copy(componentState, null, null, null, null, new PollOpened(url), null, 479));
            }
            ProcessorHub processorHub = ProcessorHub.PAIR_CONVERTER;
            String uri = openEvent.uri;
            if (uri != null) {
                try {
                    // A conversion failure is swallowed and leaves uriToPagePollUrl null, which
                    // leads to the processor hub fallback.
                    uriToPagePollUrl = new PageUriConverter(uri, false).toWebUrl();
                } catch (Exception ignored) {
                }
                next = uriToPagePollUrl != null ? Next.next(ComponentState.copy(componentState, null, null, null, null, new PollOpened(uriToPagePollUrl), null, 479)) : Next.next(ComponentState.copy(componentState, null, null, null, processorHub, null, null, 495));
            }
            // next is null only when uri was null, so a null uri and a failed conversion both
            // produce the same processor hub state.
            return next == null ? Next.next(ComponentState.copy(componentState, null, null, null, processorHub, null, null, 495)) : next;
        }
        if (event.equals(SentinelKind.MESSAGE_RESET)) {
            return Next.next(ComponentState.copy(componentState, null, null, null, null, null, null, 479));
        }
        throw new NoWhenBranchMatchedException();
    }
}
