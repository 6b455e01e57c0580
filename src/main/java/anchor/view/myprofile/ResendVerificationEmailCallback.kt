/*
 * Handles the resend-verification-email tap: logs an analytics event with no attributes when an
 * mParticle instance is held, then asks the profile view model to resend.
 */
package anchor.view.myprofile

import com.mparticle.MParticle
import core.MParticleHolder
import helpers.MParticleEventTracker

class ResendVerificationEmailCallback(private val fragment: MyProfileFragment) : () -> Unit {
    override fun invoke() {
        val attributes = emptyMap<String, String>()
        val type = MParticle.EventType.Other
        val mParticle = MParticleHolder.instance
        if (mParticle != null) {
            MParticleEventTracker.logEvent("profile_header_resend_verification_email_tapped", type, attributes, mParticle)
        }
        fragment.myProfileViewModel.onResendVerificationEmailClicked()
    }
}
