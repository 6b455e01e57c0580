/*
 * Effect handler that, for each EpisodeEffect, builds a flow that fetches that episode through the
 * helper and collects it into the Mobius output channel, suspending until the flow ends. Values
 * reach the channel through a forwarding collector, chained with an EpisodeErrorLambda built from
 * the same helper.
 */
package app.core

import com.spotify.mobius.coroutines.CoroutinesSubtypeEffectHandlerBuilder
import kotlinx.coroutines.channels.SendChannel

class FlowEffectHandler3(@JvmField val helper: MiscHelper) :
    CoroutinesSubtypeEffectHandlerBuilder.EffectHandler<Any, Any> {

    override suspend fun a(effect: Any, effect7: SendChannel<Any>) {
        val episodeUri = (effect as EpisodeEffect).episodeUri
        val helper = this.helper
        val fetch = EpisodeFetchLambda(helper, episodeUri, null)
        val flow = BlockFlow(fetch)
        val onError = EpisodeErrorLambda(helper, null)
        FlowDefaults.bufferSize
        val channelCollector = ChannelCollector(effect7, 13)
        val collector = ForwardingCollector(channelCollector, 4)
        flow.collect(ChainedCollector(8, collector, onError))
    }
}
