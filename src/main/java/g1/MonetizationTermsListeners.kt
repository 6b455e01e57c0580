package g1

import android.widget.CompoundButton
import anchor.view.dialogs.fragments.AlertDialogFragment
import fm.anchor.android.R

/**
 * The monetization terms dialog's switches: Continue is enabled only while the terms are accepted and, where the
 * dialog asks for it, the age is confirmed.
 */
class AcceptTermsCheckedListener(
    private val showAge: Boolean,
    private val dialog: AlertDialogFragment
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        val ageConfirmed = !showAge ||
            button.rootView.findViewById<CompoundButton>(R.id.verifyAgeCheckbox)?.isChecked == true
        dialog.setPositiveButtonEnabled(isChecked && ageConfirmed)
    }
}

class VerifyAgeCheckedListener(
    private val dialog: AlertDialogFragment
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        val termsAccepted = button.rootView.findViewById<CompoundButton>(R.id.acceptTermsCheckbox)?.isChecked == true
        dialog.setPositiveButtonEnabled(isChecked && termsAccepted)
    }
}
