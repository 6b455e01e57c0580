/*
 * Inflates the episode builder preview controls cell and binds it, adding the root to the
 * container only when attachToParent is true.
 */
package anchor.view.home.builder

import android.view.LayoutInflater
import android.view.ViewGroup
import fm.anchor.android.databinding.EpisodeBuilderPreviewControlsCellBinding
import fm.anchor.android.R

/**
 * Inflates the episode builder preview controls cell binding.
 */
internal object PreviewControlsCellInflater : (LayoutInflater, ViewGroup, Boolean) -> EpisodeBuilderPreviewControlsCellBinding {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup, attachToParent: Boolean): EpisodeBuilderPreviewControlsCellBinding {
        // The false flag leaves attachment to the check below, while the container still supplies
        // layout params.
        val root = inflater.inflate(R.layout.episode_builder_preview_controls_cell, container, false)

        if (attachToParent)
            container.addView(root)

        return EpisodeBuilderPreviewControlsCellBinding.bind(root)
    }
}
