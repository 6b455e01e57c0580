/*
 * Merges an episode save outcome with the cover art and thumbnail upload outcomes into one state.
 * invoke copies the three values into a fresh instance and runs invokeSuspend at once; it has no
 * suspension point, so the state is returned directly. Full success may publish a new
 * EpisodeDetailsModel into the route's StateFlow, a DefaultRegistry outcome passes through, and
 * any other case is logged as an error report before a failure state is returned.
 */
package app.core;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import com.spotify.s4p.episodesrepository.model.EpisodeDetailsBody;
import com.spotify.s4p.episodesrepository.model.EpisodeUpdateBody;

public final class HostedEpisodeSaveEffect extends SuspendLambda implements Function4 {
	/**
	 * Set by invoke before invokeSuspend runs; only a ForegroundEvent counts as a finished upload,
	 * and a BackgroundEvent adds its failed step to the report.
	 */
	public BaseSource coverArtStatus;
	public final SaveParams params;
	public EpisodeDetailsEvent result;
	public final ActionEffectHandler store;
	public BaseSource thumbnailStatus;

	public HostedEpisodeSaveEffect(ActionEffectHandler effectHandler, Continuation continuation, SaveParams params) {
		super(4, continuation);
		this.params = params;
		this.store = effectHandler;
	}

