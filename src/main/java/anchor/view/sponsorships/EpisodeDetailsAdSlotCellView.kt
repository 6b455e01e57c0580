/*
 * A full-width list cell that shows one episode audio's ad slot: a dollar icon, a title with an
 * optional help icon, and either a short description or a cold-start pre-roll warning with a
 * tappable link. The init block gives the cell a dimmed, fixed-tint look, and bind overwrites it
 * from an EpisodeAudio and two flags. bind resets every visibility it touches, so a recycled cell
 * can be bound again without leftovers.
 */
package anchor.view.sponsorships

import anchor.api.model.EpisodeAudio
import anchor.widget.utils.ClickableSpanBuilder
import android.content.Context
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import anchor.util.analytics.Analytics
import common.SponsorshipColors
import anchor.extensions.viewBinding
import fm.anchor.android.databinding.EpisodeDetailsAdSlotBinding
import fm.anchor.android.R

class EpisodeDetailsAdSlotCellView(context: Context) : FrameLayout(context) {
    /**
     * Inflated layout; the private fields below are shortcuts to its views.
     */
    val binding = viewBinding(EpisodeDetailsAdSlotBinding::inflate, true)
    private val processingProgress = binding.processingProgress
    private val adStateImage = binding.adStateImage
    private val playButton = binding.playButton
    private val adStateTitle = binding.adStateTitle
    private val adStateDescription = binding.adStateDescription
    /**
     * Sent as source_view with each analytics event from this cell.
     */
    private val source = "episode_details"

    /**
     * Both flags are overwritten on every bind call.
     */
    private var isPostRoll = false
    private var isAdPlayable = false

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        adStateImage.alpha = 0.8f
        processingProgress.visibility = GONE

        adStateImage.setImageResource(R.drawable.ic_ad_dollar)
        // Tint shown until bind replaces it with a color from SponsorshipColors.
        adStateImage.setColorFilter(Color.parseColor("#1CEE4E"))


        // A listener that does nothing still makes the root clickable, so taps on the cell end
        // here.
        binding.root.setOnClickListener { }
    }

    /**
     * Only destination varies; first-time layout is always sent as false and enabled as true.
     */
    private fun trackLearnButtonTap(destination: String) {
        Analytics.track("ad_slot_learn_button_tapped", mapOf(
            "source_view" to source,
            "is_first_time_layout" to false.toString(),
            "is_enabled" to true.toString(),
            "destination" to destination
        ))
    }

    fun bind(episodeAudio: EpisodeAudio, isAdPlayable: Boolean, showCSPRWarning: Boolean, csprLinkClickListener: () -> Unit) {
        isPostRoll = episodeAudio.isAdPlacementPostRoll
        this.isAdPlayable = isAdPlayable

        // Only an explicit false from isValidAdPlacement, and only when the ad is playable, marks
        // the slot as one where ads cannot go.
        val cantAddAdHere = episodeAudio.isValidAdPlacement == false && isAdPlayable
        // A post-roll slot shows the info text even when it is a valid placement.
        val showInfoIcon = isPostRoll || cantAddAdHere

        // The warning replaces the description whatever showInfoIcon says.
        if (showCSPRWarning) {
            binding.adStateDescription.visibility = View.GONE
            binding.csprWarningText.visibility = View.VISIBLE
            binding.csprWarningText.text = ClickableSpanBuilder(
                context,
                R.string.cold_start_preroll_warning,
                "cspr_error",
            ).apply {
                underlineText = true
                onClick = { csprLinkClickListener.invoke() }
            }.build()
            // Without LinkMovementMethod the clickable span in the warning would not receive taps.
            binding.csprWarningText.movementMethod = LinkMovementMethod.getInstance()
        } else {
            // Post-roll wins: a post-roll slot that is also unplaceable shows the post-roll
            // message; null only happens when showInfoIcon is false, so the view is hidden anyway.
            val descriptionText = when {
                isPostRoll -> context.getString(R.string.post_roll_list_item_message)
                cantAddAdHere -> context.getString(R.string.ads_cant_be_placed_here)
                else -> null
            }

            adStateDescription.text = descriptionText
            adStateDescription.visibility = if (showInfoIcon) View.VISIBLE else View.GONE
            binding.csprWarningText.visibility = View.GONE
        }

        // Passing 0 clears the end drawable, so the help icon shows only when no info text does.
        val iconRes = if (showInfoIcon) 0 else R.drawable.ic_help_sponsorships

        adStateTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, iconRes, 0)

        processingProgress.visibility = GONE
        playButton.visibility = GONE
        adStateImage.visibility = VISIBLE
        // Tint now depends on the audio and its playability; alpha goes back to full from init's
        // 0.8.
        adStateImage.setColorFilter(SponsorshipColors.getColor(context, episodeAudio, isAdPlayable))
        adStateImage.setImageResource(R.drawable.ic_ad_dollar)
        adStateImage.alpha = 1.0f
    }

    companion object {
        private const val DEFAULT_FLAG = 0
    }
}
