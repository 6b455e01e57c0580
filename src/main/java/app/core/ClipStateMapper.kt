/*
 * Turns the clip source's current state into one emitted value: a loaded clip is wrapped directly,
 * while the two other handled states first emit a loading marker and then load the existing clip
 * through the resolver.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

class ClipStateMapper(
    private val source: ClipSource,
    private val resolver: ExistingClipLoader
) {
    suspend fun map(emitter: FlowCollector<Any?>) {
        val current = source.state
        // Any state outside the three handled types throws, so a new state type needs its own
        // branch here.
        val result = when (current) {
            is ClipLoaded -> KeyWrapper6(
                ParcelableValue3(
                    LongWrapperLambda(
                        current.id,
                        "",
                        "",
                        1,
                        true,
                        "",
                        current.title,
                        false,
                        true,
                        false,
                        "",
                        ClipCreationFlow.PODCAST,
                        true,
                        true,
                        null,
                        current,
                        true,
                        showImproveAlgorithmSection = !current.clipAudioSource
                    )
                )
            )

            is ParcelableString2, is ParcelableToken -> {
                // The loading marker goes out before the load, so collectors see it while the load
                // suspends.
                emitter.emit(ClipLoadingState)
                ExistingClipLoader.loadExistingClip(resolver, source.state)
            }
            else -> throw NoWhenBranchMatchedException()
        }
        emitter.emit(result)
    }
}
