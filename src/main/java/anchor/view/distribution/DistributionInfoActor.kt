/*
 * Declares the callbacks and state the distribution dialogs need from the view model. The opt-in
 * sheet takes a DistributionInfoViewModel and stores it as this type, and other sheets receive the
 * view model as their actor. Their clicks are forwarded here.
 */
package anchor.view.distribution

import anchor.api.ExternalPlatform
import anchor.view.distribution.DistributionInfoViewModel.EnableRssButtonState
import androidx.lifecycle.LiveData

interface DistributionInfoActor {
  val analyticsLocation: String
  val enableRssButtonState: LiveData<EnableRssButtonState>

  fun onAddRssEmailClicked(email: String?)
  fun onCopyPlatformLinkClicked(platform: ExternalPlatform)
  fun onCopyRssButtonClicked()
  fun onCreateAnEpisodeClicked()
  fun onDistributeYourPodcastLearnMoreClicked()
  fun onEnableRssButtonClicked()
  fun onEnableRssNotYetClicked()
  fun onExternalPlatformClicked(platform: ExternalPlatform)
  fun onNeedHelpWithRssDistributionClicked()
  fun onRemoveRssEmailClicked()
  fun onRssPrivacyClicked()
  fun onUpdateRssEmailClicked(email: String?)
  fun onViewRssSettingsClicked()
}
