/*
 * Routes choices from the profile overflow sheet. Distribution opens its info screen, and the two
 * settings options open the matching settings section. Log out records an analytics event and then
 * ends the session.
 */
package anchor.view.myprofile

import a.AnalyticsEventLogger
import a.AttributeMapBuilder
import a.MParticleEventLogger
import anchor.util.SessionEvents
import anchor.view.dialogs.fragments.bottomsheetdialogs.MyProfileDialog
import anchor.view.distribution.DistributionInfoActivity
import anchor.view.myprofile.settings.SettingsActivity
import com.mparticle.MParticle
import o.MParticleHolder

class MyProfileOptionHandler(private val fragment: MyProfileFragment) :
  (MyProfileDialog.Option) -> Unit {

  override fun invoke(option: MyProfileDialog.Option) {
    when (option) {
      is MyProfileDialog.Option.Distribution -> fragment.startActivity(
        DistributionInfoActivity.createIntent(
          fragment.requireContext()
        )
      )
      MyProfileDialog.Option.AccountSettings -> {
        fragment.openSettings(SettingsActivity.Settings.ACCOUNT)
      }
      MyProfileDialog.Option.PodcastSettings -> {
        fragment.openSettings(SettingsActivity.Settings.PODCAST)
      }
      MyProfileDialog.Option.LogOut -> {
        val attributes = AttributeMapBuilder.attributesOf(
          "option",
          "logout",
          "profile_overflow_option_tapped",
          "event",
          "attributes"
        )
        val type = MParticle.EventType.Other
        // The event name, type and attributes are checked before logging, and each is paired with
        // a label for its parameter.
        AnalyticsEventLogger.checkEventParameters(
          "profile_overflow_option_tapped",
          "name",
          type,
          "type",
          attributes,
          "attributes"
        )
        // The event is only logged when mParticle has been set up.
        val mParticle = MParticleHolder.instance
        if (mParticle != null) {
          MParticleEventLogger.logEvent("profile_overflow_option_tapped", type, attributes, mParticle)
        }
        val context = fragment.requireContext()
        // The log out runs whether or not the analytics event was sent.
        SessionEvents.logOut(context, null)
      }
    }
  }
}
