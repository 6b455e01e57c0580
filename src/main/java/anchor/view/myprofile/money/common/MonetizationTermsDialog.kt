/*
 * Shows a terms dialog with an age-verification section that a fragment argument can hide.
 * onDialogReady inflates the binding and builds the accept-terms paragraph with a tappable help
 * link. It then disables the positive button and hands the dialog to the checkbox listeners before
 * adding the content, title and button labels.
 */
package anchor.view.myprofile.money.common

import android.app.AlertDialog
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View

import anchor.view.dialogs.fragments.AlertDialogFragment
import anchor.widget.utils.ClickableSpanBuilder

import fm.anchor.android.databinding.MonetizationTermsDialogBinding

import fm.anchor.android.R

import g1.AcceptTermsCheckedListener
import g1.VerifyAgeCheckedListener

import util.UrlLauncher

class MonetizationTermsDialog : AlertDialogFragment() {

    private var binding: MonetizationTermsDialogBinding? = null

    override fun onDialogReady(dialog: AlertDialog, savedInstanceState: Bundle?) {
        // The binding is kept in a field so onDestroy can release it, while the local is used for
        // setup.
        val binding = MonetizationTermsDialogBinding.inflate(LayoutInflater.from(requireContext()))
            .also { this.binding = it }
        // Only a null arguments bundle gives true here, because a bundle without the key makes
        // getBoolean return false.
        val showAge = arguments?.getBoolean(ARGUMENT_SHOW_AGE_SECTION) ?: true

        binding.verifyAgeGroup.visibility = if (showAge) View.VISIBLE else View.GONE

        // set Accept Terms paragraph text
        binding.acceptTermsDetails.text = ClickableSpanBuilder(
            requireContext(),
            R.string.monetization_terms_accept_terms_details,
            AD_TERMS_LINK_PLACEHOLDER
        ).apply {
            // Tapping the placeholder span opens the help page.
            clickListener = {
                UrlLauncher.openUrl(requireContext(), AD_HELP_URL, true)
            }
            underlineText = UNDERLINE_TEXT
        }.build()
        // Without LinkMovementMethod the clickable span would not receive taps.
        binding.acceptTermsDetails.movementMethod = LinkMovementMethod.getInstance()

        // disabled positive button by default
        setPositiveButtonEnabled(false)
        // set checkbox change listeners
        binding.acceptTermsCheckbox.setOnCheckedChangeListener(AcceptTermsCheckedListener(showAge, this))

        // The age checkbox gets a listener only when its section is visible, and the accept
        // listener is told whether that section applies.
        if (showAge) {
            binding.verifyAgeCheckbox.setOnCheckedChangeListener(VerifyAgeCheckedListener(this))
        }
        addContentView(binding.root)
        setTitle(R.string.monetization_terms_title)
        setPositiveButtonText(R.string.s_continue)
        setNegativeButtonText(R.string.cancel)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the binding so the fragment no longer holds view references after it is
        // destroyed.
        binding = null
    }

    companion object {
        private const val ARGUMENT_SHOW_AGE_SECTION = "show_age_section"
        private const val UNDERLINE_TEXT = true
        private const val AD_TERMS_LINK_PLACEHOLDER = "ad_terms_link"
        private const val AD_HELP_URL =
            "https://support.app.example/hc/articles/4924180848539"
    }
}
