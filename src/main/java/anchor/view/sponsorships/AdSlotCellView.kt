/*
 * Shows one ad slot row in either the episode builder or the episode details screen, each with its
 * own layout, and styles it by whether the slot is a post-roll placement. The constructor inflates
 * the layout, applies a starting style and attaches a click listener. setAdSlot then records the
 * placement and restyles the row. The click listener reads that flag at tap time to show either
 * the post-roll dialog or the sponsorships tutorial.
 */
package anchor.view.sponsorships

import anchor.api.model.EpisodeAudio
import anchor.util.analytics.Analytics
import anchor.util.bindOptionalView
import anchor.util.bindView
import anchor.view.dialogs.fragments.DialogFactory
import anchor.view.tutorials.SponsorshipsTutorial
import anchor.widget.PlayButton
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import fm.anchor.android.R

class AdSlotCellView(context: Context, isEpisodeDetails: Boolean = false) : FrameLayout(context) {
    private val card: CardView? by bindOptionalView(R.id.card)
    private val progress: ProgressBar by bindView(R.id.processing_progress)
    private val image: ImageView by bindView(R.id.ad_state_image)
    private val playButton: PlayButton by bindView(R.id.play_button)
    private val dragHandle: View by bindView(R.id.drag_handle)
    private val adStateTitle: TextView by bindView(R.id.ad_state_title)
    private val adStateDescription: TextView by bindView(R.id.ad_state_description)

    // Layouts without a card use their root child instead
    private val viewToHandleClick by lazy { card ?: getChildAt(0) }
    /**
     * Stays false until setAdSlot runs, so a tap before any slot is bound opens the tutorial.
     */
    private var adPlacementPostRoll = false
    /**
     * Sent as the "source_view" analytics property when the tutorial is opened.
     */
    private val sourceView = if (isEpisodeDetails) "episode_details" else "episode_builder"

    val menuButton: View by bindView(R.id.menu_button)
    var onAdSloUpdated: () -> Unit = {}

    init {
        // The layout is attached to this view, and the bound views below are used right after, so
        // inflation must come first.
        inflate(context, if (isEpisodeDetails) R.layout.episode_details_ad_slot else R.layout.episode_builder_ad_slot, this)
        setLayoutParams(ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))

        image.alpha = 0.8f
        progress.visibility = View.GONE
        image.setImageResource(R.drawable.ic_ad_dollar)
        // This starting tint lasts only until setAdSlot replaces it with a color resource.
        image.setColorFilter(Color.parseColor("#1CEE4E"))

        (card ?: getChildAt(0))?.apply {
            setOnClickListener {
                if (adPlacementPostRoll) {
                    DialogFactory.createPostRollDialog(context)
                } else {
                    openLearnTutorial()
                }
            }
        }
    }

    fun setAdSlot(adSlot: EpisodeAudio) {
        adPlacementPostRoll = adSlot.isAdPlacementPostRoll()
        val textColorId: Int
        val helpIconId: Int
        // Post-roll shows the description, removes the title's help icon (0 means no drawable) and
        // tints gray; any other placement hides the description, puts the help icon at the title's
        // end and tints green.
        if (adPlacementPostRoll) {
            adStateDescription.visibility = View.VISIBLE
            helpIconId = 0
            textColorId = R.color.lightest_gray
        } else {
            adStateDescription.visibility = View.GONE
            helpIconId = R.drawable.ic_help_sponsorships
            textColorId = R.color.green
        }
        adStateTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, helpIconId, 0)
        progress.visibility = View.GONE
        playButton.visibility = View.GONE
        image.visibility = View.VISIBLE
        image.setColorFilter(ContextCompat.getColor(context, textColorId))
        image.setImageResource(R.drawable.ic_ad_dollar)
        image.alpha = 1f
    }

    fun setAdSlotOnLongClickListener(listener: View.OnLongClickListener) {
        // If the layout has neither a card nor a root child, the listener is silently not
        // attached.
        viewToHandleClick?.setOnLongClickListener(listener)
    }

    private fun openLearnTutorial() {
        Analytics.trackEvent(
            "ad_slot_learn_button_tapped",
            mapOf("source_view" to sourceView,
                "is_first_time_layout" to "false",
                "is_enabled" to "true")
        )

        context.startActivity(SponsorshipsTutorial.createIntent(context))
    }

    fun setDragHandleVisible(visible: Boolean) {
        // GONE also frees the handle's space in the row.
        dragHandle.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
