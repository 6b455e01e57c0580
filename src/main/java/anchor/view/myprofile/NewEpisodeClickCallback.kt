/*
 * Handles a choice in the new-episode-or-trailer menu: logs it to mParticle when an instance is
 * held, then, by ordinal, starts the new-episode flow for the first option or opens a new trailer
 * for the second.
 */
package anchor.view.myprofile

import anchor.view.dialogs.fragments.bottomsheetdialogs.NewEpisodeOrTrailerDialog
import com.mparticle.MParticle
import core.MParticleHolder
import helpers.AttributeMapBuilder
import helpers.MParticleEventLogger

class NewEpisodeClickCallback(private val fragment: MyProfileFragment) :
    (NewEpisodeOrTrailerDialog.Option) -> Unit {
    override fun invoke(option: NewEpisodeOrTrailerDialog.Option) {
        val attributes = AttributeMapBuilder.build(
            "option", option.analyticsValue, "profile_tab_new_overflow_menu_option_tapped", "event", "attributes"
        )
        val type = MParticle.EventType.Other
        val mParticle = MParticleHolder.instance
        // Without an mParticle instance the event is dropped, but the option is still acted on.
        if (mParticle != null) {
            MParticleEventLogger.logEvent("profile_tab_new_overflow_menu_option_tapped", type, attributes, mParticle)
        }
        // Options are matched by their declaration order in NewEpisodeOrTrailerDialog.Option
        when (option.ordinal) {
            0 -> {
                fragment.startNewEpisodeFlow()
            }

            1 -> {
                fragment.openNewTrailer()
            }
        }
    }
}
