/*
 * Shows one episode-builder ad slot as a card with an icon tinted by eligibility, a title, and
 * either a reason ads can't go there or a tappable cold-start preroll warning. The init block sets
 * a dimmed neutral icon and makes the card log an analytics event before opening the help page.
 * updateAdState replaces that look from an EpisodeAudio and stores isPostRoll and isEligible for
 * callers. Each call resets the visibility of the description, warning, play button and icon, so
 * it can run again on every change.
 */
package anchor.view.sponsorships

import anchor.api.model.EpisodeAudio
import anchor.widget.utils.ClickableSpanBuilder
import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.ViewGroup
import android.widget.FrameLayout
import fm.anchor.android.databinding.EpisodeBuilderAdSlotBinding
import fm.anchor.android.R
import theme.themeAttrColor
import anchor.util.analytics.Analytics
import common.SponsorshipColors
import anchor.extensions.viewBinding
import util.UrlLauncher

class EpisodeBuilderAdSlotView(context: Context) : FrameLayout(context) {
    val binding: EpisodeBuilderAdSlotBinding = viewBinding(EpisodeBuilderAdSlotBinding::inflate, true)

    private val adStateImage = binding.adStateImage
    private val playButton = binding.playButton
    private val adStateTitle = binding.adStateTitle
    private val adStateDescription = binding.adStateDescription

    /**
     * Both flags are public, are rewritten by each updateAdState call, and stay false until the
     * first call.
     */
    var isPostRoll = false
    var isEligible = false
    private val sourceView = "episode_builder"

    init {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // This dimmed, theme-subdued icon shows only until updateAdState runs, which restores full
        // alpha and tints it by eligibility.
        adStateImage.alpha = 0.8f
        adStateImage.setImageResource(R.drawable.ic_ad_dollar)
        adStateImage.setColorFilter(context.themeAttrColor(R.attr.baseTextSubdued))

        binding.card.setOnClickListener {
            trackLearnMoreTapped("web_page")
            launchAdSlotInfoUrl(context)
        }
    }

    /** The help page on ad slots, opened when the card is tapped. */
    private fun launchAdSlotInfoUrl(context: Context) = UrlLauncher.openUrl(context, AD_SLOT_INFO_URL)

    fun trackLearnMoreTapped(destination: String) {
        Analytics.track(
            "ad_slot_learn_button_tapped",
            mapOf(
                "source_view" to sourceView,
                "is_first_time_layout" to "false",
                "is_enabled" to "true",
                "destination" to destination
            )
        )
    }

    fun updateAdState(
        audio: EpisodeAudio,
        isEligible: Boolean,
        shouldShowColdStartWarning: Boolean,
        onTapWarning: () -> Unit
    ) {
        isPostRoll = audio.isAdPlacementPostRoll
        this.isEligible = isEligible
        val isValidAdPlacement = audio.isValidAdPlacement
        // A post-roll slot shows the description whatever its eligibility. A slot with
        // isValidAdPlacement false shows it only when eligible. The comparison is with false, so
        // no other value marks a placement invalid here.
        val shouldShowAdStateDescription = isPostRoll || (isValidAdPlacement == false && isEligible)

        val coldStartPrerollWarning = binding.csprWarningText
        // The warning takes the description's place, yet the title's end icon below still follows
        // shouldShowAdStateDescription, not the warning.
        if (shouldShowColdStartWarning) {
            adStateDescription.visibility = GONE
            coldStartPrerollWarning.visibility = VISIBLE

            val coldStartPrerollWarningUnderlinedText = ClickableSpanBuilder(
                context,
                R.string.cold_start_preroll_warning,
                "cspr_error"
            ).apply {
                underlineText = true
                clickListener = { onTapWarning() }
            }.build()

            with(coldStartPrerollWarning) {
                text = coldStartPrerollWarningUnderlinedText
                // Without LinkMovementMethod the span would not receive taps, so onTapWarning
                // would never run.
                movementMethod = LinkMovementMethod.getInstance()
            }
        } else {
            // The null branch is hit exactly when shouldShowAdStateDescription is false, so the
            // view is also set to GONE below.
            adStateDescription.text = when {
                isPostRoll -> context.getString(R.string.post_roll_list_item_message)
                isValidAdPlacement == false && isEligible -> context.getString(R.string.ads_cant_be_placed_here)
                else -> null
            }

            adStateDescription.visibility = if (shouldShowAdStateDescription) {
                VISIBLE
            } else {
                GONE
            }
            coldStartPrerollWarning.visibility = GONE
        }


        // Only the end drawable changes: an info icon when no description shows, and 0 (no
        // drawable) when one does.
        adStateTitle.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            if (shouldShowAdStateDescription) {
                0
            } else {
                R.drawable.encore_icon_information_alt_active_16
            },
            0
        )

        playButton.visibility = GONE
        adStateImage.visibility = VISIBLE
        adStateImage.setColorFilter(SponsorshipColors.colorFor(context, audio, isEligible))
        adStateImage.setImageResource(R.drawable.ic_ad_dollar)
        adStateImage.alpha = 1.0f
    }

    private companion object {
        const val AD_SLOT_INFO_URL = "https://podcasters.example/pod/help/ad-slots"
    }
}
