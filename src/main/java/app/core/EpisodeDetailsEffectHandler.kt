/*
 * Runs one save effect by combining three flows (episode details, artwork upload state and
 * thumbnail upload state) and sending each combined value to the consumer. Each image flow starts
 * an upload and follows its states when the matching params field is a link value; otherwise it is
 * a single fixed transition. All three sources share the dispatcher taken from the dependencies,
 * and the combiner also receives the dependencies and params.
 */
package app.core

import kotlinx.coroutines.channels.SendChannel
import com.spotify.mobius.coroutines.CoroutinesSubtypeEffectHandlerBuilder
import kotlinx.coroutines.flow.flowOn

class EpisodeDetailsEffectHandler(
    val dependencies: ActionEffectHandler,
) : CoroutinesSubtypeEffectHandlerBuilder.EffectHandler {
    // Combines the episode details with the artwork and thumbnail upload states.
    override suspend fun a(params: SaveParams, consumer: SendChannel<Any?>) {
        val deps = dependencies
        val detailsBlock = EmailVerificationCheckFlow(deps, null, params)
        val detailsSource = LambdaFlow(detailsBlock)
        // flowOn moves only upstream work, so each source applies this dispatcher itself before
        // its transform.
        val dispatcher = deps.surroundObserver as AudioPolicy
        val detailsOnContext = detailsSource.flowOn(dispatcher)

        val detailsTransform = EffectBlockLambda(params, null, 4)
        val detailsFlow = OperatorFlow(detailsOnContext, detailsTransform)
        val artwork = params.artwork
        val body = params.body
        val uploads = deps.handler as Analytics
        val episodeUri = body.spotifyEpisodeUri
        val artworkFlow: TransitionResult = if (artwork is EpisodeLinkValue) {
            val link = (artwork as EpisodeLinkValue).uri
            val uploader = uploads.artworkUploader.value
            val episodeId = params.episodeId
            val environment = uploads.environment
            val upload = ImageUpload(uploader as ArtworkUploader, episodeId, episodeUri, link, null, environment)
            // The upload is stored on the handler and then started; its states are hidden and
            // turned into a flow.
            uploads.artworkUpload = upload
            upload.start()
            val asFlow = UiHelpers5.asFlow(upload.states.hide())
            val statesOnContext = asFlow.flowOn(dispatcher)
            val step = OperatorFlow(statesOnContext, UploadStateTransform(3, null, 1))
            step
        } else {
            // Without a link value this source is one fixed transition with empty strings and a
            // null status.
            val status = UploadStatus(null, null)
            val event = ForegroundEvent("", "", status)
            val to = StateTransition(4, event)
            to
        }
        val thumbnail = params.thumbnail
        val thumbnailFlow: TransitionResult = if (thumbnail is EpisodeLinkValue) {
            val link = (thumbnail as EpisodeLinkValue).uri
            // The thumbnail upload passes this kind where the artwork upload passes null.
            val kind = KeyObject.USER_UPLOADED_THUMBNAIL
            val uploader = uploads.thumbnailUploader.value
            val environment = uploads.environment
            val episodeId = params.episodeId
            val upload = ImageUpload(uploader as UploadClient, episodeId, episodeUri, link, kind, environment)
            uploads.thumbnailUpload = upload
            upload.start()
            val asFlow = UiHelpers5.asFlow(upload.states.hide())
            val statesOnContext = asFlow.flowOn(dispatcher)
            val step = OperatorFlow(statesOnContext, UploadStateTransform(3, null, 2))
            step
        } else {
            val status = UploadStatus(null, null)
            val event = ForegroundEvent("", "", status)
            val to = StateTransition(4, event)
            to
        }
        val combiner = EpisodeDetailsCombiner(deps, null, params)
        val flows = arrayOf(detailsFlow, artworkFlow, thumbnailFlow)
        val merged = CombinedFlow(flows, combiner)
        val terminal = TerminalFlowCollector(consumer, 18)
        // Suspends while the combined flow is collected, forwarding each value to the consumer.
        merged.collect(terminal)
    }
}
