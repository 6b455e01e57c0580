/*
 * Handles a subtitle effect by resolving its source id and sending one comments event. A source
 * state holding items yields a local error of type 1 that carries those items, while an idle state
 * asks the holder for a sheet.
 */
package app.core

import kotlinx.coroutines.channels.SendChannel

import com.spotify.mobius.coroutines.CoroutinesSubtypeEffectHandlerBuilder

class ResolveSourceEffectHandler(
    private val resolver: MultiRoleHolder,
) : CoroutinesSubtypeEffectHandlerBuilder.EffectHandler<SubtitleEffect, EpisodeCommentsEvent> {

    override suspend fun a(
        effect: SubtitleEffect,
        callback: SendChannel<EpisodeCommentsEvent>,
    ) {
        callback.send(
            when (val state = resolver.state.resolve(effect.sourceId)) {
                is SourceStateItems -> EventLocalError(
                    items = state.items,
                    errorType = 1,
                )

                is SourceStateIdle -> {
                    // The sheet lookup uses the same source id; a null sheet becomes an error of
                    // type 2 with no items, otherwise a resolution carrying the idle state's type
                    // and item id.
                    val sheet = resolver.holder.resolveSource(effect.sourceId)
                    if (sheet != null) {
                        EventResolution(
                            sheet = sheet,
                            type = state.type,
                            selectedId = state.itemId,
                        )
                    } else {
                        EventLocalError(
                            items = emptyList(),
                            errorType = 2,
                        )
                    }
                }
                
            },
        )
    }
}
