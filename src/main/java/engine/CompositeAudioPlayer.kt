package engine

import anchor.api.model.Audio

/** Plays a composite station audio: its cached part files one after another. */
class CompositeAudioPlayer : PlayerEngine() {
    override fun sourcesOf(audio: Audio, isStreaming: Boolean): List<String> =
        audio.audioUrls?.mapIndexed { i, part ->
            if (isStreaming && !audio.isPartCached(i)) part.string else audio.getCachePath(i)
        }?.filterNotNull() ?: emptyList()
}
