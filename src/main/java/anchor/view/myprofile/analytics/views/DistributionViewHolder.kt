/*
 * Shows the podcast's distribution state in the analytics list and wires its buttons to a
 * distribution controller. bind hides every optional view, then picks the texts, click handlers
 * and extra views from the first station's distribution status. A tap either calls the controller
 * directly, runs a controller request that swaps the action button for a progress view while it
 * runs, or publishes an adapter event through the shared events observable. Empty-state taps are
 * also logged as an analytics event with a cta name.
 */
package anchor.view.myprofile.analytics.views

import anchor.api.model.DistributionStatus
import anchor.api.model.user.User
import anchor.inflateView
import anchor.util.analytics.Analytics
import anchor.util.lifecycle.LifecycleAwareObservable
import anchor.view.myprofile.DistributionEventController
import anchor.view.myprofile.analytics.AnalyticsAdapter
import anchor.view.utils.BaseListViewAdapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import fm.anchor.android.R

internal class DistributionViewHolder(
        parent: ViewGroup,
        private val events: LifecycleAwareObservable<AnalyticsAdapter.Event>
) : BaseListViewAdapter.BindViewHolder<AnalyticsAdapter.Item.Distribution>(parent.inflateView(R.layout.analytics_page_distribution_view)) {

    /**
     * Created once per holder from the parent's context and shared by every click handler set in
     * bind.
     */
    private val controller = DistributionEventController(parent.context)
    private val statusText: TextView = itemView.findViewById(R.id.status)
    val actionButton: TextView = itemView.findViewById(R.id.button)
    val progressView: View = itemView.findViewById(R.id.progress)

    private val supportedPlatformsButton: View = itemView.findViewById(R.id.supportedPlatformsButton)
    private val copyRssFeedParent: View = itemView.findViewById(R.id.copyRssFeedParent)
    private val linkButton: View = itemView.findViewById(R.id.linkButton)
    private val linkButtonText: TextView = itemView.findViewById(R.id.linkButtonText)
    private val contactSupportButton: View = itemView.findViewById(R.id.contactAnchorSupport)

    /**
     * Assigning the shared observable's value is the only way this holder hands RefreshUser,
     * SetupPodcast or CreateAnEpisode to its observers.
     */
    private fun dispatchEvent(event: AnalyticsAdapter.Event) {
        events.value = event
    }

    /**
     * Logs one analytics_empty_state_cta_tapped event whose cta parameter names the tapped action:
     * distribute, share or create.
     */
    private fun trackEmptyStateCta(cta: String) {
        Analytics.trackEvent("analytics_empty_state_cta_tapped", mapOf("cta" to cta))
    }

    /**
     * Asks the controller to email redirect instructions. While the request runs, the button is
     * INVISIBLE, so it keeps its space, and the progress view shows in its place; on success the
     * button returns and RefreshUser is published.
     */
    private fun redistribute(user: User, actionButton: View, progressView: View) {
        controller.emailRssRedirectInstructions(user, object : DistributionEventController.RequestListener {
            override fun onStart() {
                actionButton.visibility = View.INVISIBLE
                progressView.visibility = View.VISIBLE
            }

            override fun onSuccess() {
                actionButton.visibility = View.VISIBLE
                progressView.visibility = View.INVISIBLE
                dispatchEvent(AnalyticsAdapter.Event.RefreshUser)
            }

            override fun onFailure() {
                onSuccess()
            }
        })
    }

    /**
     * Uses the same progress swap as redistribute, around the controller's distributeEverywhere
     * request; hideProgress is shared by both outcomes.
     */
    private fun distributeEverywhere(user: User, actionButton: View, progressView: View) {
        fun hideProgress() {
            actionButton.visibility = View.VISIBLE
            progressView.visibility = View.INVISIBLE
        }

        controller.distributeEverywhere(user, object : DistributionEventController.RequestListener {
            override fun onStart() {
                actionButton.visibility = View.INVISIBLE
                progressView.visibility = View.VISIBLE
            }

            override fun onSuccess() {
                hideProgress()
                dispatchEvent(AnalyticsAdapter.Event.RefreshUser)
            }

            // A failed request only restores the button: no RefreshUser is published, so the bound
            // status stays as it was.
            override fun onFailure() {
                hideProgress()
            }
        })
    }

    /**
     * Holders are recycled, so every view that some status turns on is hidden first and the
     * progress view is cleared; each status branch then shows only what it needs.
     */
    override fun bind(item: AnalyticsAdapter.Item.Distribution) {
        supportedPlatformsButton.visibility = View.GONE
        copyRssFeedParent.visibility = View.GONE
        linkButton.visibility = View.GONE
        contactSupportButton.visibility = View.GONE
        actionButton.visibility = View.VISIBLE
        progressView.visibility = View.GONE

        val user = item.user
        // An invalid user gets the reset above with the action button hidden and its listener
        // cleared. The status text and button text are not touched here.
        if (!user.isValid) {
            actionButton.visibility = View.GONE
            actionButton.setOnClickListener(null)
            return
        }
        // Only the first station counts. It is null when the user has no stations, and the
        // handlers below pass that null on to the controller.
        val firstStation = user.stations?.firstOrNull()

        supportedPlatformsButton.setOnClickListener { controller.showSupportedPlatforms(firstStation) }
        contactSupportButton.setOnClickListener { controller.openHelpPage() }
        copyRssFeedParent.setOnClickListener { controller.shareRssFeed(firstStation) }

        // With no station the status is null and falls to the empty else branch, so only the reset
        // above applies.
        val status = firstStation?.podcastDistributionStatusEnum
        when (status) {
            // For a rejected podcast, resubmitting reruns distributeEverywhere, and both the
            // rejection-reasons link and the contact-support button are shown.
            DistributionStatus.REJECTED -> {
                statusText.setText(R.string.distribution_status_rejected)
                actionButton.setText(R.string.resubmit)
                actionButton.setOnClickListener {
                    trackEmptyStateCta("distribute")
                    distributeEverywhere(user, actionButton, progressView)
                }

                linkButtonText.setText(R.string.common_rejection_reasons)
                linkButton.visibility = View.VISIBLE
                linkButton.setOnClickListener { controller.openRejectionPage() }

                contactSupportButton.visibility = View.VISIBLE
            }
            // For an imported podcast that was not redirected, the action emails redirect
            // instructions instead of distributing.
            DistributionStatus.DID_IMPORT_DID_NOT_REDIRECT -> {
                statusText.setText(R.string.distribution_status_redirect_email)
                actionButton.setText(R.string.email_me_instructions)
                actionButton.setOnClickListener { redistribute(user, actionButton, progressView) }

                linkButtonText.setText(R.string.learn_more)
                linkButton.visibility = View.VISIBLE
                linkButton.setOnClickListener { controller.openRedirectPage() }
            }
            DistributionStatus.DID_IMPORT_DID_REDIRECT -> {
                statusText.setText(R.string.distribution_status_share_rss_feed)
                actionButton.setText(R.string.share_your_podcast)
                actionButton.setOnClickListener {
                    trackEmptyStateCta("share")
                    controller.shareProfile(user)
                }
                supportedPlatformsButton.visibility = View.VISIBLE
            }
            // Both not-distributed states share this layout. The tap checks the captured status:
            // without setup it publishes SetupPodcast, and with setup it starts
            // distributeEverywhere.
            DistributionStatus.DID_NOT_DISTRIBUTE_HAS_SETUP,
            DistributionStatus.DID_NOT_DISTRIBUTE_HAS_NOT_SETUP -> {
                statusText.setText(R.string.distribution_status_distribute_everywhere)
                actionButton.setText(R.string.distribute_everywhere)
                actionButton.setOnClickListener {
                    trackEmptyStateCta("distribute")
                    if (status == DistributionStatus.DID_NOT_DISTRIBUTE_HAS_NOT_SETUP) {
                        dispatchEvent(AnalyticsAdapter.Event.SetupPodcast)
                    } else {
                        distributeEverywhere(user, actionButton, progressView)
                    }
                }
                supportedPlatformsButton.visibility = View.VISIBLE
                copyRssFeedParent.visibility = View.VISIBLE

                linkButtonText.setText(R.string.learn_more)
                linkButton.visibility = View.VISIBLE
                linkButton.setOnClickListener { controller.openDistributionPage() }
            }
            // Each state where distribution is done or links exist offers only profile sharing
            // plus the supported-platforms button.
            DistributionStatus.DID_DISTRIBUTE_NO_LINKS,
            DistributionStatus.DID_NOT_DISTRIBUTE_HAS_LINKS,
            DistributionStatus.DID_DISTRIBUTE_HAS_LINKS -> {
                statusText.setText(R.string.distribution_status_share)
                actionButton.setText(R.string.share_your_podcast)
                actionButton.setOnClickListener {
                    trackEmptyStateCta("share")
                    controller.shareProfile(user)
                }
                supportedPlatformsButton.visibility = View.VISIBLE
            }
            // With no episodes, the tap publishes CreateAnEpisode and no extra views are shown.
            DistributionStatus.NO_EPISODES -> {
                statusText.setText(R.string.distribution_status_create_episode)
                actionButton.setText(R.string.make_your_first_episode)
                actionButton.setOnClickListener {
                    trackEmptyStateCta("create")
                    dispatchEvent(AnalyticsAdapter.Event.CreateAnEpisode)
                }
            }
            else -> {}
        }
    }
}
