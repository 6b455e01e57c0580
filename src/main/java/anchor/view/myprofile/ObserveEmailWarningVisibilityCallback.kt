/*
 * Shows or hides the profile's verify-email warning, inflating it lazily from a view stub and
 * wiring its resend button the first time it is shown.
 */
package anchor.view.myprofile

import android.view.View
import android.view.ViewStub
import fm.anchor.android.R
import helpers.LiveDataExtensions

class ObserveEmailWarningVisibilityCallback(private val fragment: MyProfileFragment) : (Boolean) -> Unit {
    override fun invoke(isVisible: Boolean) {
        if (isVisible) {
            // The warning view is inflated from its stub the first time it has to be shown
            if (fragment.verifyEmailWarningView == null) {
                val stub = fragment.findCachedViewById(R.id.myProfileEmailVerificationWarningStub) as ViewStub?
                val view = stub?.inflate()
                // A missing stub or a view of another type leaves the field null, so nothing is
                // shown.
                val warningView = view as? VerifyEmailWarningView
                fragment.verifyEmailWarningView = warningView
                warningView?.setOnResendEmailClicked(ResendVerificationEmailCallback(fragment))
                LiveDataExtensions.refresh(fragment.myProfileViewModel.emailVerificationState)
            }
        }
        // Hiding uses GONE so the warning takes no layout space; before the first show there is no
        // view to hide.
        fragment.verifyEmailWarningView?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}
