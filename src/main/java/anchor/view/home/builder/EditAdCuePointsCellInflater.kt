/*
 * Inflates the edit-ad-cue-points cell and returns its view binding, adding the view to the
 * container only when attachToParent is true.
 */
package anchor.view.home.builder

import android.view.LayoutInflater
import android.view.ViewGroup
import fm.anchor.android.databinding.EditAdCuePointsCellBinding
import fm.anchor.android.R

/**
 * Inflates the edit ad cue points cell binding.
 */
internal object EditAdCuePointsCellInflater : (LayoutInflater, ViewGroup, Boolean) -> EditAdCuePointsCellBinding {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup, attachToParent: Boolean): EditAdCuePointsCellBinding {
        val root = inflater.inflate(R.layout.edit_ad_cue_points_cell, container, false)

        // When attachToParent is false, the root stays detached and the caller must add it, but
        // the binding is built in both cases.
        if (attachToParent)
            container.addView(root)

        return EditAdCuePointsCellBinding.bind(root)
    }
}
