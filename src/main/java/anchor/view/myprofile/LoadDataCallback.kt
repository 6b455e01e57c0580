/*
 * Reloads each section of the profile screen (badge, user, episodes, sponsorships and analytics),
 * and also the analytics view model unless the remove-discover flag is on.
 */
package anchor.view.myprofile

import anchor.service.prefs.FeatureFlag

class LoadDataCallback(private val fragment: MyProfileFragment) : () -> Unit {
    override fun invoke() {
        fragment.updateActivityBadge()
        fragment.refreshUser()
        fragment.refreshEpisodes()
        fragment.refreshSponsorships()
        fragment.refreshAnalytics()
        if (!FeatureFlag.REMOVE_DISCOVER.isEnabled()) {
            fragment.analyticsViewModel.refreshAnalytics()
        }
    }
}
