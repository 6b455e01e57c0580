/*
 * Renders one consent screen whose text depends on view model state: when email preferences should
 * show, it uses the non-US title, subtitle and save button with the email group visible; otherwise
 * it uses the US terms-acceptance wording with that group hidden. Checkbox changes go into the
 * activity-scoped ContactabilityViewModel, and the screen is redrawn from each state it emits.
 * Submit, log-out and back presses are handed to the view model, and its error events raise a
 * generic dialog. Injection in onCreate must run before the view model or session is first
 * touched.
 */
package anchor.view.onboarding.contactability

import anchor.view.BaseFragment
import anchor.view.splash.AuthenticationDialogs
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.CheckBox
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import session.Session
import anchor.util.analytics.Analytics
import common.LinkSpan
import anchor.extensions.observeNonNull
import anchor.extensions.viewBinding
import fm.anchor.android.R
import fm.anchor.android.databinding.FragmentContactabilityBinding
import di.appComponent
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import anchor.service.prefs.UserPreferences

/**
 * A [Fragment] that underneath holds one of two states. For US users, it shows the Terms of
 * Service agreement. For Non-US users, it shows the Email Contactability options fragment.
 **/
class TosAndContactabilityFragment :
    BaseFragment(R.layout.fragment_contactability) {

    private val contactabilityBinding by viewBinding(FragmentContactabilityBinding::bind)

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var session: Session

    /**
     * Shared with any other fragment of the same activity; the factory lambda is only evaluated on
     * first access, so this property must not be read before inject() has set viewModelFactory.
     */
    private val viewModel: ContactabilityViewModel by activityViewModels { viewModelFactory }

    /**
     * Spotify-linked users are logged out, while everyone else has contactability recorded as
     * declined; both paths return true.
     */
    override fun onBackPressed(): Boolean {
        Analytics.logEvent("contactability_dismiss_tapped", emptyMap())
        val applicationContext = requireContext().applicationContext
        if (viewModel.session.currentUser()?.isSpotifyUser == true) {
            viewModel.logoutHelper.logout(applicationContext)
        } else {
            viewModel.updateContactability(false)
        }
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills session and viewModelFactory; onViewCreated and onBackPressed depend on both, so
        // this must precede them.
        appComponent(requireContext()).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This stored flag only decides whether the screen analytics tag the user as "existing" or
        // "new".
        val didSeePostOnboarding: Boolean = UserPreferences
                .preferences!!
                .getBoolean("didSeePostonboarding", false)
        val userType = if (didSeePostOnboarding) "existing" else "new"
        Analytics.logScreen("contactability",
                mapOf("user_type" to userType,
                        "contactability_status" to (session.currentUser()?.contactabilityStatus.orEmpty())))

        contactabilityBinding.submitButton.setOnClickListener {
            viewModel.updateSettings(requireContext().applicationContext)
        }

        contactabilityBinding.emailPreferencesCheckbox.setOnCheckedChangeListener { _, isChecked ->
            viewModel.updateEmailPreferencesChecked(isChecked)
            setCheckboxTint(contactabilityBinding.emailPreferencesCheckbox, isChecked)
        }

        contactabilityBinding.termsOfServiceCheckbox.setOnCheckedChangeListener { _, isChecked ->
            viewModel.updateTermsOfServiceChecked(isChecked)
            setCheckboxTint(contactabilityBinding.termsOfServiceCheckbox, isChecked)
        }

        contactabilityBinding.logOutTextView.setOnClickListener {
            viewModel.logOut(requireContext().applicationContext)
        }

        val spannableString =
            SpannableString(requireContext().getString(R.string.contactability_fragment_checkbox_terms_privacy))
        val subString = getString(R.string.contactability_fragment_privacy_policy)

        // The privacy phrase is found case-insensitively. If it is missing, indexOf gives -1,
        // setSpan throws IndexOutOfBoundsException, and the catch leaves the text shown without a
        // link.
        try {
            val startIndex = spannableString.indexOf(subString, 0, true)
            val endIndex = startIndex + subString.length
            val urlSpan = LinkSpan(requireContext(), "https://creators.example/pod/privacy", true)
            spannableString.setSpan(urlSpan, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        } catch (ex: IndexOutOfBoundsException) {
        }

        contactabilityBinding.termsOfServiceTextView.text = spannableString
        // Without LinkMovementMethod the LinkSpan would draw but not react to taps.
        contactabilityBinding.termsOfServiceTextView.movementMethod = LinkMovementMethod.getInstance()

        // Collection is tied to the view lifecycle, so it stops when the view is destroyed. Each
        // emission rewrites the title, subtitle, button and group, so no earlier state lingers.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collectLatest { state ->
                if (state.shouldShowEmailPreferences) {
                    contactabilityBinding.contactabilityTitleTextView.text =
                        requireContext().getString(R.string.contactability_fragment_title_non_us)
                    contactabilityBinding.contactabilitySubtitleTextView.text = buildSubtitle(false)
                    contactabilityBinding.submitButton.text =
                        requireContext().getString(R.string.contactability_save_button)
                    contactabilityBinding.emailPrefsGroup.visibility = View.VISIBLE
                } else {
                    contactabilityBinding.contactabilityTitleTextView.text =
                        requireContext().getString(R.string.contactability_fragment_title_us)
                    contactabilityBinding.contactabilitySubtitleTextView.text = buildSubtitle(true)
                    contactabilityBinding.submitButton.text =
                        requireContext().getString(R.string.contactability_accept_button)
                    contactabilityBinding.emailPrefsGroup.visibility = View.GONE
                }
                // The submit button's enabled flag comes only from the view model, not from the
                // checkboxes directly.
                contactabilityBinding.submitButton.isEnabled = state.isSubmitButtonEnabled
                // This is needed for the terms link that buildSubtitle attaches to be tappable.
                contactabilityBinding.contactabilitySubtitleTextView.movementMethod =
                    LinkMovementMethod.getInstance()

                contactabilityBinding.emailPreferencesCheckbox.isChecked = state.isReceiveMarketingEmailsChecked
            }
        }

        // Any non-null error event from the view model shows the generic error dialog over the
        // host activity.
        observeNonNull(viewModel.errorEvent) {
            AuthenticationDialogs.showGenericErrorDialog(requireActivity())
        }

        // This second screen event is logged on every view creation, alongside the
        // "contactability" event above.
        Analytics.logScreen("tos_screen", null)
    }

    /**
     * Chooses the US or non-US subtitle and links its terms-of-service phrase, using the same
     * case-insensitive search and swallowed IndexOutOfBoundsException as the privacy link. A
     * missing phrase yields plain unlinked text.
     */
    private fun buildSubtitle(isUS: Boolean): SpannableString {
        val spannableString: String
        if (isUS) {
            spannableString = requireContext().getString(R.string.contactability_fragment_subtitle_us)
        } else {
            spannableString = requireContext().getString(R.string.contactability_fragment_subtitle_non_us)
        }

        val subString = getString(R.string.contactability_fragment_terms_of_service)
        val spannableRichString = SpannableString(spannableString)
        try {
            val startIndex = spannableRichString.indexOf(subString, 0, true)
            val endIndex = startIndex + subString.length
            val urlSpan = LinkSpan(requireContext(), "https://creators.example/pod/tos", true)
            spannableRichString.setSpan(urlSpan, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        } catch (ex: IndexOutOfBoundsException) {
        }
        return spannableRichString
    }

    /**
     * Recolors the checkbox button with the bright accent when checked and the subdued color when
     * unchecked, using the fragment's context to resolve the color resources.
     */
    private fun setCheckboxTint(
        checkBox: CheckBox,
        checked: Boolean
    ) {
        if (checked) {
            checkBox.buttonTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                            requireContext(),
                            R.color.studiolight_base_essential_brightaccent
                    )
            )
        } else {
            checkBox.buttonTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                            requireContext(),
                            R.color.studiolight_base_essential_subdued
                    )
            )
        }
    }
}
