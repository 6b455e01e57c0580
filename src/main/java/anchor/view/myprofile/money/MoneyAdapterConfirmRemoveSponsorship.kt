/*
 * Handles the positive button of the remove-sponsorship confirmation dialog. It puts the button
 * into a loading state, submits an ad-interest request for the campaign, and passes the response
 * to MoneyAdapterDoRemoveSponsorship, which settles the dialog.
 */
package anchor.view.myprofile.money

import common.AuthTokenProvider
import anchor.api.SponsorshipsApi
import anchor.api.model.sponsorships.AdCampaign
import anchor.api.model.sponsorships.AdInterestRequest
import anchor.api.util.ApiManager
import anchor.api.util.executeAsync
import anchor.view.dialogs.fragments.AlertDialogFragment
import anchor.service.prefs.UserPreferences

internal class MoneyAdapterConfirmRemoveSponsorship(
    private val adapter: MoneyAdapter,
    private val campaign: AdCampaign
) : Function1<AlertDialogFragment, Unit> {
    override fun invoke(
        f: AlertDialogFragment
    ) {
        f.setPositiveButtonLoading(true)
        executeAsync(
            ApiManager.getApi(SponsorshipsApi::class.java).submitAdInterestRequest(
                AdInterestRequest(
                    token = AuthTokenProvider.getToken(UserPreferences),
                    user_id = UserPreferences.userId,
                    show_ids = emptyList<Int>(),
                    campaigns = listOf(campaign.adCampaignId)
                )
            ),
            MoneyAdapterDoRemoveSponsorship(adapter, f)
        )
    }
}
