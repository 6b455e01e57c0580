/*
 * Inflates the add-sponsored-segment list item layout and wraps it in its view binding, adding the
 * view to the container only when attachToParent is true.
 */
package anchor.view.home.builder

import android.view.LayoutInflater
import android.view.ViewGroup
import fm.anchor.android.databinding.AddSponsoredSegmentListItemBinding
import fm.anchor.android.R

/**
 * Inflates the add sponsored segment list item binding.
 */
internal object AddSponsoredSegmentInflater : (LayoutInflater, ViewGroup, Boolean) -> AddSponsoredSegmentListItemBinding {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup, attachToParent: Boolean): AddSponsoredSegmentListItemBinding {
        // Passing false stops the inflater from attaching the view, while the container still
        // supplies its layout params.
        val root = inflater.inflate(R.layout.add_sponsored_segment_list_item, container, false)

        if (attachToParent)
            container.addView(root)

        return AddSponsoredSegmentListItemBinding.bind(root)
    }
}
