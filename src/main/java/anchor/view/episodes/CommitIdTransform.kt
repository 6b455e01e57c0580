/*
 * Turns an episode audio into a label: "adslot" for ads, otherwise its audio id.
 */
package anchor.view.episodes

import anchor.api.model.EpisodeAudio

internal object CommitIdTransform : (EpisodeAudio) -> CharSequence {
    override fun invoke(audio: EpisodeAudio): CharSequence {
        // Non-ad audio without an id yields the text "null" rather than failing.
        return when (audio.isAd) {
            true -> "adslot"
            else -> audio.audioId?.toString() ?: "null"
        }
    }
}
