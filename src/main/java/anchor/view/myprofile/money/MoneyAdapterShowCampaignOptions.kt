/*
 * Acts on the choice made in a campaign's SponsorshipOptionsDialog. Re-recording opens
 * CreationActivity for the campaign, and restoring is delegated to the adapter. Removal logs
 * analytics, then asks for confirmation before anything is sent. The confirmation dialog's
 * positive button runs MoneyAdapterConfirmRemoveSponsorship, which in turn hands the response to
 * MoneyAdapterDoRemoveSponsorship.
 */
package anchor.view.myprofile.money

import common.AnalyticsLogger
import anchor.BaseActivity
import anchor.CreationActivity
import anchor.api.model.sponsorships.AdCampaign
import anchor.view.dialogs.fragments.AlertDialogFragment
import anchor.view.sponsorships.SponsorshipOptionsDialog
import fm.anchor.android.R
import anchor.util.analytics.Analytics

internal class MoneyAdapterShowCampaignOptions(
    private val adapter: MoneyAdapter,
    private val campaign: AdCampaign
) : (SponsorshipOptionsDialog.Option) -> Unit {
    override fun invoke(
        o: SponsorshipOptionsDialog.Option
    ) {
        when (o) {
            SponsorshipOptionsDialog.Option.RERECORD -> {
                AnalyticsLogger.log(
                    "rerecord",
                    "true",
                    Analytics.sharedTracker,
                    "ad_recording_rerecord_ad_overflow_option_tapped"
                )

                CreationActivity.startAdCampaign(adapter.context, campaign.adCampaignId)
            }

            SponsorshipOptionsDialog.Option.RESTORE -> {
                adapter.restoreSponsorship(campaign)
            }

            SponsorshipOptionsDialog.Option.REMOVE -> {
                AnalyticsLogger.log(
                    "remove",
                    "true",
                    Analytics.sharedTracker,
                    "ad_recording_rerecord_ad_overflow_option_tapped"
                )

                // Both removal events are logged as soon as the option is chosen, before the user
                // confirms in the dialog built below.
                Analytics.logEvent(
                    "ad_campaign_permanently_deleted",
                    emptyMap()
                )

                val removeConfirmationDialog = AlertDialogFragment.Builder(adapter.context)
                    .setTitle(R.string.are_you_sure)
                    .setMessage(R.string.remove_host_read_ad_message)
                    .setPositiveButtonText(R.string.remove_host_read_ad_button)
                    .create()

                // No request is sent until the positive button runs this handler with the dialog
                // as its argument.
                removeConfirmationDialog.onPositiveClickListener =
                    MoneyAdapterConfirmRemoveSponsorship(adapter, campaign)

                // adapter.context must be a BaseActivity; any other context makes this cast throw
                // ClassCastException.
                removeConfirmationDialog.showDialog((adapter.context as BaseActivity).supportFragmentManager)
            }
        }
    }
}
