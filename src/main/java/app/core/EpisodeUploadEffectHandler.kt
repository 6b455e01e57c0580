/*
 * Handles an upload event by watching work tagged "episode_upload_tag" and passing the resulting
 * upload states on as effects. The observed work is buffered with a retry policy, then switched
 * per episode. It is then held as state that starts at UploadQueued, mapped by EpisodeUploadMapper
 * and passed through FlowAbortCollector with an error policy. Finally it is wrapped in a
 * ten-second TimedFlow and an OperatorFlow, and collected into an EventForwarder for the given
 * effect.
 */
package app.core

import com.spotify.mobius.coroutines.CoroutinesSubtypeEffectHandlerBuilder
import kotlinx.coroutines.flow.stateIn

class EpisodeUploadEffectHandler(
    val bundle: ActionEffectHandler,
) : CoroutinesSubtypeEffectHandlerBuilder.EffectHandler {
    override suspend fun a(event: UploadEvent, effect: Effect) {
        val episodeUploader = bundle.audioDevice.get()

        val flow = FlowUtils.bufferedCollect(
            episodeUploader.workManager.observeByTag("episode_upload_tag"),
            UploadRetryPolicy(3, null, 0)
        )

        val episodeId = bundle.context
        val switchableFlow = SwitchableFlow(flow, episodeUploader, episodeId, 4)

        val scope = episodeUploader.dispatcher
        val spec = TimingConstants.fastSpec

        val uploadQueuedState = UploadQueued(episodeId)
        // stateIn keeps the latest value on the uploader's dispatcher, so collectors see
        // UploadQueued until the first real upload status arrives.
        val launchedFlow = switchableFlow.stateIn(
            scope,
            spec,
            uploadQueuedState
        )

        val context = bundle
        val action = EpisodeUploadMapper(launchedFlow, context, 4)


        val action2 = bundle

        val errorPolicy = UploadErrorPolicy(3, null, 5)
        val leapAuth = FlowAbortCollector(action, errorPolicy, null)
        val flowWrapperTuple48Elements = FlowWrapper(leapAuth)
        val abortCollector = UuidType.marker

        val duration = ComposableLambdas.toDurationFromInt(10, TimeUnitType.SECONDS)
        val timedFlow2 = TimedFlow(duration, flowWrapperTuple48Elements, null)
        val flowWrapperTuple48Elements2 = FlowWrapper(timedFlow2)

        val action3 = EffectBlockLambda(action2, null, 3)
        val operatorFlow = OperatorFlow(flowWrapperTuple48Elements2, action3)
        val effectCollector = EventForwarder(effect, 19)

        // Suspends until the composed flow ends; collecting here is what starts every upstream
        // stage.
        operatorFlow.collect(effectCollector)
    }

}
