/*
 * A FrameLayout cell that asks the user to turn on sponsorships for one episode, or to put them
 * off or refuse them. Construction logs a "seen" event, injects the repository and the accept
 * flow, inflates the layout chosen by the style and wires the three buttons. Activation hands the
 * episode to the accept flow, whose status callback shows dialogs, fires onSponsorshipEnabled or
 * shows a retry label. Dismissal goes through a three-choice dialog: two choices store a lifecycle
 * state and fire onDismissed, and the third leads to a US confirmation and then to activation.
 */
package anchor.view.sponsorships

import anchor.BaseActivity
import anchor.api.model.Episode
import anchor.api.model.SponsorshipsActivationLifeCycleState
import anchor.view.dialogs.fragments.DialogFactory
import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.fragment.app.FragmentActivity
import com.mparticle.MPEvent
import com.mparticle.MParticle
import common.AcceptSponsorshipsFlow
import common.MParticleHolder
import common.view
import di.injector
import fm.anchor.android.R
import javax.inject.Inject
import repository.SponsorshipsRepository

class SponsorshipInitialActivateCell @JvmOverloads constructor(
    context: Context,
    style: SponsorshipTooltipStyle
) : FrameLayout(context) {

    /**
     * Each style sets both the inflated layout and the source_view value attached to every
     * analytics event.
     */
    enum class SponsorshipTooltipStyle(val layoutRes: Int, val analyticsName: String) {
        EPISODE_BUILDER(R.layout.sponsorship_tooltip_cell_dark, "episode_builder"),
        EPISODE_DETAILS(R.layout.sponsorship_tooltip_cell_white, "episode_details")
    }

    private val button: Button by view(R.id.activate_button)
    private val dismissButton: View by view(R.id.dismiss_button)
    private val howItWorksButton: View by view(R.id.how_it_works_button)
    private val progress: ProgressBar by view(R.id.progress)

    @Inject
    lateinit var sponsorshipsRepo: SponsorshipsRepository

    @Inject
    lateinit var acceptSponsorshipsFlow: AcceptSponsorshipsFlow

    /**
     * Declared above the init block so it is already set when init logs its first event, since
     * property initializers and init blocks run in source order.
     */
    private val sourceView = style.analyticsName

    /**
     * Must be set before the activate button is tapped, because while it is null a tap does
     * nothing at all.
     */
    var episode: Episode? = null
    var onSponsorshipEnabled: () -> Unit = {}
    var onDismissed: () -> Unit = {}

    init {
        trackEvent("ad_slot_seen", hashMapOf("is_first_time_layout" to "true", "is_enabled" to "false"))

        // Injection happens before any listener is attached, so the repository and flow are ready
        // when a button is clicked.
        context.injector().inject(this)

        View.inflate(context, style.layoutRes, this)

        button.setOnClickListener {
            enableSponsorship()
        }

        dismissButton.setOnClickListener {
            confirmDismissSponsorships()
        }

        // The context is cast to BaseActivity here and in the dismiss and US dialogs, so the cell
        // must be created with such an activity.
        this.howItWorksButton.setOnClickListener {
            DialogFactory.SPONSORSHIPS_HOW_IT_WORKS(context)
                .showDialog((context as BaseActivity).supportFragmentManager)
        }
    }

    private fun enableSponsorship() {
        when {
            episode != null -> {
                trackEvent("ad_slot_toggled", hashMapOf("is_first_time_layout" to "true", "is_enabled" to "true"))

                progress.visibility = View.VISIBLE
                // The label is cleared so only the spinner shows, and showActivationError later
                // puts a retry label back.
                button.text = ""

                val onActivationStatusListener: (AcceptSponsorshipsFlow.Status) -> Unit = { status ->
                    when (status) {
                        is AcceptSponsorshipsFlow.Status.ShowDialog -> DialogFactory.create(context, status.dialog).showDialog((context as FragmentActivity).supportFragmentManager)
                        // The Enabled branch leaves the spinner showing and leaves any reaction to
                        // the host's callback.
                        AcceptSponsorshipsFlow.Status.Enabled -> {
                            onSponsorshipEnabled()
                        }
                        AcceptSponsorshipsFlow.Status.Failed -> {
                            showActivationError()
                        }
                    }
                }

                // The same listener is stored on the flow and also passed to the call, so statuses
                // can come through either path.
                acceptSponsorshipsFlow.listener = onActivationStatusListener
                acceptSponsorshipsFlow.fetchSponsorshipStatusAndExecuteFlow(episode!!, SponsorshipsActivationLifeCycleState.ACTIVATED, onActivationStatusListener)

            }
        }
    }

    private fun showActivationError() {
        progress.visibility = View.GONE
        button.setText(R.string.couldnt_activate_retry)
    }

    private fun confirmDismissSponsorships() {
        DialogFactory.AD_SLOT_DISMISS(
            context,
            {
                trackEvent("ad_slot_dismiss_modal_try_sponsorships_tapped")
                // The confirm action of the US dialog calls enableSponsorship, so this choice ends
                // in the normal activation path.
                showUSConfirmationDialog()
                it.dismiss()
            },
            {
                trackEvent("ad_slot_dismiss_modal_not_right_now_tapped")
                dismissSponsorships(SponsorshipsActivationLifeCycleState.ACTIVATION_POSTPONED)
                it.dismiss()
            },
            {
                trackEvent("ad_slot_dismiss_modal_do_not_monetize_podcast_tapped")
                dismissSponsorships(SponsorshipsActivationLifeCycleState.REJECTED_MODAL)
                it.dismiss()
            }
        ).showDialog((context as BaseActivity).supportFragmentManager)
    }

    private fun dismissSponsorships(state: SponsorshipsActivationLifeCycleState) {
        // The response of the state update is not used
        sponsorshipsRepo.dismissFM(state) { }
        // onDismissed runs right away and does not wait for the repository to answer.
        onDismissed()
    }

    fun showUSConfirmationDialog() {
        DialogFactory.SPONSORSHIPS_US_CONFIRMATION(context) { enableSponsorship() }
            .showDialog((context as BaseActivity).supportFragmentManager)
    }

    fun trackEvent(event: String, attributes: HashMap<String, String> = hashMapOf()) {
        // This writes into the caller's map and replaces any source_view the caller set.
        attributes["source_view"] = sourceView

        // When the holder has no instance, the event is dropped without any error.
        MParticleHolder.mParticle?.logEvent(
            MPEvent.Builder(event, MParticle.EventType.Other).customAttributes(attributes).build()
        )
    }
}
