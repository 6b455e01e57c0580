/*
 * Inflates the episode segment row card through the generated binding's own inflate, which takes
 * attachToParent directly, so no manual addView is needed here.
 */
package anchor.view.home.builder

import android.view.LayoutInflater
import android.view.ViewGroup
import fm.anchor.android.databinding.EpisodeSegmentRowCardBinding

/**
 * Inflates the episode segment row card binding.
 */
internal object EpisodeSegmentRowCardInflater : (LayoutInflater, ViewGroup, Boolean) -> EpisodeSegmentRowCardBinding {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup, attachToParent: Boolean) =
        EpisodeSegmentRowCardBinding.inflate(inflater, container, attachToParent)
}