	@Override
	public final Object invokeSuspend(Object outcome) {
		// Rethrows if the resumed value is a failed Result; otherwise the argument is ignored,
		// since invoke passes Unit.
		ResultKt.throwOnFailure(outcome);
		EpisodeDetailsEvent episodeDetailsEvent = this.result;
		BaseSource coverArt = this.coverArtStatus;
		BaseSource thumbnail = this.thumbnailStatus;
		SaveParams hostedEpisodeParams = this.params;
		String errorMessage = null;
		EpisodeDetailsModel episodeDetailsModel = null;
		// Success needs all three: both uploads ForegroundEvent and the save scheduled or
		// published. A published save with a failed thumbnail, for example, falls to the failure
		// branch below.
		if ((coverArt instanceof ForegroundEvent) && (thumbnail instanceof ForegroundEvent) && ((episodeDetailsEvent instanceof ScheduledResult) || (episodeDetailsEvent instanceof PublishedResult))) {
			EpisodeDetailsEvent subsKpiState = UiHelpers6.toSubsKpiState(hostedEpisodeParams.episodeType, true, null);
			ActionEffectHandler actionEffectHandler = this.store;
			// Only scheduled, published or draft states produce a model; any other derived state
			// is returned without touching the screen state.
			if ((subsKpiState instanceof ScheduledResult) || (subsKpiState instanceof PublishedResult) || (subsKpiState instanceof DraftResult)) {
				EpisodeDetailsBody episodeDetailsBody = hostedEpisodeParams.detailsBody;
				EpisodeUpdateBody episodeUpdateBody = episodeDetailsBody.episodeDetails;
				EpisodeLink episodeLink = hostedEpisodeParams.secondaryLink;
				// A link gives a URL only when it is an EpisodeLink3; any other link, or null,
				// gives a null URL.
				EpisodeLink3 episodeLink3 = episodeLink instanceof EpisodeLink3 ? (EpisodeLink3) episodeLink : null;
				String secondaryUrl = episodeLink3 != null ? episodeLink3.url : null;
				EpisodeLink episodeLink2 = hostedEpisodeParams.primaryLink;
				EpisodeLink3 episodeLink32 = episodeLink2 instanceof EpisodeLink3 ? (EpisodeLink3) episodeLink2 : null;
				String primaryUrl = episodeLink32 != null ? episodeLink32.url : null;
				boolean isTrailer = Intrinsics.areEqual(episodeUpdateBody.type, "EPISODE_TYPE_TRAILER");
				String status;
				// Scheduled and published map to fixed status strings; draft keeps the status
				// already in the params. statusIndex is then draft 1, scheduled 2, published 0.
				if (subsKpiState.equals(ScheduledResult.INSTANCE)) {
					status = "EPISODE_STATUS_SCHEDULED";
				} else if (subsKpiState.equals(PublishedResult.INSTANCE)) {
					status = "EPISODE_STATUS_PUBLISHED";
				} else {
					status = hostedEpisodeParams.currentStatus.value;
				}
				int statusIndex;
				if (subsKpiState.equals(DraftResult.INSTANCE)) {
					statusIndex = 1;
				} else if (subsKpiState.equals(ScheduledResult.INSTANCE)) {
					statusIndex = 2;
				} else {
					statusIndex = 0;
				}
				Boolean bool = episodeUpdateBody.isSubscriberOnly;
				boolean subscriberOnly = bool != null ? bool.booleanValue() : false;
				String episodeUri = episodeDetailsBody.spotifyEpisodeUri;
				episodeDetailsModel = new EpisodeDetailsModel(episodeUri, status, null, episodeUpdateBody.publishedDate, null, episodeUpdateBody.title, episodeUpdateBody.haveExplicitContent, null, isTrailer, primaryUrl, secondaryUrl, statusIndex, subscriberOnly, 404);
			}
			if (episodeDetailsModel != null) {
				// Assumes the handler's current route is a ShowState; the loop retries
				// compareAndSet until no other writer changed the value between read and write,
				// and the model then replaces whatever was there.
				StateFlowImpl stateFlowImpl = ((ShowState) actionEffectHandler.currentRoute).state;
				Object value;
				do {
					value = stateFlowImpl.getValue();
					EpisodeState2 episodeState2 = (EpisodeState2) value;
				} while (!stateFlowImpl.compareAndSet(value, episodeDetailsModel));
			}
			return subsKpiState;
		} else if (episodeDetailsEvent instanceof DefaultRegistry) {
			// Returned as it is, with no log and no state change.
			return episodeDetailsEvent;
		} else {
			// Only the three failure types carry a message; for any other outcome errorMessage
			// stays null.
			boolean isDetailsFailure = episodeDetailsEvent instanceof DetailsFailure;
			EpisodeType episodeType2 = hostedEpisodeParams.episodeType;
			if (isDetailsFailure) {
				errorMessage = ((DetailsFailure) episodeDetailsEvent).message;
			} else if (episodeDetailsEvent instanceof PublishFailure) {
				errorMessage = ((PublishFailure) episodeDetailsEvent).message;
			} else if (episodeDetailsEvent instanceof ScheduleFailure) {
				errorMessage = ((ScheduleFailure) episodeDetailsEvent).message;
			}
			StringBuilder sb = new StringBuilder();
			// Example: a DetailsFailure with message "timeout" yields "Failed to save episode
			// (type: T, uri: U). Episode details save failed: timeout. ", and a null message drops
			// the colon part.
			sb.append("Failed to save episode (type: " + episodeType2 + ", uri: " + hostedEpisodeParams.detailsBody.spotifyEpisodeUri + "). ");
			if (isDetailsFailure) {
				sb.append("Episode details save failed");
				String detail = ((DetailsFailure) episodeDetailsEvent).message;
				if (detail != null) {
					sb.append(": ".concat(detail));
				}
				sb.append(". ");
			} else if (episodeDetailsEvent instanceof PublishFailure) {
				sb.append("Episode publish failed");
				String detail2 = ((PublishFailure) episodeDetailsEvent).message;
				if (detail2 != null) {
					sb.append(": ".concat(detail2));
				}
				sb.append(". ");
			} else if (episodeDetailsEvent instanceof ScheduleFailure) {
				sb.append("Episode schedule failed");
				String detail3 = ((ScheduleFailure) episodeDetailsEvent).message;
				if (detail3 != null) {
					sb.append(": ".concat(detail3));
				}
				sb.append(". ");
			} else {
				// Reached when the outcome is not a failure type, such as a published save whose
				// uploads did not both finish; all three values are printed.
				sb.append("Episode details: " + episodeDetailsEvent + ", Thumbnail status: " + thumbnail + ", Cover art status: " + coverArt + ". ");
			}
			if (coverArt instanceof BackgroundEvent) {
				sb.append("Cover art upload failed at step: " + PathFactory.formatStep(((BackgroundEvent) coverArt).step) + ". ");
			}
			if (thumbnail instanceof BackgroundEvent) {
				sb.append("Thumbnail upload failed at step: " + PathFactory.formatStep(((BackgroundEvent) thumbnail).step) + ". ");
			}
			String report = sb.toString();
			// The report is logged as an error under this tag by wrapping it in a new Throwable.
			LogTreeRegistry.defaultEntry.error("HostedEpisodeOptionsEffectHandler", new Throwable(report));
			return UiHelpers6.toSubsKpiState(episodeType2, false, errorMessage);
		}
	}

	@Override
	public final Object invoke(Object event, Object coverArt, Object thumbnail, Object continuationArg) {
		EpisodeDetailsEvent episodeDetailsEvent = (EpisodeDetailsEvent) event;
		BaseSource coverArtSource = (BaseSource) coverArt;
		BaseSource thumbnailSource = (BaseSource) thumbnail;
		Continuation continuation = (Continuation) continuationArg;
		// A fresh instance per call keeps the three outcome fields separate between calls, while
		// store and params are shared.
		HostedEpisodeSaveEffect hostedEpisodeSaveEffect = new HostedEpisodeSaveEffect(this.store, continuation, this.params);
		hostedEpisodeSaveEffect.result = episodeDetailsEvent;
		hostedEpisodeSaveEffect.coverArtStatus = coverArtSource;
		hostedEpisodeSaveEffect.thumbnailStatus = thumbnailSource;
		return hostedEpisodeSaveEffect.invokeSuspend(Unit.INSTANCE);
	}
}
