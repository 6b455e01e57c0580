/*
 * Turns an episode audio into a label: "adslot" for ads, otherwise its audio id.
 */
package anchor.view.episodes

import anchor.api.model.EpisodeAudio

internal object DeleteIdTransform : (EpisodeAudio) -> CharSequence {
    override fun invoke(audio: EpisodeAudio): CharSequence {
        // Non-ad audio must carry an id, or the `!!` throws.
        return when (audio.isAd) {
            true -> "adslot"
            else -> audio.audioId!!.toString()
        }
    }
}
