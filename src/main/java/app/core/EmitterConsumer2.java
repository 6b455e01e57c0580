/*
 * Bridges a response or error callback into an RxJava SingleEmitter, with kind choosing how the
 * incoming value is wrapped. Every branch completes the single through onSuccess, so failures
 * reach subscribers as a network error result value rather than through onError. The listed kinds
 * wrap the response in ApiSuccess, and two of them reshape it first. All other kinds treat the
 * value as a Throwable.
 */
package app.core;

import kotlin.Unit;

import com.spotify.s4p.analyticsadsrepository.model.AdsAnalyticsResponse;
import com.spotify.s4p.analyticsearningsrepository.model.EarningsAnalyticsResponse;
import com.spotify.s4p.coverartuploadapi.impl.BeginArtworkUploadProcessingResponse;
import com.spotify.s4p.coverartuploadapi.impl.GetCoverArtUploadStatusResponse;
import com.spotify.s4p.coverartuploadapi.impl.GetEpisodeArtworkUploadStatusResponse;
import com.spotify.s4p.subscriptionsrepository.model.SubsAnalyticsResponse;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.functions.Consumer;

public final class EmitterConsumer2 implements Consumer {
    public final SingleEmitter emitter;
    public final int kind;

    @Override
    public final void accept(Object obj) {
        // Each cast throws ClassCastException when the value does not match the type expected for
        // the kind given at construction.
        switch (this.kind) {
            case 0:
                AdsAnalyticsResponse adsAnalyticsResponse = (AdsAnalyticsResponse) obj;
                this.emitter.onSuccess(new ApiSuccess(adsAnalyticsResponse));
                return;
            case 2:
            case 4:
            case 6:
            case 12:
            case 18:
            case 22:
            case 28:
                // These kinds pass the value on unchanged, without checking its type.
                this.emitter.onSuccess(new ApiSuccess(obj));
                return;
            case 8:
            case 10:
                EarningsAnalyticsResponse earningsAnalyticsResponse = (EarningsAnalyticsResponse) obj;
                this.emitter.onSuccess(new ApiSuccess(earningsAnalyticsResponse));
                return;
            case 14:
                GetEpisodeArtworkUploadStatusResponse getEpisodeArtworkUploadStatusResponse = (GetEpisodeArtworkUploadStatusResponse) obj;
                // Only the status and failure reason carry over from the episode response. The
                // remaining fields of the cover art response are filled with two empty strings and
                // null.
                this.emitter.onSuccess(new ApiSuccess(new GetCoverArtUploadStatusResponse(getEpisodeArtworkUploadStatusResponse.getStatus(), getEpisodeArtworkUploadStatusResponse.getFailureReason(), "", "", null)));
                return;
            case 16:
                BeginArtworkUploadProcessingResponse beginArtworkUploadProcessingResponse = (BeginArtworkUploadProcessingResponse) obj;
                // The response content is dropped; callers learn only that the call succeeded,
                // through Unit.
                this.emitter.onSuccess(new ApiSuccess(Unit.INSTANCE));
                return;
            case 24:
                SubsAnalyticsResponse subsAnalyticsResponse = (SubsAnalyticsResponse) obj;
                this.emitter.onSuccess(new ApiSuccess(subsAnalyticsResponse));
                return;
            case 26:
                okhttp3.ResponseBody responsePayload = (okhttp3.ResponseBody) obj;
                this.emitter.onSuccess(new ApiSuccess(responsePayload));
                return;
            default:
                // Reached for every kind not listed above, odd or even, for example 1 or 20. The
                // value must then be a Throwable.
                this.emitter.onSuccess(NetworkErrors.toNetworkErrorResult((Throwable) obj));
                return;
        }
    }

    public EmitterConsumer2(SingleEmitter emitter, int kind) {
        this.kind = kind;
        this.emitter = emitter;
    }
}
