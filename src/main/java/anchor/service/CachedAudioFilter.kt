/*
 * Keeps only audio whose id is in the given set, so a null id matches only when the set holds
 * null.
 */
package anchor.service

import anchor.api.model.Audio

class CachedAudioFilter(val cachedIds: HashSet<Int?>) : Function1<Audio, Boolean> {
    override fun invoke(audio: Audio): Boolean {
        return cachedIds.contains(audio.audioId)
    }
}
