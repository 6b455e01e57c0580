/*
 * Shows an error row whose contact button opens a fixed help page through SocialHelper.
 */
package anchor.view.analytics.viewholders

import anchor.util.SocialHelper
import anchor.view.analytics.AnalyticsItem
import anchor.view.utils.BindViewHolder
import com.spotify.encoremobile.component.buttons.EncoreButton
import fm.anchor.android.databinding.SpotifyChartsErrorBinding

class SpotifyChartsErrorViewHolder(binding: SpotifyChartsErrorBinding) :
    BindViewHolder<AnalyticsItem>(binding.root) {

    private val contactSupportButton: EncoreButton = binding.contactSupportButton

    override fun bind(adapterPosition: Int, item: AnalyticsItem) {
        // The item is not read here; the listener opens the page with the tapped button's own
        // context.
        contactSupportButton.setOnClickListener {
            SocialHelper.openUrl(it.context, "https://help.example")
        }
    }
}
