/*
 * Inflates the episode segment row card through the generated binding's inflate, with the same
 * arguments and result as EpisodeSegmentRowCardInflater, passing attachToParent straight through.
 */
package anchor.view.home.builder

import android.view.LayoutInflater
import android.view.ViewGroup
import fm.anchor.android.databinding.EpisodeSegmentRowCardBinding

/**
 * Inflates the episode segment row card binding.
 */
internal object EpisodeSegmentRowCardInflaterAlt : (LayoutInflater, ViewGroup, Boolean) -> EpisodeSegmentRowCardBinding {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup, attachToParent: Boolean) =
        EpisodeSegmentRowCardBinding.inflate(inflater, container, attachToParent)
}
